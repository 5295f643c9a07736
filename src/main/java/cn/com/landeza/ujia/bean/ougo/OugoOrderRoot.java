/*
 * One page of orders: PageSplit supplies the paging data, and this class adds the list of
 * OugoOrder rows.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 奥购订单
 */
public class OugoOrderRoot extends PageSplit {
    List<OugoOrder> list;

    public List<OugoOrder> getList() {
        return list;
    }

    public void setList(List<OugoOrder> list) {
        this.list = list;
    }
}
