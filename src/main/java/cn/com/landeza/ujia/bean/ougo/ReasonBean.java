/*
 * One after-sale reason: a numeric id and its display text.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 售后原因
 */
public class ReasonBean {
    int id;
    String refundReason;

    public int getId() {
        return id;
    }

    public String getRefundReason() {
        return refundReason;
    }
}
