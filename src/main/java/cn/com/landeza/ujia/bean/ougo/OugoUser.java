/*
 * Profile of the signed-in user that can travel inside Android Bundles and Intents through
 * Parcelable. writeToParcel and the Parcel constructor must write and read the seven strings in
 * exactly the same order, because a Parcel stores values by position, not by name. CREATOR is the
 * static field the platform uses to rebuild instances. Only name and avatar have setters.
 */
package cn.com.landeza.ujia.bean.ougo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 */
public class OugoUser implements Parcelable {
    String id;
    String name;
    String avatar;
    String phone;
    String agentPhone;
    String code;
    String idCardNum;

    public String getId() {
        return id;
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

    public String getPhone() {
        return phone;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getCode() {
        return code;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public OugoUser() {
    }

    /**
     * Reads the fields back in write order: id, name, avatar, phone, agentPhone, code, idCardNum.
     * Swapping any two reads would quietly put values into the wrong fields.
     */
    protected OugoUser(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        phone = in.readString();
        agentPhone = in.readString();
        code = in.readString();
        idCardNum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a write here and a matching read in the Parcel constructor, both at
        // the same position.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(phone);
        dest.writeString(agentPhone);
        dest.writeString(code);
        dest.writeString(idCardNum);
    }

    public static final Creator<OugoUser> CREATOR = new Creator<OugoUser>() {
        @Override
        public OugoUser createFromParcel(Parcel source) {
            return new OugoUser(source);
        }

        @Override
        public OugoUser[] newArray(int size) {
            return new OugoUser[size];
        }
    };
}
