// Stand-in for AndroidTagView's TagView (co.lujun.androidtagview), written from this app's callers.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/** 一个标签：圆角底色的文字，点击/长按报给 OnTagClickListener */
public class TagView extends TextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    TagView(Context context, final int position, final String text, final TagContainerLayout parent) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(13);
        setTextColor(Color.DKGRAY);
        setSingleLine();
        setPadding(Math.round(12 * d), Math.round(5 * d), Math.round(12 * d), Math.round(5 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFEEEEEE);
        bg.setCornerRadius(15 * d);
        setBackground(bg);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parent.listener != null) parent.listener.onTagClick(position, text);
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (parent.listener != null) parent.listener.onTagLongClick(position, text);
                return true;
            }
        });
    }
}
