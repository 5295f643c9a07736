/*
 * Read-only store activity record. startTime and endTime are Strings, so comparing or formatting
 * them needs parsing first, and id and storeId are distinct fields.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 门店活动
 */
public class ExpandInfo {
    String storeAddress;
    String storeName;
    String activityName;
    String startTime;
    String endTime;
    String id;
    String storeId;

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }
}
