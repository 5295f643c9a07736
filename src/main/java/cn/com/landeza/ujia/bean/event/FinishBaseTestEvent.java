/*
 * Empty apart from its constructor; an instance holds no state at all.
 */
package cn.com.landeza.ujia.bean.event;

public class FinishBaseTestEvent {
    public FinishBaseTestEvent() {
    }
}
