/*
 * Carries one order's details, read through getters only: line items, shop address, payment time,
 * type and amount, coupon amount, ticket number, order code, order time and total integral
 * consumed.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 奥购订单详情
 */
public class OugoOrderDetailBean {
    List<OrderDetailBean> lstDetail;
    AddressBean shopAddressStr;
    String payTime;
    String payType;
    /**
     * The class has no setters or constructor, so its fields can be filled only from inside this
     * package or by reflection. The int total stays 0 when never filled.
     */
    int totalConsumeIntegral;
    String coupenAmount;
    String shoppingTicketNo;
    String payAmount;
    String orderCode;
    String orderTime;

    public List<OrderDetailBean> getLstDetail() {
        return lstDetail;
    }

    public AddressBean getShopAddressStr() {
        return shopAddressStr;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public int getTotalConsumeIntegral() {
        return totalConsumeIntegral;
    }

    public String getCoupenAmount() {
        return coupenAmount;
    }

    public String getShoppingTicketNo() {
        return shoppingTicketNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderTime() {
        return orderTime;
    }
}
