/*
 * Mutable delivery-address record with a getter and setter for each field. It is Serializable, so
 * it can be put whole into an Intent or Bundle.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    /**
     * The fields are package-private, so other classes in this package can read and write them
     * without the accessors.
     */
    String id;
    String name;
    String phone;
    String zone;
    String addressDetail;
    /**
     * isDefault is a String, not a boolean, so the default flag must be compared as text.
     */
    String isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
