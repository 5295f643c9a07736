/*
 * Read-only view of one coupon the user holds: prices, type, status, name, usage limit, scene name
 * and validity window. Every value is a string kept exactly as received, so callers must parse
 * prices and dates themselves.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 我的优惠券
 */
public class MyCouponInfo {
    String id;
    String realPrice;
    String oriPrice;
    String couponType;
    String couponStatus;
    String couponName;
    String activityLimit;
    String activitySceneName;
    /**
     * validFrom and validTo are unparsed strings; nothing here checks that one comes before the
     * other.
     */
    String validFrom;
    String validTo;

    public String getId() {
        return id;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getActivityLimit() {
        return activityLimit;
    }

    public String getActivitySceneName() {
        return activitySceneName;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }
}
