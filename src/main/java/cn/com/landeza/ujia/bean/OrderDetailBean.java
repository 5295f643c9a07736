/*
 * Holds the full detail of one order as plain fields with getters and setters: identifiers, times,
 * payment and buyer data, an address object plus a separate address string, the item list, fee
 * amounts, logistics numbers and refund fields. Nothing is computed or validated. Every value is
 * stored exactly as set, so reference fields stay null and numeric fields stay zero until
 * something assigns them. Unlike OrderBean and OrderItemVOsBean it does not implement Parcelable,
 * so it cannot be used where a Parcelable is required.
 */
package cn.com.landeza.ujia.bean;

import java.util.List;

public class OrderDetailBean {

    private String id;
    private String orderNo;
    /**
     * createdAt is a long, while paidAt below and OrderBean's createdAt are doubles; copying
     * OrderBean.getCreatedAt() into setCreatedAt needs a cast that drops any fraction, so 1.5
     * becomes 1.
     */
    private long createdAt;
    private String payType;
    private String buyerRequire;
    /**
     * The coupon is held as a whole CouponBean object and may be null, since nothing here sets a
     * default.
     */
    private CouponBean promotionCouponVo;
    private double paidAt;
    private float logisticsFee;
    /**
     * totalFee is not derived from goodsFee, logisticsFee or discountFee; a caller that changes
     * one of them must set totalFee itself, because the class keeps no relation between them.
     */
    private float totalFee;
    /**
     * The structured address object sits alongside the plain addressDetails string; they are
     * independent fields, and setting one does not update the other.
     */
    private OrderAddressBean orderAddress;
    /**
     * The item type is shared with OrderBean, so the same OrderItemVOsBean entries can be put into
     * OrderBean's parcelled lists.
     */
    private List<OrderItemVOsBean> orderItemVOs;
    private float goodsFee;
    private String buyerName;
    private String buyerImgUrl;
    private String addressDetails;
    private String statusStr;
    private float commissionFee;
    /**
     * status and statusStr, like payType and payTypeStr, are separate Strings; neither is derived
     * from the other here, so both must be set to keep them in step.
     */
    private String status;
    private String auditType;
    private String logisticsCompany;
    private String logisticsOrderNo;
    private String remark;
    /**
     * The refund fields from here to refundFee have no link to status; they hold whatever the
     * caller sets, null or 0 by default.
     */
    private String refundReason;
    private String refundMemo;
    private String refundLogisticsCompany;
    private String refundLogisticsNo;
    private float refundFee;
    private String payTypeStr;
    /**
     * The getter for this boolean is is7DaysOut() and its setter is setIs7DaysOut(), the same pair
     * OrderBean uses.
     */
    private boolean is7DaysOut;
    private float discountFee;

    public boolean is7DaysOut() {
        return is7DaysOut;
    }

    public void setIs7DaysOut(boolean is7DaysOut) {
        this.is7DaysOut = is7DaysOut;
    }

    public float getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(float discountFee) {
        this.discountFee = discountFee;
    }

    public String getBuyerRequire() {
        return buyerRequire;
    }

    public void setBuyerRequire(String buyerRequire) {
        this.buyerRequire = buyerRequire;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundMemo() {
        return refundMemo;
    }

    public void setRefundMemo(String refundMemo) {
        this.refundMemo = refundMemo;
    }

    public String getRefundLogisticsCompany() {
        return refundLogisticsCompany;
    }

    public void setRefundLogisticsCompany(String refundLogisticsCompany) {
        this.refundLogisticsCompany = refundLogisticsCompany;
    }

    public String getRefundLogisticsNo() {
        return refundLogisticsNo;
    }

    public void setRefundLogisticsNo(String refundLogisticsNo) {
        this.refundLogisticsNo = refundLogisticsNo;
    }

    public float getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(float refundFee) {
        this.refundFee = refundFee;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CouponBean getPromotionCouponVo() {
        return promotionCouponVo;
    }

    public void setPromotionCouponVo(CouponBean promotionCouponVo) {
        this.promotionCouponVo = promotionCouponVo;
    }

    public String getLogisticsOrderNo() {
        return logisticsOrderNo;
    }

    public void setLogisticsOrderNo(String logisticsOrderNo) {
        this.logisticsOrderNo = logisticsOrderNo;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(float commissionFee) {
        this.commissionFee = commissionFee;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getPaidAt() {
        return paidAt;
    }

    public void setPaidAt(double paidAt) {
        this.paidAt = paidAt;
    }

    public float getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(float logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    public OrderAddressBean getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddressBean orderAddress) {
        this.orderAddress = orderAddress;
    }

    public List<OrderItemVOsBean> getOrderItemVOs() {
        return orderItemVOs;
    }

    public void setOrderItemVOs(List<OrderItemVOsBean> orderItemVOs) {
        this.orderItemVOs = orderItemVOs;
    }

    public float getGoodsFee() {
        return goodsFee;
    }

    public void setGoodsFee(float goodsFee) {
        this.goodsFee = goodsFee;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerImgUrl() {
        return buyerImgUrl;
    }

    public void setBuyerImgUrl(String buyerImgUrl) {
        this.buyerImgUrl = buyerImgUrl;
    }
}
