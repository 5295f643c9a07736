/*
 * Converts dp to pixels using the screen density, rounding to the nearest pixel by adding 0.5
 * before truncating.
 */
package cn.com.landeza.ujia.util;

import android.content.Context;

public class DimenUtil {

    public static int dipTopx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
