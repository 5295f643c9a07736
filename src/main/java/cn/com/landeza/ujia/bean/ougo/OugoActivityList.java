/*
 * One home-page activity: its id, its name and the products in it. activityProductList is null
 * until it is filled in, so check it before iterating.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 首页活动
 */
public class OugoActivityList {
    String id;
    String activityName;
    List<OugoActivityBean> activityProductList;

    public String getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public List<OugoActivityBean> getActivityProductList() {
        return activityProductList;
    }
}
