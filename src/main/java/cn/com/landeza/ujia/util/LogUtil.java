/*
 * Logs at info level under the tag "ujia", but only while the public isDebug flag is true. The
 * flag can be switched at runtime.
 */
package cn.com.landeza.ujia.util;

import android.util.Log;

/**
 * 日志工具，isDebug为true时才输出
 */
public class LogUtil {
    private static final String TAG = "ujia";
    public static boolean isDebug = true;

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }
}
