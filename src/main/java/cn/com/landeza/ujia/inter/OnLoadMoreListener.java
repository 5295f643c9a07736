/*
 * Load-more callback given the TextView and ProgressBar of the load indicator.
 */
package cn.com.landeza.ujia.inter;

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上拉加载更多回调
 */

public interface OnLoadMoreListener {

    void onLoadMore(TextView tvLoadText, ProgressBar pbLoadProgress);

}
