/*
 * Region entry with id and name; toString returns only the name, so widgets that call toString
 * show it.
 */
package cn.com.landeza.ujia.bean;

/**
 * 省市区
 */
public class Zone {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * 选择器显示的文字
     */
    @Override
    public String toString() {
        return name;
    }
}
