/*
 * Wraps one package-private list of MonthGains entries with a getter and setter and no other
 * logic.
 */
package cn.com.landeza.ujia.bean;

import java.util.List;

public class MonthGainsResp {
    List<MonthGains> list;

    public List<MonthGains> getList() {
        return list;
    }

    public void setList(List<MonthGains> list) {
        this.list = list;
    }
}
