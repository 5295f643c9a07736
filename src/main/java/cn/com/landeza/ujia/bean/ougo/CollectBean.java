/*
 * Adds a private list of CollectItemBean entries to the paging fields inherited from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

public class CollectBean extends PageSplit
{
    private List<CollectItemBean> list;

    public List<CollectItemBean> getList()
    {
        return list;
    }

    public void setList(List<CollectItemBean> list)
    {
        this.list = list;
    }
}
