/*
 * Holds one user's profile fields, which LitePal can store through DataSupport and which Android
 * can pass between components as a Parcel. writeToParcel and the Parcel constructor handle the
 * same eleven values, and CREATOR calls that constructor when a Parcel is turned back into an
 * object. Everything else is plain getters and setters with no checks, so every field can be null
 * or zero until it is set.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class UserBean extends DataSupport implements Parcelable {
    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the Parcel needs no special content
        // flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract. Parcel values carry no names, so the Parcel
        // constructor must read the same types in exactly this sequence.
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.shopUrl);
        // A boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.hasPwd ? (byte) 1 : (byte) 0);
        dest.writeLong(this.idCardNum);
        dest.writeString(this.shopId);
        dest.writeString(this.type);
        dest.writeInt(this.yundou);
        dest.writeByte(this.hasProfile ? (byte) 1 : (byte) 0);
    }

    private String userId;
    private String phone;
    private String name;
    private String type;
    private String avatar;
    private boolean hasPwd;
    private long idCardNum;
    private String shopId;
    private String shopUrl;
    private int yundou;
    private boolean hasProfile; // 是否完善资料

    public boolean isHasProfile() {
        return hasProfile;
    }

    public void setHasProfile(boolean hasProfile) {
        this.hasProfile = hasProfile;
    }

    public int getYundou() {
        return yundou;
    }

    public void setYundou(int yundou) {
        this.yundou = yundou;
    }

    /**
     * The id accessors read and write userId; there is no field named id.
     */
    public String getId() {
        return userId;
    }

    public void setId(String id) {
        this.userId = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public long getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(long idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public UserBean() {
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads in writeToParcel's order, not in declaration order: type comes after shopId here.
     * Reading type before shopId would swap those two strings.
     */
    protected UserBean(Parcel in) {
        this.userId = in.readString();
        this.phone = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.shopUrl = in.readString();
        this.hasPwd = in.readByte() != 0;
        this.idCardNum = in.readLong();
        this.shopId = in.readString();
        this.type = in.readString();
        this.yundou = in.readInt();
        this.hasProfile = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild single UserBean objects, and arrays of them, from a Parcel.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
