/*
 * Holds a refund address, phone and name as three Strings and carries them as a Parcelable;
 * OrderItemVOsBean nests it through writeParcelable and readParcelable.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundProduct implements Parcelable {
    private String refundAddress;
    private String refundTel;
    private String refundName;

    public String getRefundAddress() {
        return refundAddress;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public String getRefundTel() {
        return refundTel;
    }

    public void setRefundTel(String refundTel) {
        this.refundTel = refundTel;
    }

    public String getRefundName() {
        return refundName;
    }

    public void setRefundName(String refundName) {
        this.refundName = refundName;
    }

    public RefundProduct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three Strings go out as address, tel, name, and the Parcel constructor reads them in
        // that order; because all are Strings, swapping two reads would not fail but would quietly
        // put the phone value into the address field.
        dest.writeString(this.refundAddress);
        dest.writeString(this.refundTel);
        dest.writeString(this.refundName);
    }

    protected RefundProduct(Parcel in) {
        this.refundAddress = in.readString();
        this.refundTel = in.readString();
        this.refundName = in.readString();
    }

    /**
     * readParcelable in OrderItemVOsBean finds this object through the written class name and uses
     * it to rebuild instances.
     */
    public static final Parcelable.Creator<RefundProduct> CREATOR = new Parcelable.Creator<RefundProduct>() {
        @Override
        public RefundProduct createFromParcel(Parcel source) {
            return new RefundProduct(source);
        }

        @Override
        public RefundProduct[] newArray(int size) {
            return new RefundProduct[size];
        }
    };
}
