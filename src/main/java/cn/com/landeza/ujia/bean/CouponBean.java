/*
 * Read-only coupon data with float discount and applyAbove and a long validTo; there are no
 * setters, so deserialization alone fills it.
 */
package cn.com.landeza.ujia.bean;

/**
 * 优惠券
 */
public class CouponBean {
    private float discount;
    private float applyAbove;
    private long validTo;

    public float getDiscount() {
        return discount;
    }

    public float getApplyAbove() {
        return applyAbove;
    }

    public long getValidTo() {
        return validTo;
    }
}
