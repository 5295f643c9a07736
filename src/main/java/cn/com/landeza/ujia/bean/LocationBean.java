/*
 * Holds a current City plus three City lists and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and the platform rebuilds instances through CREATOR.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 城市实体
 */

public class LocationBean implements Parcelable {
    private City nowCity;

    private List<City> citys;
    private List<City> latestCity;
    private List<City> hotCity;

    public City getNowCity() {
        return nowCity;
    }

    public void setNowCity(City nowCity) {
        this.nowCity = nowCity;
    }

    public List<City> getCitys() {
        return citys;
    }

    public void setCitys(List<City> citys) {
        this.citys = citys;
    }

    public List<City> getLatestCity() {
        return latestCity;
    }

    public void setLatestCity(List<City> latestCity) {
        this.latestCity = latestCity;
    }

    public List<City> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<City> hotCity) {
        this.hotCity = hotCity;
    }

    public LocationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is nowCity, latestCity, hotCity, citys, which differs from declaration
        // order; the Parcel constructor reads in exactly this sequence, so adding or moving a
        // field needs the same change in both places.
        dest.writeParcelable(this.nowCity, flags);
        dest.writeTypedList(this.latestCity);
        dest.writeTypedList(this.hotCity);
        dest.writeTypedList(this.citys);
    }

    protected LocationBean(Parcel in) {
        // City's class loader lets the nested Parcelable class be found; a null nowCity written
        // above reads back as null.
        this.nowCity = in.readParcelable(City.class.getClassLoader());
        this.latestCity = in.createTypedArrayList(City.CREATOR);
        this.hotCity = in.createTypedArrayList(City.CREATOR);
        this.citys = in.createTypedArrayList(City.CREATOR);
    }

    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };
}
