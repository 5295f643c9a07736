/*
 * Has no fields or constructors, so an instance carries only its type.
 */
package cn.com.landeza.ujia.bean.event;

public class AddBlackListEvent {
}
