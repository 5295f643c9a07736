/*
 * Carries a locked integral, a conversion count and a locked total, all as strings, so callers
 * must parse them before any sum or comparison.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[金矿的信息]<br> 
 */
public class GoldOreBean
{
	/**锁定积分**/
	String lockIntegral;
	/**已兑换的个数**/
	String sumConvert;
	/**锁定总数**/
	String sumLockIntegral;
	public String getLockIntegral()
	{
		return lockIntegral;
	}
	public void setLockIntegral(String lockIntegral)
	{
		this.lockIntegral = lockIntegral;
	}
	public String getSumConvert()
	{
		return sumConvert;
	}
	public void setSumConvert(String sumConvert)
	{
		this.sumConvert = sumConvert;
	}
	public String getSumLockIntegral()
	{
		return sumLockIntegral;
	}
	public void setSumLockIntegral(String sumLockIntegral)
	{
		this.sumLockIntegral = sumLockIntegral;
	}
	
}
