/*
 * Result of a token refresh, holding value and refreshToken, both as strings.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 刷新的令牌
 */
public class TokenBean {
    String value;
    String refreshToken;

    public String getValue() {
        return value;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
