/*
 * Describes one fan entry: a name, a conditions text, a date string and three double amounts. The
 * doubles default to 0 when never set, so an unset amount cannot be told apart from a real zero.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[粉丝列表]<br> 
 */
public class FansBean
{
	/**粉丝名称**/
	private String name;
	/**金蜜达成条件**/
	private String conditions;
	/**获得金矿**/
	private double goldOre;
	/**存储金币**/
	private double gold;
	/**银价值**/
	private double silverCoin;
	/**日期**/
	private String date;
	
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public String getConditions()
	{
		return conditions;
	}
	public void setConditions(String conditions)
	{
		this.conditions = conditions;
	}
	public double getGoldOre()
	{
		return goldOre;
	}
	public void setGoldOre(double goldOre)
	{
		this.goldOre = goldOre;
	}
	/**
	 * Being a double, gold can carry binary rounding error; format it before display.
	 */
	public double getGold()
	{
		return gold;
	}
	public void setGold(double gold)
	{
		this.gold = gold;
	}
	public double getSilverCoin()
	{
		return silverCoin;
	}
	public void setSilverCoin(double silverCoin)
	{
		this.silverCoin = silverCoin;
	}
	public String getDate()
	{
		return date;
	}
	public void setDate(String date)
	{
		this.date = date;
	}
	
}
