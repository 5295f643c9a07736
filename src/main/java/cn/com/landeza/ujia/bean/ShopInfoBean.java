package cn.com.landeza.ujia.bean;

/**
 * 店铺信息
 */
public class ShopInfoBean {
}
