package cn.com.landeza.ujia.bean;

/**
 * 推广
 */
public class Promotion {
}
