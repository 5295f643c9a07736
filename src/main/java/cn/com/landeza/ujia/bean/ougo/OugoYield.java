/*
 * Describes a role entry for earnings. It holds the user's avatar and name, the role id and name,
 * the superior role's name, a creation date and a text of conditions. It also holds three numeric
 * counts, each paired with a numeric conditions value. Every value is a plain field set and read
 * through accessors, and the class compares nothing itself.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 奥购收益
 */
public class OugoYield {
    String avatar;
    /**
     * conditions is free text, separate from the three int conditions fields below it.
     */
    String conditions;
    String createdDate;
    /**
     * directDrive, spacePush and vip each have a matching int named with a Conditions suffix. Any
     * comparison between a count and its partner, such as vip against vipConditions, is left to
     * the caller.
     */
    int directDrive;
    int directDriveConditions;
    String name;
    String roleId;
    String roleName;

    /**
     * The int fields default to 0 when never set, so an unfilled count and a real zero look the
     * same to a reader.
     */
    int spacePush;
    int spacePushConditions;
    String superiorRoleName;
    int vip;
    int vipConditions;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getDirectDrive() {
        return directDrive;
    }

    public void setDirectDrive(int directDrive) {
        this.directDrive = directDrive;
    }

    public int getDirectDriveConditions() {
        return directDriveConditions;
    }

    public void setDirectDriveConditions(int directDriveConditions) {
        this.directDriveConditions = directDriveConditions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public int getSpacePush() {
        return spacePush;
    }

    public void setSpacePush(int spacePush) {
        this.spacePush = spacePush;
    }

    public int getSpacePushConditions() {
        return spacePushConditions;
    }

    public void setSpacePushConditions(int spacePushConditions) {
        this.spacePushConditions = spacePushConditions;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVipConditions() {
        return vipConditions;
    }

    public void setVipConditions(int vipConditions) {
        this.vipConditions = vipConditions;
    }

    public String getSuperiorRoleName() {
        return superiorRoleName;
    }

    public void setSuperiorRoleName(String superiorRoleName) {
        this.superiorRoleName = superiorRoleName;
    }
}
