package cn.com.landeza.ujia.inter;

/**
 * RecycleView item点击 可用于回调
 */

public interface OnOperateClickListener {

    void onOperateClick(int position);
}
