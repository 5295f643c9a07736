/*
 * Holds the footer row of a RecyclerView list. It looks up the load-more text and the progress
 * spinner once, in the constructor, so callers can update them without calling findViewById again.
 */
package cn.com.landeza.ujia.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.landeza.ujia.R;

/**
 * 列表底部“加载更多”（R.layout.view_foot_load_more）
 */
public class FootViewHolder extends RecyclerView.ViewHolder {
    public TextView tvLoadMore;
    public ProgressBar pbLoading;

    public FootViewHolder(View itemView) {
        super(itemView);
        tvLoadMore = (TextView) itemView.findViewById(R.id.tvLoadMore);
        pbLoading = (ProgressBar) itemView.findViewById(R.id.pbLoading);
    }
}
