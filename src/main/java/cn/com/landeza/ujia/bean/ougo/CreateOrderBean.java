/*
 * Order line for the create-order request. It has setters only, so its values are read only by
 * serialization. amount is BigDecimal to keep quantities exact, and the boxed Long ids stay null
 * if never set.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.math.BigDecimal;

/**
 * 下单的商品
 */
public class CreateOrderBean {
    Long activityId;
    Long productId;
    Long skuId;
    BigDecimal amount;
    String logisticsFee;

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }
}
