/*
 * A two-state switch drawn as a rounded track with a white knob, on the left when off and on the
 * right when on. Clicks reach performClick, which flips the state and then tells the listener.
 * setChecked and toggle only change the state and redraw, so setting the state from code does not
 * trigger the callback.
 */
package cn.com.landeza.ujia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 开关按钮：点击切换并回调，开为绿色、关为灰色
 */
public class SwitchButton extends View implements Checkable {
    private boolean checked;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isOpen);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made clickable so that taps lead to performClick.
        setClickable(true);
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * 代码设置状态，不回调
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so it redraws but does not notify.
        setChecked(!checked);
    }

    /**
     * 点击切换并回调
     */
    @Override
    public boolean performClick() {
        toggle();
        if (mOnCheckedChangeListener != null)
            mOnCheckedChangeListener.OnCheckedChanged(checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Preferred size is 48 by 28 dp, unless the parent's spec forces another size. For
        // example, density 3 gives 144 by 84 px.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, which gives fully round track ends and centres the knob within
        // them.
        float w = getWidth(), h = getHeight(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(checked ? Color.parseColor("#4CAF50") : Color.parseColor("#CCCCCC"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is 3 px less than r, leaving a thin rim of track colour around it. Its
        // centre sits r from the left edge when off and r from the right edge when on.
        canvas.drawCircle(checked ? w - r : r, r, r - 3, paint);
    }
}
