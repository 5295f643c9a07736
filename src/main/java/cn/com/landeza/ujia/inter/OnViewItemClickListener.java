/*
 * Click callback for a list item: the clicked View and its position.
 */
package cn.com.landeza.ujia.inter;

import android.view.View;

public interface OnViewItemClickListener {

    void onItemClick(View view, int position);
}
