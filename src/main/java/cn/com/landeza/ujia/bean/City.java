/*
 * City is an empty Parcelable: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a City sent through a Parcel arrives as a new object with no state.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 城市
 */
public class City implements Parcelable {
    public City() {
    }

    protected City(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android looks up this static field by name to rebuild City objects and arrays from a Parcel.
     */
    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
