/*
 * Payment parameters received from the server and passed on unchanged through getters; timestamp
 * is kept as a String.
 */
package cn.com.landeza.ujia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信、支付宝支付参数
 */
public class PayInfoBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword, so the field is named packageX and Gson maps the JSON key package
     * onto it; without this annotation the value would not be filled.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String orderId;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderId() {
        return orderId;
    }
}
