/*
 * Adds a list of GetCouponBean entries to the paging fields inherited from PageSplit; the list is
 * stored as given.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

/*** 描述：[领取的优惠券列表]<br> 
 */
public class CanGetCouponList extends PageSplit
{
	List<GetCouponBean> list;

	public List<GetCouponBean> getList()
	{
		return list;
	}

	public void setList(List<GetCouponBean> list)
	{
		this.list = list;
	}
	
}
