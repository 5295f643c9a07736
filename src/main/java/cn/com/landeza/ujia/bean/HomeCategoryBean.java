package cn.com.landeza.ujia.bean;

/**
 * 首页分类
 */
public class HomeCategoryBean {
}
