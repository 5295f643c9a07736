/*
 * Adds a list of ExpandInfo entries to the paging fields inherited from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/*** 描述：[我的拓展列表root]<br> 
 */
public class MyExpandList extends PageSplit
{
	List<ExpandInfo> list;

	public List<ExpandInfo> getList()
	{
		return list;
	}

	public void setList(List<ExpandInfo> list)
	{
		this.list = list;
	}
	
}
