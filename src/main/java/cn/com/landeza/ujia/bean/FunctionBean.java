package cn.com.landeza.ujia.bean;

/**
 * 功能按钮
 */
public class FunctionBean {
}
