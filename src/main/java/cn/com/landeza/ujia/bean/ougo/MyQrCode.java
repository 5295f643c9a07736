/*
 * Holds the single URL string for the user's promotion QR code.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 推广二维码
 */
public class MyQrCode {
    String url;

    public String getUrl() {
        return url;
    }
}
