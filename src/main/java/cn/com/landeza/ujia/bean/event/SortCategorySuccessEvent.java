/*
 * Holds no fields, so an instance signals only by its type.
 */
package cn.com.landeza.ujia.bean.event;

public class SortCategorySuccessEvent {
    public SortCategorySuccessEvent() {
    }
}
