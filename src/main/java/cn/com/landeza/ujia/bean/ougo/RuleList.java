/*
 * Holds a list of RuleInfo entries as one object, with no paging data attached.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 奥购规则集合
 */
public class RuleList {
    List<RuleInfo> list;

    public List<RuleInfo> getList() {
        return list;
    }

    public void setList(List<RuleInfo> list) {
        this.list = list;
    }
}
