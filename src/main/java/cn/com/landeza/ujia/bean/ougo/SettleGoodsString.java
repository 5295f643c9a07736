/*
 * Read-only string form of a settle item, holding the same four values as SettleGoods. Building a
 * SettleGoods from it means parsing each value, for example number "2" into 2.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 网页传来的结算商品
 */
public class SettleGoodsString {
    String productId;
    String activityId;
    String skuId;
    String number;

    public String getProductId() {
        return productId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getNumber() {
        return number;
    }
}
