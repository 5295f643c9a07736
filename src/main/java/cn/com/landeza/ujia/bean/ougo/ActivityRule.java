/*
 * Holds a single activity rule string, read and written through a plain getter and setter pair.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[活动规则]<br> 
 */
public class ActivityRule
{
	/**活动规则**/
	String activityRule;

	public String getActivityRule()
	{
		return activityRule;
	}

	public void setActivityRule(String activityRule)
	{
		this.activityRule = activityRule;
	}
	
}
