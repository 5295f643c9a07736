package cn.com.landeza.ujia.bean;

/**
 * 店铺会员
 */
public class ShopVipBean {
}
