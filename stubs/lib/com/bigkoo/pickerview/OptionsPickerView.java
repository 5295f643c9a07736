// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), written from this app's callers.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** 底部弹出的 1~3 列选择框，每列一个列表（文字取 toString()），后一列随前一列联动 */
public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private final Dialog dialog;
    private final TextView title;
    private final LinearLayout[] columns = new LinearLayout[3];
    private final int[] selected = new int[3];
    private final int dp;
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
        dp = Math.round(context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF2F2F2);
        bar.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(button("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onOptionsSelect(selected[0], selected[1], selected[2]);
            }
        }));
        root.addView(bar);
        LinearLayout cols = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            ScrollView sv = new ScrollView(context);
            columns[i] = new LinearLayout(context);
            columns[i].setOrientation(LinearLayout.VERTICAL);
            sv.addView(columns[i]);
            sv.setVisibility(View.GONE);
            cols.addView(sv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(cols, ViewGroup.LayoutParams.MATCH_PARENT, 220 * dp);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF1E88E5);
        tv.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        tv.setOnClickListener(l);
        return tv;
    }

    private List<T> items(int col) {
        int p0 = linkage ? selected[0] : 0, p1 = linkage ? selected[1] : 0;
        return col == 0 ? items1 : col == 1 ? (items2 == null ? null : items2.get(p0))
                : (items3 == null ? null : items3.get(p0).get(p1));
    }

    /** 重建第 col 列及其后各列 */
    private void fill(final int col) {
        List<T> items = items(col);
        LinearLayout c = columns[col];
        c.removeAllViews();
        ((View) c.getParent()).setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items == null) return;
        if (selected[col] >= items.size()) selected[col] = 0;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView tv = new TextView(context);
            tv.setText(String.valueOf(items.get(i)));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(4 * dp, 10 * dp, 4 * dp, 10 * dp);
            tv.setTextColor(i == selected[col] ? Color.BLACK : Color.GRAY);
            if (i == selected[col]) tv.setBackgroundColor(0xFFE8E8E8);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected[col] = index;
                    for (int k = col + 1; k < 3; k++) selected[k] = 0;
                    fill(col);
                }
            });
            c.addView(tv);
        }
        if (col < 2) fill(col + 1);
    }

    public void setPicker(ArrayList<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        this.linkage = linkage;
        fill(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        if (items1 != null) fill(0);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** 列表列不循环滚动，调用方只传 false */
    public void setCyclic(boolean cyclic) {
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
