/*
 * Read-only line of an order being confirmed. Money and counts are BigDecimal, so totals can be
 * computed without float rounding.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.math.BigDecimal;

/**
 * 确认订单的商品
 */
public class AffGoodsBean {
    BigDecimal actualPrice;
    /**
     * number is a BigDecimal too, so multiplying it by actualPrice stays exact: 3 × 19.90 gives
     * 59.70.
     */
    BigDecimal number;
    BigDecimal postage;
    BigDecimal integrals;
    BigDecimal presentIntegrals;
    String activityType;
    String mainImage;
    String productName;
    /**
     * These ids are boxed Longs and are null when absent.
     */
    Long activityId;
    Long productId;
    Long skuId;

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public BigDecimal getNumber() {
        return number;
    }

    public BigDecimal getPostage() {
        return postage;
    }

    public BigDecimal getIntegrals() {
        return integrals;
    }

    public BigDecimal getPresentIntegrals() {
        return presentIntegrals;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getProductName() {
        return productName;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSkuId() {
        return skuId;
    }
}
