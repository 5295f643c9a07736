/*
 * Carries no data; receiving an instance is the whole signal.
 */
package cn.com.landeza.ujia.bean.event;

/**
 * 用户类型变化
 */
public class UserTypeChangeEvent {
    public UserTypeChangeEvent() {
    }
}
