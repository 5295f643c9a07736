/*
 * Carries no data; the empty constructor makes the type itself the whole message.
 */
package cn.com.landeza.ujia.bean.event;

public class ConfirmOrderEvent {
    public ConfirmOrderEvent() {
    }
}
