/*
 * Holds one order summary as six strings: bolePrice, a date, an order total, a status, a team
 * price and a time bucket. Amounts are text, so totals across beans need parsing first.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[推荐订单的bean]<br> 
 */
public class ManagerBean
{
	String bolePrice;

	/**期限**/
	String date;
	/**订单总价**/
	String priceSum;
	/**订单的状态**/
	String status;
	/**收益**/
	String teamPrice;
	/**时间**/
	String timeBucket;
	/**
	 * bolePrice is returned exactly as set, and is null when unset.
	 */
	public String getBolePrice()
	{
		return bolePrice;
	}
	public void setBolePrice(String bolePrice)
	{
		this.bolePrice = bolePrice;
	}
	public String getDate()
	{
		return date;
	}
	public void setDate(String date)
	{
		this.date = date;
	}
	public String getPriceSum()
	{
		return priceSum;
	}
	public void setPriceSum(String priceSum)
	{
		this.priceSum = priceSum;
	}
	public String getStatus()
	{
		return status;
	}
	public void setStatus(String status)
	{
		this.status = status;
	}
	public String getTeamPrice()
	{
		return teamPrice;
	}
	public void setTeamPrice(String teamPrice)
	{
		this.teamPrice = teamPrice;
	}
	public String getTimeBucket()
	{
		return timeBucket;
	}
	public void setTimeBucket(String timeBucket)
	{
		this.timeBucket = timeBucket;
	}
	
}
