/*
 * One order in the order list: its ids, status, code, pay amount, return time and its product
 * lines in lstOrderDetail. Serializing it also serializes each OugoOrderInner in that list, and
 * OugoOrderInner is itself Serializable.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 */
public class OugoOrder implements Serializable {
    String orderId;
    String detailId;
    String orderStatus;
    String orderCode;
    String payAmount;
    String returnTime;
    List<OugoOrderInner> lstOrderDetail;

    public String getOrderId() {
        return orderId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * This is the only setter, so the status can change in place while every other field stays as
     * received.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public List<OugoOrderInner> getLstOrderDetail() {
        return lstOrderDetail;
    }
}
