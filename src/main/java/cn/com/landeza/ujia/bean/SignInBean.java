/*
 * Holds four int counters for sign-in data with plain getters and setters; nothing checks or
 * relates them, so each stays 0 until set and can take any int, including a negative one.
 */
package cn.com.landeza.ujia.bean;

public class SignInBean {

    /**
     * modifiedAmount and userAmount are independent; neither is updated from the other.
     */
    private int modifiedAmount;
    private int userAmount;
    //连续几天签到，如吊线，连续3天，则显示3
    private int signCount;
    //本期签到总和，填写本期签到结束时为几天，显示几天，如吊线，总和为7天，则显示7。
    private int signSum;

    public int getModifiedAmount() {
        return modifiedAmount;
    }

    public void setModifiedAmount(int modifiedAmount) {
        this.modifiedAmount = modifiedAmount;
    }

    public int getUserAmount() {
        return userAmount;
    }

    public void setUserAmount(int userAmount) {
        this.userAmount = userAmount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getSignSum() {
        return signSum;
    }

    public void setSignSum(int signSum) {
        this.signSum = signSum;
    }
}
