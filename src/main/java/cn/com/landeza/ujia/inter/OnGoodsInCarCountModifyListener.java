/*
 * Callbacks to raise, lower or refresh an entry by group position, and to delete one child entry.
 */
package cn.com.landeza.ujia.inter;

public interface OnGoodsInCarCountModifyListener {

    void doIncrease(int groupPosition, Long id, int productCount);

    void doDecrease(int groupPosition, Long id, int productCount);

    void doUpdate(int groupPosition, boolean isCheck);

    void childDelete(int groupPosition, int childPosition);
}
