/*
 * One store in a store list: name, address, image, distance and coordinates. Latitude and
 * longitude are strings, so they must be parsed into numbers before any map or distance use.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 门店
 */
public class StoreBean {
    String storeName;
    String storeAddress;
    String storeImage;
    String distance;
    String latitude;
    String longitude;

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
