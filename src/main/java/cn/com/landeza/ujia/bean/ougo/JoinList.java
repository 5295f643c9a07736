/*
 * Adds a list of JoinInfo entries to the paging fields inherited from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

public class JoinList extends PageSplit
{
	List<JoinInfo> list;

	public List<JoinInfo> getList()
	{
		return list;
	}

	public void setList(List<JoinInfo> list)
	{
		this.list = list;
	}
}
