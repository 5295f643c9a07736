// Stand-in for uCrop's UCrop (com.yalantis.ucrop): the served 2.2.0 crops in a native library (libucrop.so) that cannot run on this host.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/** 裁剪请求：源图、输出位置、比例、最大尺寸和选项，交给 UCropActivity 执行 */
public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "ucrop.OutputUri";
    static final String EXTRA_INPUT_URI = "ucrop.InputUri", EXTRA_ERROR = "ucrop.Error",
            EXTRA_ASPECT_X = "ucrop.AspectX", EXTRA_ASPECT_Y = "ucrop.AspectY",
            EXTRA_MAX_X = "ucrop.MaxX", EXTRA_MAX_Y = "ucrop.MaxY", EXTRA_FORMAT = "ucrop.Format",
            EXTRA_TITLE = "ucrop.Title", EXTRA_TOOLBAR_COLOR = "ucrop.ToolbarColor", EXTRA_STATUS_BAR_COLOR = "ucrop.StatusBarColor";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_X, x);
        extras.putFloat(EXTRA_ASPECT_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_X, width);
        extras.putInt(EXTRA_MAX_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), requestCode);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        private final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString(EXTRA_FORMAT, format.name());
        }

        public void setToolbarTitle(String title) {
            bundle.putString(EXTRA_TITLE, title);
        }

        public void setToolbarColor(int color) {
            bundle.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }
    }
}
