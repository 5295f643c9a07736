package cn.com.landeza.ujia.bean.ougo;

/**
 * 品牌系列
 */
public class OugoBrandSeries {
}
