/*
 * One page of goods search results: PageSplit carries the paging data, and this class adds the
 * list of SearchGoodsBean items from the shared bean package.
 */
package cn.com.landeza.ujia.bean.ougo;

import cn.com.landeza.ujia.bean.SearchGoodsBean;

import java.util.List;

/**
 * 奥购搜索商品列表
 */
public class SearchGoodsRoot extends PageSplit {
    List<SearchGoodsBean> list;

    public List<SearchGoodsBean> getList() {
        return list;
    }

    public void setList(List<SearchGoodsBean> list) {
        this.list = list;
    }
}
