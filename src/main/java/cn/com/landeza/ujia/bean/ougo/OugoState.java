package cn.com.landeza.ujia.bean.ougo;

/**
 * 状态结果
 */
public class OugoState extends OugoValidate {
}
