/*
 * Read-only after-sale list row in which every field is a String: price and amount arrive as text,
 * and status is passed through as received. It is Serializable, so it can be passed whole in an
 * Intent or Bundle.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.io.Serializable;

/**
 * 售后列表项
 */
public class AfterBean implements Serializable {
    String id;
    String status;
    String orderCode;
    String price;
    String productImg;
    String productName;
    String skuName;
    String amount;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPrice() {
        return price;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getAmount() {
        return amount;
    }
}
