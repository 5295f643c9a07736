/*
 * Holds a single coupon amount as a double, which reads as 0 when never set.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[优惠卷的数额]<br> 
 */
public class CouponBean
{
	double amount;

	public double getAmount()
	{
		return amount;
	}
	/**优惠卷数额**/
	public void setAmount(double amount)
	{
		this.amount = amount;
	}
	
}
