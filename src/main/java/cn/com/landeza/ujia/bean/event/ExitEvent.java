/*
 * Defines no fields, so creating one conveys only that this type was sent.
 */
package cn.com.landeza.ujia.bean.event;

public class ExitEvent {
    public ExitEvent() {
    }
}
