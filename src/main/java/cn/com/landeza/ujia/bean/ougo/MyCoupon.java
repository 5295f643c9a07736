/*
 * Adds a list of MyCouponInfo entries to the paging fields inherited from PageSplit.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/*** 描述：[我的卡券信息]<br> 
 */
public class MyCoupon extends PageSplit
{
	List<MyCouponInfo> list;

	public List<MyCouponInfo> getList()
	{
		return list;
	}

	public void setList(List<MyCouponInfo> list)
	{
		this.list = list;
	}
	
}
