/*
 * Cart response holding the CartItem list; getList returns the stored list itself, which may be
 * null.
 */
package cn.com.landeza.ujia.bean.cart;

import java.util.List;

/**
 * 购物车
 */
public class ShopCarBean {
    private List<CartItem> list;

    public List<CartItem> getList() {
        return list;
    }
}
