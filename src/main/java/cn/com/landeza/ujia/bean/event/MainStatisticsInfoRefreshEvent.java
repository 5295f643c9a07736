/*
 * Carries one refresh type string, set at construction in a public field.
 */
package cn.com.landeza.ujia.bean.event;

public class MainStatisticsInfoRefreshEvent {
    public String refreshType;

    public MainStatisticsInfoRefreshEvent(String refreshType) {
        this.refreshType = refreshType;
    }
}
