/*
 * Draws a rounded horizontal bar whose filled part is progress percent (0 to 100) of the track,
 * followed by the number in textNum just past the filled end. setProgressWithAnimation animates
 * progress from its current value to the target over one second and redraws on each frame. textNum
 * is a public field read only in onDraw, so a new value shows only on the next redraw.
 */
package cn.com.landeza.ujia.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条：灰色底条上画进度（0-100），进度末端显示当前人数textNum
 */
public class HorizontalProgressBar extends View {
    public int textNum;
    private float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is 12 sp converted to pixels through scaledDensity. onMeasure derives the
        // view's preferred height from it.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgressWithAnimation(float percent) {
        // The animation starts from the current progress value, not from zero.
        ValueAnimator animator = ValueAnimator.ofFloat(progress, percent);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is 1.6 times the text size plus the vertical padding, and resolveSize
        // applies the parent's spec. For example, 12 sp at scaledDensity 2 gives 24 px text and a
        // height of 38 px plus padding.
        int h = (int) (paint.getTextSize() * 1.6f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = String.valueOf(textNum);
        float textWidth = paint.measureText(text);
        // The track stops short of the right padding by the text width plus 8 px. This reserves
        // room for the number after the bar even at full progress.
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight() - textWidth - 8;
        // Bar thickness is a third of the view height but never under 4 px, and r makes the ends
        // fully round.
        float cy = getHeight() / 2f, barH = Math.max(4, getHeight() / 3f), r = barH / 2;
        rect.set(left, cy - r, right, cy + r);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawRoundRect(rect, r, r, paint);
        // Example: left 0, right 200 and progress 25 put the filled end at 50.
        float end = left + (right - left) * progress / 100;
        rect.set(left, cy - r, end, cy + r);
        paint.setColor(Color.parseColor("#FF8C00"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.parseColor("#333333"));
        // The text starts 4 px after the filled end. Offsetting by half of ascent plus descent
        // centres it vertically on cy.
        canvas.drawText(text, end + 4, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
