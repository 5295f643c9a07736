/*
 * One team member: name, phone, avatar and the referrals value, all kept as strings exactly as
 * received.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 团队成员
 */
public class TeamInfo {
    String name;
    String phone;
    String referrals;
    String avatar;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getReferrals() {
        return referrals;
    }

    public String getAvatar() {
        return avatar;
    }
}
