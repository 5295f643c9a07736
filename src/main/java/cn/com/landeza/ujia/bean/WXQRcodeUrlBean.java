package cn.com.landeza.ujia.bean;

/**
 * 电子名片
 */
public class WXQRcodeUrlBean {
}
