/*
 * One page of TwiTerBean entries: PageSplit carries the paging data, and this class adds only the
 * list.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

public class TwiterBclanceList extends PageSplit {
  List<TwiTerBean> list;

    public List<TwiTerBean> getList() {
        return list;
    }

    public void setList(List<TwiTerBean> list) {
        this.list = list;
    }
}
