/*
 * One page of TurnBean entries: PageSplit supplies the paging data, and this class adds the list.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

public class TurnObj extends PageSplit {
    List<TurnBean> list;

    public List<TurnBean> getList() {
        return list;
    }

    public void setList(List<TurnBean> list) {
        this.list = list;
    }
}
