/*
 * Item click callback passing the clicked View and its position.
 */
package cn.com.landeza.ujia.inter;

import android.view.View;

public interface OnMainRvOnItemClickListener {

    void onItemClick(View view, int position);
}
