/*
 * Item decoration for linear lists. getItemOffsets reserves dividerHeight pixels beside each item,
 * and onDraw paints that gap beneath the items. With orientation VERTICAL the gap is on each
 * item's right; any other value puts it below the item.
 */
package cn.com.landeza.ujia.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：HORIZONTAL为条目下方的横线，VERTICAL为条目右侧的竖线
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * dividerColor is a packed colour int passed straight to Paint, not a resource id.
     */
    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // LinearLayoutManager.VERTICAL gives a right-side gap, so the constant names the direction
        // of the divider line rather than the list's scroll direction.
        if (orientation == LinearLayoutManager.VERTICAL)
            outRect.set(0, 0, dividerHeight, 0);
        else
            outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Drawn from the edge of the child's right margin, spanning the child's own
                // height.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop(), left + dividerHeight, child.getBottom(), paint);
            } else {
                // Horizontal lines span the parent's width inside its padding, not only the
                // child's width. They start at the edge of the child's bottom margin.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            }
        }
    }
}
