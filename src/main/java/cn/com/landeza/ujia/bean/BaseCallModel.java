/*
 * Response wrapper with a status code, a payload of type T and a message; the fields have no
 * setters, so only deserialization fills them.
 */
package cn.com.landeza.ujia.bean;

/**
 * 接口返回的统一格式 {"code":200,"data":T,"moreInfo":"..."}
 */
public class BaseCallModel<T> {
    // code: 200 成功，其它为失败，失败原因在 moreInfo
    private int code;
    private T data;
    private String moreInfo;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMoreInfo() {
        return moreInfo;
    }
}
