/*
 * Carries two award amounts, an accumulated one and an expected one, both kept as strings with no
 * parsing or arithmetic here.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[累计奖励]<br> 
 */
public class AwardObj
{
	/**累计奖励**/
	String alrAward;
	/**预计奖励**/
	String preAward;
	public String getAlrAward()
	{
		return alrAward;
	}
	public void setAlrAward(String alrAward)
	{
		this.alrAward = alrAward;
	}
	public String getPreAward()
	{
		return preAward;
	}
	public void setPreAward(String preAward)
	{
		this.preAward = preAward;
	}
	
	
}
