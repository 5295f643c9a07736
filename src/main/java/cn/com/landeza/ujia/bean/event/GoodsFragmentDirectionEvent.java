/*
 * Carries one boolean, isDesc, set at construction and later readable or changeable through isDesc
 * and setDesc.
 */
package cn.com.landeza.ujia.bean.event;

public class GoodsFragmentDirectionEvent {
    private boolean isDesc;

    public boolean isDesc() {
        return isDesc;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public GoodsFragmentDirectionEvent(boolean isDesc) {
        this.isDesc = isDesc;
    }
}
