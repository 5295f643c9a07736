/*
 * One top-level goods category with id, name, traceCode and its CategoryInner children. It has
 * only getters, so its values come from deserialization.
 */
package cn.com.landeza.ujia.bean;

import cn.com.landeza.ujia.bean.ougo.CategoryInner;
import java.util.ArrayList;

/**
 * 商品分类
 */
public class CategoryBean {
    private String id;
    private String categoryName;
    private String traceCode;
    private ArrayList<CategoryInner> children;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTraceCode() {
        return traceCode;
    }

    public ArrayList<CategoryInner> getChildren() {
        return children;
    }
}
