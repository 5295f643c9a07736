package cn.com.landeza.ujia.bean;

import cn.com.landeza.ujia.bean.ougo.GoldListItem;

/**
 * 银币明细
 */
public class IntegraBean extends GoldListItem {
}
