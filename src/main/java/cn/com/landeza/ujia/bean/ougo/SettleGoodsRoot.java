/*
 * Holds the list of SettleGoods entries in one object. Unlike the paged lists in this package, it
 * does not extend PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 收益商品的结算
 */
public class SettleGoodsRoot {
    List<SettleGoods> list;

    public List<SettleGoods> getList() {
        return list;
    }

    public void setList(List<SettleGoods> list) {
        this.list = list;
    }
}
