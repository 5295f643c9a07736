/*
 * One page of WidInfo entries, adding the list to the paging data from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

public class WidObj extends PageSplit {
    List<WidInfo> list;

    public List<WidInfo> getList() {
        return list;
    }

    public void setList(List<WidInfo> list) {
        this.list = list;
    }
}
