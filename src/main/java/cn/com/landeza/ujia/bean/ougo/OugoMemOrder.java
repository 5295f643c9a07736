/*
 * One page of member orders: the paging data comes from PageSplit, and this class adds only the
 * list of MemOrder rows.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 奥购微店会员订单列表
 */
public class OugoMemOrder extends PageSplit {
   List<MemOrder> list;

    public List<MemOrder> getList() {
        return list;
    }

    public void setList(List<MemOrder> list) {
        this.list = list;
    }
}
