/*
 * One home-page category entry, holding only its image and display name as strings.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 首页分类
 */
public class OugoCategoryBean {
    String categoryImg;
    String categoryName;

    public String getCategoryImg() {
        return categoryImg;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
