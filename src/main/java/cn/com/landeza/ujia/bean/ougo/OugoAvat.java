/*
 * Result of an avatar upload, carrying only the stored image URL.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 头像上传结果
 */
public class OugoAvat {
    String url;

    public String getUrl() {
        return url;
    }
}
