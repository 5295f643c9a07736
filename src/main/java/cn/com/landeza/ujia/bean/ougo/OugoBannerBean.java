/*
 * One home carousel slide: its image URL and its link URL.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 首页轮播图
 */
public class OugoBannerBean {
    String imgUrl;
    String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
