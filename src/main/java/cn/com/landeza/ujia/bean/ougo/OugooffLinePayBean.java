/*
 * Request body for paying an offline order, filled in through setters before it is sent. It mixes
 * types: the ids and pay fields are strings, total_fee and shoppingTicketNo are doubles that
 * default to 0.0, and productId and productQuantity are boxed Longs that stay null unless set.
 * orderType has a getter but no setter, so it stays null unless it is set by other means.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.io.Serializable;

/**
 * 线下订单支付
 */
public class OugooffLinePayBean implements Serializable {
    String orderId;
    String coupenIds;
    String payType;
    String payPassWord;
    String machineId;
    double total_fee;
    double shoppingTicketNo;
    /**
     * This is a boxed Long, so unboxing it into a long while it is still null throws
     * NullPointerException.
     */
    Long productId;
    Long productQuantity;
    String orderType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCoupenIds() {
        return coupenIds;
    }

    public void setCoupenIds(String coupenIds) {
        this.coupenIds = coupenIds;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * The password has no getter, but it is still serialized with the rest of the object.
     */
    public void setPayPassWord(String payPassWord) {
        this.payPassWord = payPassWord;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public double getShoppingTicketNo() {
        return shoppingTicketNo;
    }

    public void setShoppingTicketNo(double shoppingTicketNo) {
        this.shoppingTicketNo = shoppingTicketNo;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(Long productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getOrderType() {
        return orderType;
    }
}
