/*
 * Callback for choosing a child by group and child position, plus a flag.
 */
package cn.com.landeza.ujia.inter;

/**
 * 购物车商品信息编辑点击回调
 */

public interface OnCartProductChooseListener {

    void chooseChild(int groupPositon, int childPosition, boolean totalPrice);

}
