package cn.com.landeza.ujia.bean.ougo;

/**
 * 奥购订单详情
 */
public class OugoOrderDetailBean {
}
