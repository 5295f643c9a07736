/*
 * Mutable event built empty and filled through setters. avatar and name stay null and ref stays
 * false unless set, so a receiver must check which fields were filled.
 */
package cn.com.landeza.ujia.bean.event;

/**
 * 用户信息更新
 */
public class UserInfoUpdateEvent {
    private String avatar;
    private String name;
    private boolean ref;

    public UserInfoUpdateEvent() {
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Plain getter for the boolean ref, named with get rather than is.
     */
    public boolean getRef() {
        return ref;
    }

    public void setRef(boolean ref) {
        this.ref = ref;
    }
}
