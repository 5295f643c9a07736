/*
 * Holds one order code string, returned unchanged by its getter and null until set.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[支付之前创建订单的bean]<br> 
 */
public class OrderPayInfo
{
	/**订单编号**/
	String orderCode;

	public String getOrderCode()
	{
		return orderCode;
	}

	public void setOrderCode(String orderCode)
	{
		this.orderCode = orderCode;
	}
	
}
