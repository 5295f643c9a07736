/*
 * Read-only child category; GoodsCategroyAdapter shows its name and posts its id on tap.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 三级分类
 */
public class CategoryInner {
    String id;
    String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
