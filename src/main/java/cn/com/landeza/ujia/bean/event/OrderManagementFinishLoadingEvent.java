/*
 * Declares nothing, so instances are created with the default constructor and hold no data.
 */
package cn.com.landeza.ujia.bean.event;

public class OrderManagementFinishLoadingEvent {
}
