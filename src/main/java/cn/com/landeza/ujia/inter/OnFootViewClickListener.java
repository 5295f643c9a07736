/*
 * Single-method click callback that receives the clicked footer View.
 */
package cn.com.landeza.ujia.inter;

import android.view.View;

public interface OnFootViewClickListener {

    void onClick(View v);
}
