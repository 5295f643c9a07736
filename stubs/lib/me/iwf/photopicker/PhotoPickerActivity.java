// Stand-in for PhotoPicker's PhotoPickerActivity (me.iwf.photopicker), written from this app's callers.
package me.iwf.photopicker;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/** 列出设备上的图片（MediaStore，找不到时看图片目录），勾选后“完成”返回所选路径 */
public class PhotoPickerActivity extends AppCompatActivity {
    private final ArrayList<String> photos = new ArrayList<>(), selected = new ArrayList<>();
    private int max, cell;
    private TextView done;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        float d = getResources().getDisplayMetrics().density;
        cell = getResources().getDisplayMetrics().widthPixels / 3 - Math.round(8 * d);
        // There is no camera entry or album switcher here, unlike the library's picker, which
        // offers both.
        findPhotos();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.BLACK);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(label("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        TextView title = label("选择图片", null);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        done = label("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected));
                finish();
            }
        });
        bar.addView(done);
        root.addView(bar);
        updateDone();
        if (photos.isEmpty()) {
            TextView empty = label("没有找到图片", null);
            empty.setTextColor(Color.GRAY);
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            RecyclerView rv = new RecyclerView(this);
            rv.setLayoutManager(new GridLayoutManager(this, 3));
            rv.setAdapter(adapter = new PhotoAdapter());
            root.addView(rv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(root);
    }

    private TextView label(String text, View.OnClickListener l) {
        TextView tv = new TextView(this);
        int p = Math.round(14 * getResources().getDisplayMetrics().density);
        tv.setPadding(p, p, p, p);
        tv.setTextColor(Color.WHITE);
        tv.setText(text);
        tv.setOnClickListener(l);
        return tv;
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + max + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private void findPhotos() {
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                String p = c.getString(0);
                if (p != null && new File(p).isFile()) photos.add(p);
            }
            c.close();
        }
        if (!photos.isEmpty()) return;
        for (File dir : new File[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)}) {
            File[] files = dir == null ? null : dir.listFiles();
            if (files == null) continue;
            for (File f : files) {
                if (f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) photos.add(f.getAbsolutePath());
            }
        }
    }

    /** 按 cell 大小解码并居中裁成方形缩略图 */
    private BitmapDrawable thumb(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = 1;
        while (Math.min(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= cell) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap b = BitmapFactory.decodeFile(path, o);
        if (b == null) return null;
        BitmapDrawable d = new BitmapDrawable(getResources(), ThumbnailUtils.extractThumbnail(b, cell, cell));
        d.setBounds(0, 0, cell, cell);
        return d;
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CheckBox cb = new CheckBox(parent.getContext());
            cb.setSingleLine();
            cb.setTextSize(11);
            return new RecyclerView.ViewHolder(cb) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String path = photos.get(position);
            CheckBox cb = (CheckBox) holder.itemView;
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(selected.contains(path));
            cb.setText(new File(path).getName());
            // Thumbnails are decoded on the UI thread during each bind, whereas the library loads
            // them asynchronously through Glide.
            cb.setCompoundDrawables(null, thumb(path), null, null);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    selected.remove(path);
                    if (isChecked) {
                        // 已选满时去掉最早选的一张
                        if (selected.size() >= max) {
                            // The library instead shows a toast and refuses the new pick once the
                            // maximum is reached (replacing only when the maximum is one).
                            selected.remove(0);
                            adapter.notifyDataSetChanged();
                        }
                        selected.add(path);
                    }
                    updateDone();
                }
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
