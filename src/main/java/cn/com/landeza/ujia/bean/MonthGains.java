package cn.com.landeza.ujia.bean;

/**
 * 月收益
 */
public class MonthGains {
}
