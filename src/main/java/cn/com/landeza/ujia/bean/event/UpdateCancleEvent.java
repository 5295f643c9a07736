/*
 * Has no state; the type alone is the information it conveys.
 */
package cn.com.landeza.ujia.bean.event;

public class UpdateCancleEvent {
    public UpdateCancleEvent() {
    }
}
