/*
 * Implements HomeFunction by returning the constant 0 from getFunctionType and carries one list of
 * ProductTop entries with a getter and setter.
 */
package cn.com.landeza.ujia.bean;

import cn.com.landeza.ujia.inter.HomeFunction;

import java.util.List;

public class ProductTopResp implements HomeFunction {

    private List<ProductTop> productTopList;

    public List<ProductTop> getProductTopList() {
        return productTopList;
    }

    public void setProductTopList(List<ProductTop> productTopList) {
        this.productTopList = productTopList;
    }

    @Override
    public int getFunctionType() {
        return 0;
    }
}
