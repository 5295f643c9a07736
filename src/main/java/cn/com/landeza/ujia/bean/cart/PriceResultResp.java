/*
 * Wraps one PriceResult under totalPricingResult; it is null until setTotalPricingResult is
 * called.
 */
package cn.com.landeza.ujia.bean.cart;

public class PriceResultResp {

    private PriceResult totalPricingResult;

    public PriceResult getTotalPricingResult() {
        return totalPricingResult;
    }

    public void setTotalPricingResult(PriceResult totalPricingResult) {
        this.totalPricingResult = totalPricingResult;
    }
}
