/*
 * Callback reporting a group position and its new checked state.
 */
package cn.com.landeza.ujia.inter;

public interface OnGroupChooseListener {

    void chooseGroup(int groupPosition, boolean isCheck);

}
