package cn.com.landeza.ujia.bean;

/**
 * 收货地址
 */
public class Address {
}
