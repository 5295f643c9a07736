/*
 * Adds a list of FansBean rows to what it inherits from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 粉丝列表
 */
public class FansList extends PageSplit {
    List<FansBean> list;

    public List<FansBean> getList() {
        return list;
    }
}
