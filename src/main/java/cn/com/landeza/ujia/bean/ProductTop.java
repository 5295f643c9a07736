package cn.com.landeza.ujia.bean;

/**
 * 热销商品
 */
public class ProductTop {
}
