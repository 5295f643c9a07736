/*
 * Groups four independent boolean promotion flags and a list of promotion strings; nothing links
 * the flags to the list, so a flag can be true while the list is empty or null.
 */
package cn.com.landeza.ujia.bean;

import java.util.List;

public class PromotionInfo {

    private boolean inFullCut;//是否参加满减活动

    private boolean inFullPieces;//是否参加多件多折

    private boolean inFlashSale;//是否参加限时折扣

    private boolean inCoupon;//是否有优惠券

    /**
     * The strings are kept beside the flags and are not derived from them; the list is null until
     * set.
     */
    private List<String> promotions;

    public boolean isInCoupon() {
        return inCoupon;
    }

    public void setInCoupon(boolean inCoupon) {
        this.inCoupon = inCoupon;
    }

    public boolean isInFlashSale() {
        return inFlashSale;
    }

    public void setInFlashSale(boolean inFlashSale) {
        this.inFlashSale = inFlashSale;
    }

    public boolean isInFullCut() {
        return inFullCut;
    }

    public void setInFullCut(boolean inFullCut) {
        this.inFullCut = inFullCut;
    }

    public boolean isInFullPieces() {
        return inFullPieces;
    }

    public void setInFullPieces(boolean inFullPieces) {
        this.inFullPieces = inFullPieces;
    }

    public List<String> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<String> promotions) {
        this.promotions = promotions;
    }
}
