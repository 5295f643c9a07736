/*
 * One goods list row in which every field, prices, sales and counts included, is a String. Callers
 * must parse numbers themselves and handle null or non-numeric text.
 */
package cn.com.landeza.ujia.bean;

/**
 * 商品列表项
 */
public class GoodsBean {
    private String id;
    private String productId;
    private String activityId;
    private String skuId;
    /**
     * name, productName and skuName are three separate fields; nothing here derives one from
     * another.
     */
    private String name;
    private String productName;
    private String skuName;
    private String mainImg;
    private String labelIco;
    /**
     * Both prices are kept as the received text, so this class does no rounding or formatting.
     */
    private String actualPrice;
    private String originalPrice;
    private String sales;
    private String amount;
    private String integrals;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getLabelIco() {
        return labelIco;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSales() {
        return sales;
    }

    public String getAmount() {
        return amount;
    }

    public String getIntegrals() {
        return integrals;
    }
}
