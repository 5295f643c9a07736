/*
 * Adds a list of Commiss rows to the paging fields inherited from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

public class CommissList extends PageSplit
{
	List<Commiss> list;

	public List<Commiss> getList()
	{
		return list;
	}

	public void setList(List<Commiss> list)
	{
		this.list = list;
	}
	
}
