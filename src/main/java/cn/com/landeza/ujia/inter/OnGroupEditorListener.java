/*
 * Callback that receives only the position of the group to edit.
 */
package cn.com.landeza.ujia.inter;

public interface OnGroupEditorListener {

    void groupEditor(int groupPosition);
}
