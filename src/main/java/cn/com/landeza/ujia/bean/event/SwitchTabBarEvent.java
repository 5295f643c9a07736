/*
 * Carries one int position, given to the constructor and kept in a public field.
 */
package cn.com.landeza.ujia.bean.event;

public class SwitchTabBarEvent {
    public SwitchTabBarEvent(int position) {
        this.position = position;
    }

    public int position;

}
