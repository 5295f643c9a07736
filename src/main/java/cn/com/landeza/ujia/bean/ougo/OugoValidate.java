/*
 * Wraps a single code string behind a getter and setter, with no checking of its value.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 奥购的验证对象
 */
public class OugoValidate {
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
