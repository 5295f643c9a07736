/*
 * Wraps Picasso loads from a URL, a resource id or a file. Each goes through show, which
 * optionally fits the image to the view and always sets ui_img_default as the error image.
 */
package cn.com.landeza.ujia.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import cn.com.landeza.ujia.R;

/**
 * 图片加载，使用MyApp中设置的全局Picasso
 */
public class ImageUtil {

    public static void loadUrl(Context context, String url, ImageView imageView) {
        loadUrl(context, url, imageView, false);
    }

    /**
     * @param fit true时按控件大小缩放
     */
    public static void loadUrl(Context context, String url, ImageView imageView, boolean fit) {
        // Null and empty urls both reach Picasso as null.
        show(Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url), imageView, fit);
    }

    public static void loadRes(Context context, int resId, ImageView imageView, boolean fit) {
        show(Picasso.with(context).load(resId), imageView, fit);
    }

    public static void loadFile(Context context, File file, ImageView imageView) {
        show(Picasso.with(context).load(file), imageView, false);
    }

    private static void show(RequestCreator creator, ImageView imageView, boolean fit) {
        if (fit)
            creator.fit().centerInside();
        creator.error(R.drawable.ui_img_default).into(imageView);
    }
}
