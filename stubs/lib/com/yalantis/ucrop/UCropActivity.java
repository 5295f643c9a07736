// Stand-in for uCrop's UCropActivity (com.yalantis.ucrop): the served 2.2.0 crops in a native library (libucrop.so) that cannot run on this host.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.com.landeza.ujia.R;

/** 显示所选图片，“确定”时按比例居中裁剪、按最大尺寸缩小并写到输出位置 */
public class UCropActivity extends AppCompatActivity {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_ucrop);
        final Intent in = getIntent();
        TextView title = (TextView) findViewById(R.id.ucrop_title);
        title.setText(in.getStringExtra(UCrop.EXTRA_TITLE));
        title.setBackgroundColor(in.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.BLACK));
        if (Build.VERSION.SDK_INT >= 21) getWindow().setStatusBarColor(in.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, Color.BLACK));
        Uri uri = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        source = uri == null ? null : BitmapFactory.decodeFile(uri.getPath());
        if (source == null) {
            fail(new IOException("无法读取图片 " + uri));
            return;
        }
        ((ImageView) findViewById(R.id.ucrop_image)).setImageBitmap(source);
        findViewById(R.id.ucrop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ucrop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri out = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                    write(crop(in), new File(out.getPath()), in.getStringExtra(UCrop.EXTRA_FORMAT));
                    // Only the output URI is returned, while uCrop also adds the crop's aspect
                    // ratio, size and offset.
                    setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
                    finish();
                } catch (Exception e) {
                    fail(e);
                }
            }
        });
    }

    /** 居中裁成 aspectX:aspectY，大于最大尺寸时等比缩小 */
    private Bitmap crop(Intent in) {
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        int w = source.getWidth(), h = source.getHeight();
        if (ax > 0 && ay > 0) {
            if (w * ay > h * ax) w = Math.max(1, Math.round(h * ax / ay));
            else h = Math.max(1, Math.round(w * ay / ax));
        }
        // The crop is always centred over the largest area that fits; uCrop lets the user move,
        // zoom and rotate the image first.
        Bitmap b = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        int mx = in.getIntExtra(UCrop.EXTRA_MAX_X, 0), my = in.getIntExtra(UCrop.EXTRA_MAX_Y, 0);
        float s = Math.min(mx > 0 ? (float) mx / w : 1, my > 0 ? (float) my / h : 1);
        return s >= 1 ? b : Bitmap.createScaledBitmap(b, Math.max(1, Math.round(w * s)), Math.max(1, Math.round(h * s)), true);
    }

    private static void write(Bitmap b, File f, String format) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            // Quality is fixed at 90, uCrop's default, and no quality option is read from the
            // intent.
            if (!b.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format), 90, o))
                throw new IOException("无法写入 " + f);
        }
    }

    private void fail(Throwable e) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        finish();
    }
}
