/*
 * An order-detail line that adds order status, gift flag, logistics fee, activity, product and SKU
 * ids, and a real price to OugoOrderInner's product fields. All of these are strings, so flags and
 * amounts need parsing before use.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 订单详情的商品
 */
public class OrderDetailBean extends OugoOrderInner {
    String orderStatus;
    String isGift;
    String logisticsFee;
    String activityId;
    String productId;
    String skuId;
    String realPrice;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getIsGift() {
        return isGift;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getRealPrice() {
        return realPrice;
    }
}
