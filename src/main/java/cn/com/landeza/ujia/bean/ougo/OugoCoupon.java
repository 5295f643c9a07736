/*
 * Write-only request body naming the activity whose coupon is being claimed.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 领取优惠券
 */
public class OugoCoupon {
    String activityId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
