/*
 * Contains only an empty constructor, so it carries no data of its own.
 */
package cn.com.landeza.ujia.bean.event;

public class SortGoodsSuccessEvent {
    public SortGoodsSuccessEvent() {
    }
}
