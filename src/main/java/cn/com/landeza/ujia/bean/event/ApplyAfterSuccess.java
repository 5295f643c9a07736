/*
 * Has only an empty constructor, so an instance carries nothing but its type.
 */
package cn.com.landeza.ujia.bean.event;

public class ApplyAfterSuccess {
    public ApplyAfterSuccess() {
    }
}
