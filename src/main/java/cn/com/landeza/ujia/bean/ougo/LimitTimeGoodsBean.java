/*
 * One flash-sale session, identified by activityId, with its status kept as a raw string.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 限时抢购场次
 */
public class LimitTimeGoodsBean {
    String activityId;
    String status;

    public String getActivityId() {
        return activityId;
    }

    public String getStatus() {
        return status;
    }
}
