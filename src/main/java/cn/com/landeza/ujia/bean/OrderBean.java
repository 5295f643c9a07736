/*
 * Holds one order's summary fields, fees, status values and two lists of OrderItemVOsBean, and
 * passes them between Android components as a Parcelable. Each field has a plain getter and
 * setter. writeToParcel serializes all fourteen fields in a fixed sequence, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. A field
 * added to the class is lost across a parcel round trip unless both methods are changed together.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderBean implements Parcelable {
    private String id;
    /**
     * createdAt is a double here, while OrderDetailBean keeps its createdAt as a long;
     * createdAtStr holds a separate String value that is not derived from this number.
     */
    private double createdAt;
    private String status;
    private float totalFee;
    private float logisticsFee;
    private String fromType;
    /**
     * orderItemVOs and orderItems are two separate lists of the same item type; both are
     * parcelled, orderItemVOs first, and neither is filled from the other.
     */
    private List<OrderItemVOsBean> orderItemVOs;
    private List<OrderItemVOsBean> orderItems;
    private String statusStr;
    private float commissionFee;
    private String buyerId;
    private String mainOrderId;
    private boolean is7DaysOut;
    private String createdAtStr;

    public String getCreatedAtStr() {
        return createdAtStr;
    }

    public void setCreatedAtStr(String createdAtStr) {
        this.createdAtStr = createdAtStr;
    }

    public boolean is7DaysOut() {
        return is7DaysOut;
    }

    public void setIs7DaysOut(boolean is7DaysOut) {
        this.is7DaysOut = is7DaysOut;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public float getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(float commissionFee) {
        this.commissionFee = commissionFee;
    }

    public List<OrderItemVOsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemVOsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(double createdAt) {
        this.createdAt = createdAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    public float getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(float logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public List<OrderItemVOsBean> getOrderItemVOs() {
        return orderItemVOs;
    }

    public void setOrderItemVOs(List<OrderItemVOsBean> orderItemVOs) {
        this.orderItemVOs = orderItemVOs;
    }


    public OrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here, not the declaration order, is the parcel layout: the Parcel
        // constructor must read the same types in the same order, or later fields pick up bytes
        // meant for earlier ones, such as reading a float where a String was written.
        dest.writeString(this.id);
        dest.writeDouble(this.createdAt);
        dest.writeString(this.createdAtStr);
        dest.writeString(this.status);
        dest.writeString(this.statusStr);
        dest.writeFloat(this.totalFee);
        dest.writeFloat(this.commissionFee);
        dest.writeString(this.buyerId);
        dest.writeString(this.mainOrderId);
        // The flag is stored as a single byte, 1 for true and 0 for false, which the constructor
        // turns back with a non-zero test.
        dest.writeByte(this.is7DaysOut ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.logisticsFee);
        dest.writeString(this.fromType);
        // writeTypedList writes each element through OrderItemVOsBean.writeToParcel; a null list
        // is written as a -1 count and reads back as null, not as an empty list.
        dest.writeTypedList(this.orderItemVOs);
        dest.writeTypedList(this.orderItems);
    }

    protected OrderBean(Parcel in) {
        this.id = in.readString();
        this.createdAt = in.readDouble();
        this.createdAtStr = in.readString();
        this.status = in.readString();
        this.statusStr = in.readString();
        this.totalFee = in.readFloat();
        this.commissionFee = in.readFloat();
        this.buyerId = in.readString();
        this.mainOrderId = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true gives true and the 0 written
        // for false gives false.
        this.is7DaysOut = in.readByte() != 0;
        this.logisticsFee = in.readFloat();
        this.fromType = in.readString();
        // Each element is rebuilt through OrderItemVOsBean.CREATOR, giving an ArrayList whatever
        // List type the sender had set.
        this.orderItemVOs = in.createTypedArrayList(OrderItemVOsBean.CREATOR);
        this.orderItems = in.createTypedArrayList(OrderItemVOsBean.CREATOR);
    }

    /**
     * The platform rebuilds OrderBean from a Parcel through this object; newArray only allocates
     * an array of the given size whose slots are all null.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
