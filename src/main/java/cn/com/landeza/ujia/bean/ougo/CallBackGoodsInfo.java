/*
 * Read-only result of placing an order: order id, product name, image and a double productAmount,
 * which as a primitive reads 0 when absent.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 下单返回的商品
 */
public class CallBackGoodsInfo {
    String orderId;
    String productName;
    double productAmount;
    String goodsImage;

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public String getGoodsImage() {
        return goodsImage;
    }
}
