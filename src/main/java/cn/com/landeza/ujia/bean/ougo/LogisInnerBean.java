/*
 * One step of a logistics track: its text and its time, both as strings.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 物流轨迹
 */
public class LogisInnerBean {
    String context;
    String time;

    public String getContext() {
        return context;
    }

    public String getTime() {
        return time;
    }
}
