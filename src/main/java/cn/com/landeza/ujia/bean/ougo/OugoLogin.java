/*
 * Login result holding an access token and a refresh token, which can only be read through the
 * getters.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 登录令牌
 */
public class OugoLogin {
    String access_token;
    String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
