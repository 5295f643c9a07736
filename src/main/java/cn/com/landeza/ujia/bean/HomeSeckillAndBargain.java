/*
 * Bundles a CarouselBean named couponData with two ActivityResp lists, one for flash sales and one
 * for bargains, behind plain getters and setters; no field is checked, so each stays null until
 * set.
 */
package cn.com.landeza.ujia.bean;

import cn.com.landeza.ujia.inter.HomeFunction;

import java.util.List;

public class HomeSeckillAndBargain implements HomeFunction {
    private CarouselBean couponData;
    private List<ActivityResp> flashSaleList;
    private List<ActivityResp> bargainList;

    public CarouselBean getCouponData() {
        return couponData;
    }

    public void setCouponData(CarouselBean couponData) {
        this.couponData = couponData;
    }

    public List<ActivityResp> getFlashSaleList() {
        return flashSaleList;
    }

    public void setFlashSaleList(List<ActivityResp> flashSaleList) {
        this.flashSaleList = flashSaleList;
    }

    public List<ActivityResp> getBargainList() {
        return bargainList;
    }

    public void setBargainList(List<ActivityResp> bargainList) {
        this.bargainList = bargainList;
    }

    /**
     * Returns the constant 0, the same value ProductTopResp and SpecialListResp return.
     */
    @Override
    public int getFunctionType() {
        return 0;
    }
}
