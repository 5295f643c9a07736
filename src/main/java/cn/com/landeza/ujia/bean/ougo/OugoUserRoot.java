/*
 * Pairs a user's profile object with that user's roles object, so both can be passed around as one
 * value through plain accessors.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * O折购用户对象
 */
public class OugoUserRoot {
   OugoUser userInfo;
    OugoRoles roles;

    public OugoUser getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OugoUser userInfo) {
        this.userInfo = userInfo;
    }

    public OugoRoles getRoles() {
        return roles;
    }

    public void setRoles(OugoRoles roles) {
        this.roles = roles;
    }
}
