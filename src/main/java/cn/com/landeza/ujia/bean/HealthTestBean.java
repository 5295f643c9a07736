package cn.com.landeza.ujia.bean;

/**
 * 健康测试类型
 */
public class HealthTestBean {
}
