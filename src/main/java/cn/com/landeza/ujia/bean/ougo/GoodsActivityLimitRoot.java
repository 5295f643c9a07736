/*
 * Adds a list of LimitTimeGoodsBean entries to the paging fields inherited from PageSplit; the
 * list is stored as given.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/*** 描述：[限时抢购商品的root]<br> 
 */
public class GoodsActivityLimitRoot extends PageSplit
{
	List<LimitTimeGoodsBean> list;

	public List<LimitTimeGoodsBean> getList()
	{
		return list;
	}

	public void setList(List<LimitTimeGoodsBean> list)
	{
		this.list = list;
	}
	
}
