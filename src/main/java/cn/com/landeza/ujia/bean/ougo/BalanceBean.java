package cn.com.landeza.ujia.bean.ougo;

/**
 * 余额
 */
public class BalanceBean {
}
