// Stand-in for Umeng analytics' MobclickAgent: page statistics go to Umeng's servers, which are not part of this build, so nothing is recorded.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void enableEncrypt(boolean enable) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
