/*
 * Adds a list of AfterBean entries to the paging fields inherited from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/***
 * 描述：售后的root列表<br>
 */
public class OugoAfterRoot extends PageSplit
{
	List<AfterBean> list;

	public List<AfterBean> getList()
	{
		return list;
	}

	public void setList(List<AfterBean> list)
	{
		this.list = list;
	}

}
