/*
 * Item callback passing the View, its position and a checked flag.
 */
package cn.com.landeza.ujia.inter;

import android.view.View;

public interface OnViewItemCheckListener {

    void onItemClick(View view, int position, boolean isCheck);
}
