package cn.com.landeza.ujia.bean;

import cn.com.landeza.ujia.bean.ougo.GoodsRoot;

/**
 * 商品列表
 */
public class GoodsBeanResp extends GoodsRoot {
}
