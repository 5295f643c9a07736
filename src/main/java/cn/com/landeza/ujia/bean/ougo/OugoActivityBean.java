/*
 * One product shown inside a home-page activity, with its display data (image, name, prices,
 * sales, integrals, mellisecond) and the id, productId and skuId that identify it. Every field is
 * a string, numbers included, so prices and counts must be parsed before any arithmetic.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 首页活动商品
 */
public class OugoActivityBean {
    String mainImage;
    String actualPrice;
    String oriPrice;
    String productName;
    String sales;
    String integrals;
    String mellisecond;
    String id;
    String productId;
    String skuId;

    public String getMainImage() {
        return mainImage;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public String getProductName() {
        return productName;
    }

    public String getSales() {
        return sales;
    }

    public String getIntegrals() {
        return integrals;
    }

    public String getMellisecond() {
        return mellisecond;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }
}
