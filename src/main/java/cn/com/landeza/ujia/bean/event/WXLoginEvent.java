/*
 * Immutable event holding one String code, set at construction.
 */
package cn.com.landeza.ujia.bean.event;

/**
 * 微信授权登录返回的code
 */
public class WXLoginEvent {
    private String code;

    public WXLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
