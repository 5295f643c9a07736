/*
 * Groups three UserBean records, named partner, team and user, with several counters, two flags
 * and two strings. They are all private fields behind plain getters and setters, with no checks or
 * derived values. Nothing is computed here: object fields stay null, and numbers and flags stay 0
 * or false, until a setter fills them. The UserBean getters return the stored references
 * themselves, so changing one of them changes what this bean holds.
 */
package cn.com.landeza.ujia.bean;

public class UserInfoBean {
    private UserBean partner;
    private UserBean team;
    private UserBean user;
    /**
     * Unlike the int counters, commissionCount is a float, so it can hold fractions but keeps only
     * float precision.
     */
    private float commissionCount;
    private int accessCount;
    private int memberCount;
    private int signInCount;
    private boolean singined;
    private String twitterAlias;
    /**
     * This field name starts with a capital letter. The setter can assign it without this because
     * its parameter, unreadMessage, differs in case.
     */
    private int UnreadMessage;
    private String levelName;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getUnreadMessage() {
        return UnreadMessage;
    }

    public void setUnreadMessage(int unreadMessage) {
        UnreadMessage = unreadMessage;
    }

    public String getTwitterAlias() {
        return twitterAlias;
    }

    public void setTwitterAlias(String twitterAlias) {
        this.twitterAlias = twitterAlias;
    }

    public boolean isSingined() {
        return singined;
    }

    public void setSingined(boolean singined) {
        this.singined = singined;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public float getCommissionCount() {
        return commissionCount;
    }

    public void setCommissionCount(float commissionCount) {
        this.commissionCount = commissionCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getAccessCount() {
        return accessCount;
    }

    public void setAccessCount(int accessCount) {
        this.accessCount = accessCount;
    }

    public UserBean getPartner() {
        return partner;
    }

    public void setPartner(UserBean partner) {
        this.partner = partner;
    }

    public UserBean getTeam() {
        return team;
    }

    public void setTeam(UserBean team) {
        this.team = team;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
