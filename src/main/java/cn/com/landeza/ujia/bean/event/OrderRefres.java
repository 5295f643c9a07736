/*
 * Carries no data; its empty public constructor is its only member.
 */
package cn.com.landeza.ujia.bean.event;

public class OrderRefres {
    public OrderRefres() {
    }
}
