package cn.com.landeza.ujia.bean.ougo;

/**
 * 营业额记录
 */
public class TurnBean {
}
