/*
 * Callbacks for checking a whole group or one child within it.
 */
package cn.com.landeza.ujia.inter;

public interface OnCheckListener {

    void checkGroup(int groupPositon, boolean totalPrice);

    void checkChild(int groupPositon, int childPosition, boolean totalPrice);

}
