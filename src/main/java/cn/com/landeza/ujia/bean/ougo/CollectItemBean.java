/*
 * Read-only favourite-goods entry. price is a String while useIntegral is a primitive int, so a
 * missing useIntegral reads as 0 rather than null.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 收藏的商品
 */
public class CollectItemBean {
    String mainImg;
    String name;
    String price;
    String productId;
    int useIntegral;

    public String getMainImg() {
        return mainImg;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public int getUseIntegral() {
        return useIntegral;
    }
}
