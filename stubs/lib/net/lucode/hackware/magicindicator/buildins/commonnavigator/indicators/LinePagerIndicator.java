// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), written from this app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/** 标题下方的横线，MODE_MATCH_EDGE 与标题同宽，MODE_WRAP_CONTENT 与文字同宽 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The line is fixed at 3dp; the library's setLineHeight, setYOffset and setRoundRadius setters
     * and its MODE_EXACTLY are absent here.
     */
    private final float lineHeight;
    private int mode;
    private List<Integer> colors;
    private List<View> titles;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float offset) {
        this.titles = titles;
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    private float[] edges(int i) {
        View v = titles.get(Math.min(i, titles.size() - 1));
        float l = v.getLeft(), r = v.getRight();
        if (mode == MODE_WRAP_CONTENT && v instanceof TextView) {
            TextView tv = (TextView) v;
            float w = tv.getPaint().measureText(tv.getText().toString());
            l = v.getLeft() + tv.getPaddingLeft() + (v.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight() - w) / 2;
            r = l + w;
        }
        return new float[]{l, r};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || titles.isEmpty() || colors == null || colors.isEmpty()) return;
        float[] a = edges(position), b = edges(position + 1);
        int n = colors.size();
        paint.setColor((Integer) new ArgbEvaluator().evaluate(offset, colors.get(position % n), colors.get((position + 1) % n)));
        canvas.drawRect(a[0] + (b[0] - a[0]) * offset, getHeight() - lineHeight,
                a[1] + (b[1] - a[1]) * offset, getHeight(), paint);
    }
}
