/*
 * Extends PageSplit with one package-private list of IntegraBean entries, so same-package code can
 * also read the field directly.
 */
package cn.com.landeza.ujia.bean;

import cn.com.landeza.ujia.bean.ougo.PageSplit;

import java.util.List;

public class IntegraList extends PageSplit {
    List<IntegraBean> list;

    public List<IntegraBean> getList() {
        return list;
    }

    public void setList(List<IntegraBean> list) {
        this.list = list;
    }
}
