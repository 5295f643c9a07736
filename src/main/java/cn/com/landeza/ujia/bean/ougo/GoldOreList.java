/*
 * Adds a list of GoldListItem entries to the paging fields inherited from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/*** 描述：[金矿的列表信息]<br> 
 */
public class GoldOreList extends PageSplit
{
	List<GoldListItem> list;

	public List<GoldListItem> getList()
	{
		return list;
	}

	public void setList(List<GoldListItem> list)
	{
		this.list = list;
	}
	
}
