/*
 * Adapts one activity to the HomeFunction interface so that a home list can hold it next to its
 * other sections. getFunctionType returns whatever type was last set, and nothing here checks the
 * 7 to 10 range.
 */
package cn.com.landeza.ujia.bean.ougo;

import cn.com.landeza.ujia.inter.HomeFunction;

/**
 * 首页的一个活动栏目，type 为 7~10
 */
public class OugoActivityRoot implements HomeFunction {
    int type;
    OugoActivityList activityInfoList;

    public void setType(int type) {
        this.type = type;
    }

    public OugoActivityList getActivityInfoList() {
        return activityInfoList;
    }

    public void setActivityInfoList(OugoActivityList activityInfoList) {
        this.activityInfoList = activityInfoList;
    }

    @Override
    public int getFunctionType() {
        return type;
    }
}
