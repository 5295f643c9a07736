// Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout.utils), written from this app's callers.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** 按清单 meta-data design_width/design_height 与屏幕宽高之比缩放 view 的固定尺寸（设计稿 px） */
public class AutoUtils {
    private static float sx, sy;

    /**
     * Padding is left unscaled here, unlike AutoLayout's auto, which also scales padding.
     */
    public static void auto(View view) {
        autoSize(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
            mp.setMargins(Math.round(mp.leftMargin * sx), Math.round(mp.topMargin * sy),
                    Math.round(mp.rightMargin * sx), Math.round(mp.bottomMargin * sy));
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * sx);
        }
    }

    public static void autoSize(View view) {
        init(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        if (lp.width > 0) lp.width = Math.round(lp.width * sx);
        if (lp.height > 0) lp.height = Math.round(lp.height * sy);
    }

    private static void init(Context c) {
        if (sx > 0) return;
        try {
            Bundle md = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData;
            DisplayMetrics dm = c.getResources().getDisplayMetrics();
            sx = dm.widthPixels / (float) md.getInt("design_width");
            sy = dm.heightPixels / (float) md.getInt("design_height");
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
