package cn.com.landeza.ujia.bean.ougo;

/**
 * 订单详情
 */
public class OugoOrderDetail extends OugoOrderDetailBean {
}
