/*
 * Holds a list of OugoCategoryBean entries and implements HomeFunction with the fixed function
 * type 5.
 */
package cn.com.landeza.ujia.bean.ougo;

import cn.com.landeza.ujia.inter.HomeFunction;

import java.util.List;

public class OugoCategoryRoot implements HomeFunction
{
    List<OugoCategoryBean> categoryList;

    public List<OugoCategoryBean> getCategoryList()
    {
        return categoryList;
    }

    public void setCategoryList(List<OugoCategoryBean> categoryList)
    {
        this.categoryList = categoryList;
    }

    /**
     * The result never depends on categoryList, so an empty or null list still reports 5.
     */
    @Override
    public int getFunctionType()
    {
        return 5;
    }
}
