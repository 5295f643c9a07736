/*
 * Page of TeamInfo members; list stays null until it is filled in.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 我的团队
 */
public class TeamList extends PageSplit {
    List<TeamInfo> list;

    public List<TeamInfo> getList() {
        return list;
    }
}
