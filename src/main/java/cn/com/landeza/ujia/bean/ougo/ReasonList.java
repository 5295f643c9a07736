/*
 * Holds the list of ReasonBean entries as one object, with no paging data, unlike the PageSplit
 * lists.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 奥购拒绝原因集合
 */
public class ReasonList {
   List<ReasonBean> list;

    public List<ReasonBean> getList() {
        return list;
    }

    public void setList(List<ReasonBean> list) {
        this.list = list;
    }
}
