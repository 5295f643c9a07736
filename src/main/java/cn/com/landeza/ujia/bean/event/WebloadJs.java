/*
 * Immutable event holding one token String, set only in the constructor.
 */
package cn.com.landeza.ujia.bean.event;

/**
 * 把token交给网页
 */
public class WebloadJs {
    private String token;

    public WebloadJs(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
