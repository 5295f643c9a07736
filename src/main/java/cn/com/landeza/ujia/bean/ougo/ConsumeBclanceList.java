/*
 * Adds a list of ConsumeBean rows to what it inherits from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/**
 * 消费者权益明细
 */
public class ConsumeBclanceList extends PageSplit {
    List<ConsumeBean> list;

    public List<ConsumeBean> getList() {
        return list;
    }
}
