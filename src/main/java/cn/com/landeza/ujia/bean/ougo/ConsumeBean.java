/*
 * Read-only consumer-rights detail row. Every field, including date, number and both prices, is a
 * String, so any sorting or arithmetic needs parsing first.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 消费者权益
 */
public class ConsumeBean {
    String date;
    String status;
    String skuName;
    String productName;
    String productImg;
    String number;
    /**
     * orderPrice and price are distinct fields; nothing here derives one from the other.
     */
    String orderPrice;
    String price;

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getPrice() {
        return price;
    }
}
