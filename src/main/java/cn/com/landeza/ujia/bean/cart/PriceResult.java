/*
 * Holds five fee values behind plain accessors that do no arithmetic. totalFee is stored as given
 * and is not computed from the other fees here.
 */
package cn.com.landeza.ujia.bean.cart;

public class PriceResult {

    private float goodsFee;
    private float logisticsFee;
    private float discountFee;
    private float totalFee;
    /**
     * commissionFee is an int, unlike the float fees, so it holds only whole numbers. A value such
     * as 2.5 cannot be stored in it.
     */
    private int commissionFee;

    public float getGoodsFee() {
        return goodsFee;
    }

    public void setGoodsFee(float goodsFee) {
        this.goodsFee = goodsFee;
    }

    public float getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(float logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public float getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(float discountFee) {
        this.discountFee = discountFee;
    }

    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    public int getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(int commissionFee) {
        this.commissionFee = commissionFee;
    }
}
