/*
 * Holds the list of home page categories and presents it as a HomeFunction whose function type is
 * 0.
 */
package cn.com.landeza.ujia.bean;

import cn.com.landeza.ujia.inter.HomeFunction;

import java.util.List;

/**
 * 首页分类列表
 */

public class HomeCategoryResp implements HomeFunction {
    private List<HomeCategoryBean> categoryBeanList;

    public List<HomeCategoryBean> getCategoryBeanList() {
        return categoryBeanList;
    }

    public void setCategoryBeanList(List<HomeCategoryBean> categoryBeanList) {
        this.categoryBeanList = categoryBeanList;
    }

    @Override
    public int getFunctionType() {
        // The value is 0 for every instance, whatever the list holds.
        return 0;
    }
}
