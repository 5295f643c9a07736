/*
 * Has no fields; only its type carries meaning to whoever receives it.
 */
package cn.com.landeza.ujia.bean.event;

public class NextQuestion {
    public NextQuestion() {
    }
}
