package cn.com.landeza.ujia.inter;

/**
 * 首页回调函数接口
 */

public interface HomeFunction {

    /**
     * 获取功能类型
     */
    int getFunctionType();
}
