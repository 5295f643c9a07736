/*
 * Blurs a bitmap by shrinking it eightfold and running three rounds of horizontal and vertical box
 * blur over its ARGB pixel array; three box passes approximate a Gaussian. The result is wrapped
 * in a BitmapDrawable and keeps the reduced size.
 */
package cn.com.landeza.ujia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 图片高斯模糊（缩小后做三次盒式模糊），不操作控件，可在子线程调用
 */
public class BlurImageView {
    private static final int SCALE = 8;
    private static final int RADIUS = 6;

    public static Drawable BlurImages(Bitmap bitmap, Context context) {
        // Each side is at least 1 px, so tiny bitmaps never get a zero size. For example, 1080 by
        // 720 becomes 135 by 90.
        int w = Math.max(1, bitmap.getWidth() / SCALE), h = Math.max(1, bitmap.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            // The first call blurs along rows (neighbours 1 apart, rows w apart) into tmp. The
            // second blurs tmp along columns (neighbours w apart, columns 1 apart) back into
            // pixels, so every round ends with its result in pixels.
            boxBlur(pixels, tmp, w, h, 1, w);
            boxBlur(tmp, pixels, h, w, w, 1);
        }
        Bitmap out = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return new BitmapDrawable(context.getResources(), out);
    }

    /**
     * 沿一个方向的盒式模糊：len为每行像素数，step为行内相邻像素的下标差，lineStep为相邻行的下标差
     */
    private static void boxBlur(int[] src, int[] dst, int len, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window covers up to 13 pixels (RADIUS 6 on each side) and is clipped at the
                // ends. n counts the pixels actually summed, so averages at the edges stay
                // correct.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int c = src[start + k * step];
                    // The unsigned shift keeps alpha in 0..255 even when the sign bit is set.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                dst[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
