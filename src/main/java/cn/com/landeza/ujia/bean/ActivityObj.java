/*
 * Holds one promotional activity entry as twenty plain text fields, each read and written through
 * its own getter and setter with no conversion, validation or derived values. Every field is a
 * String, prices, counts and times included, so callers parse numbers or dates themselves, and any
 * field never set stays null.
 */
package cn.com.landeza.ujia.bean;

public class ActivityObj {
    /**
     * Fields have no access modifier, so classes in this package can read and write them directly
     * without going through the setters.
     */
    String activityName;
    String activityType;
    /**
     * The price fields are independent of one another: nothing here relates actualPrice,
     * discountPrice, guidePrice, oriPrice, promotionPrice and vipPrice, so each holds exactly what
     * was last set.
     */
    String actualPrice;
    String amount;
    String cash;
    String discountPrice;
    String durationHours;
    /**
     * Start and end times are stored as given; no check ensures that either parses as a date or
     * that startTime comes before endTime.
     */
    String endTime;
    String guidePrice;
    /**
     * id and idx are separate fields, and nothing here links or copies one into the other.
     */
    String id;
    String idx;
    String integrals;
    String labelIco;
    String oriPrice;
    String productId;
    String promotionPrice;
    String sales;
    String specialDiscount;
    String startTime;
    String vipPrice;

    /**
     * Each getter returns the stored reference unchanged, so a missing value comes back as null
     * rather than as an empty string.
     */
    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDurationHours() {
        return durationHours;
    }

    public void setDurationHours(String durationHours) {
        this.durationHours = durationHours;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getIntegrals() {
        return integrals;
    }

    public void setIntegrals(String integrals) {
        this.integrals = integrals;
    }

    public String getLabelIco() {
        return labelIco;
    }

    public void setLabelIco(String labelIco) {
        this.labelIco = labelIco;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSpecialDiscount() {
        return specialDiscount;
    }

    public void setSpecialDiscount(String specialDiscount) {
        this.specialDiscount = specialDiscount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }
}
