/*
 * Share click callback receiving the clicked ImageView and item position.
 */
package cn.com.landeza.ujia.inter;

import android.widget.ImageView;

public interface OnShareClickListener {
    void onShareClick(ImageView view, int position);
}
