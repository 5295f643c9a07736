package cn.com.landeza.ujia.bean;

/**
 * 订单地址
 */
public class OrderAddressBean {
}
