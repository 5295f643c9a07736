package cn.com.landeza.ujia.bean.ougo;

/**
 * 分页列表的基类
 */
public class PageSplit {
}
