package cn.com.landeza.ujia.bean.ougo;

/**
 * 限时抢购商品列表
 */
public class LimitGoodsRoot extends GoodsRoot {
}
