/*
 * Holds no state; an instance carries only its type.
 */
package cn.com.landeza.ujia.bean.event;

public class LoginSuccessEvent {
    public LoginSuccessEvent() {
    }
}
