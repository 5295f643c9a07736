/*
 * Read-only record of one join application: when it was created, the referrer's role name and a
 * status message to show, all as strings.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 加盟申请
 */
public class JoinInfo {
    String createAt;
    String referralRoleName;
    String applyStatusMessage;

    public String getCreateAt() {
        return createAt;
    }

    public String getReferralRoleName() {
        return referralRoleName;
    }

    public String getApplyStatusMessage() {
        return applyStatusMessage;
    }
}
