/*
 * Page of ManagerBean records; it adds only this list to PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 管理奖明细
 */
public class ManagerBclanceList extends PageSplit {
    List<ManagerBean> list;

    public List<ManagerBean> getList() {
        return list;
    }
}
