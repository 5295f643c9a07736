package cn.com.landeza.ujia.bean;

/**
 * 上传图片结果
 */
public class UpdateImageBean {
}
