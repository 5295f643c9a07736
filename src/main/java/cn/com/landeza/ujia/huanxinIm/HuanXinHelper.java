/*
 * Eager singleton whose init passes the given context straight to ImService.init and keeps no
 * state of its own.
 */
package cn.com.landeza.ujia.huanxinIm;

import android.content.Context;

import imservice.ImService;

/**
 * 环信IM初始化
 */
public class HuanXinHelper {
    private static final HuanXinHelper instance = new HuanXinHelper();

    public static HuanXinHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        ImService.init(context);
    }
}
