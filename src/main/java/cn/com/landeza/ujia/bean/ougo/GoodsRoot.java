/*
 * Page of goods returned by list queries; list stays null until it is filled in.
 */
package cn.com.landeza.ujia.bean.ougo;

import cn.com.landeza.ujia.bean.GoodsBean;
import java.util.List;

/**
 * 商品列表
 */
public class GoodsRoot extends PageSplit {
    List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }
}
