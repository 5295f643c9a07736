/*
 * One product line of an order: image, names, activity, consumed integral, logistics number, count
 * and amounts. It is the element type of OugoOrder.lstOrderDetail and the base class of
 * OrderDetailBean, so a field added here appears in both.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.io.Serializable;

/**
 * 订单商品
 */
public class OugoOrderInner implements Serializable {
    String productImg;
    String productName;
    String skuName;
    String activityName;
    String consumeIntegral;
    String logisticsOrderNo;
    /**
     * amount, price and payAmount are separate strings; no relation among them is computed or
     * checked here.
     */
    String amount;
    String price;
    String payAmount;

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getConsumeIntegral() {
        return consumeIntegral;
    }

    public String getLogisticsOrderNo() {
        return logisticsOrderNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrice() {
        return price;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
