/*
 * Logistics result: nu, plus the track steps in data, which stays null until it is filled in.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.ArrayList;

/**
 * 物流信息
 */
public class logisBean {
    ArrayList<LogisInnerBean> data;
    String nu;

    public ArrayList<LogisInnerBean> getData() {
        return data;
    }

    public String getNu() {
        return nu;
    }
}
