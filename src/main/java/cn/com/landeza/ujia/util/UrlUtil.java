package cn.com.landeza.ujia.util;

/**
 * 奥购接口，与RetrofitUtil.createApi同一个客户端
 */
public class UrlUtil {
    public static <T> T OUGOROUTER(Class<T> service) {
        return RetrofitUtil.createApi(service);
    }
}
