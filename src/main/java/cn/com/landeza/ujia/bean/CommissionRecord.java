package cn.com.landeza.ujia.bean;

/**
 * 收益记录
 */
public class CommissionRecord {
}
