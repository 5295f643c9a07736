/*
 * Process-wide singleton created eagerly. initHMSAgent accepts an Application but does nothing
 * with it, so calling it has no effect.
 */
package cn.com.landeza.ujia.huanxinIm;

import android.app.Application;

/**
 * 华为HMS推送
 */
public class HMSPushHelper {
    private static final HMSPushHelper instance = new HMSPushHelper();

    public static HMSPushHelper getInstance() {
        return instance;
    }

    /**
     * HMS推送服务在此不可用（没有华为移动服务），不做初始化
     */
    public void initHMSAgent(Application application) {
    }
}
