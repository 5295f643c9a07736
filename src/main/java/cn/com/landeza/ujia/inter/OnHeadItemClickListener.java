/*
 * Item click callback that also passes the RecyclerView holding the item.
 */
package cn.com.landeza.ujia.inter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnHeadItemClickListener {
    void onItemClick(View v, int position, RecyclerView parent);
}
