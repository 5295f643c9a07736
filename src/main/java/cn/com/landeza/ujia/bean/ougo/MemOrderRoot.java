/*
 * Wraps a single MemOrder under the field name orderPayBack, which stays null until set.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[退出app的时候的扫描商品]<br> 
 */
public class MemOrderRoot
{
	private MemOrder orderPayBack;

	public MemOrder getOrderPayBack()
	{
		return orderPayBack;
	}

	public void setOrderPayBack(MemOrder orderPayBack)
	{
		this.orderPayBack = orderPayBack;
	}
	
}
