/*
 * Request body for paying an order. The caller sets the order code, amount, pay type and password,
 * and only the order code can be read back. When the object is serialized, all four fields go with
 * it, the password included.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.io.Serializable;

/**
 * 订单支付
 */
public class OugoPayBean implements Serializable {
    String orderCode;
    String payAmount;
    String payType;
    String payPassWord;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayPassWord(String payPassWord) {
        this.payPassWord = payPassWord;
    }
}
