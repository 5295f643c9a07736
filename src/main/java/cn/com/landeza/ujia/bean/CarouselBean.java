package cn.com.landeza.ujia.bean;

/**
 * 轮播图
 */
public class CarouselBean {
}
