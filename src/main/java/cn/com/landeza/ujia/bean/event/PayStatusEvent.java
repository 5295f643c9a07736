/*
 * Immutable event with a single boolean status, set in the constructor and read through isStatus.
 */
package cn.com.landeza.ujia.bean.event;

/**
 * 微信支付结果
 */
public class PayStatusEvent {
    private boolean status;

    public PayStatusEvent(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }
}
