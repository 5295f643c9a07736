/*
 * Holds three of PriceResult's fee fields, discountFee, goodsFee and totalFee, without the
 * logistics and commission fees. None of the values is derived from another here.
 */
package cn.com.landeza.ujia.bean.cart;

public class Prices {
    private float discountFee;
    private float goodsFee;
    private float totalFee;

    public float getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(float discountFee) {
        this.discountFee = discountFee;
    }

    public float getGoodsFee() {
        return goodsFee;
    }

    public void setGoodsFee(float goodsFee) {
        this.goodsFee = goodsFee;
    }

    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }
}
