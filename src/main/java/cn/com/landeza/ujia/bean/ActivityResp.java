package cn.com.landeza.ujia.bean;

/**
 * 活动
 */
public class ActivityResp {
}
