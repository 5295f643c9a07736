/*
 * Write-only item to settle: product, activity and SKU ids as boxed Longs, plus a count. Any id
 * that is not set stays null, while number defaults to 0.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.io.Serializable;

/**
 * 结算的商品
 */
public class SettleGoods implements Serializable {
    Long productId;
    Long activityId;
    Long skuId;
    int number;

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
