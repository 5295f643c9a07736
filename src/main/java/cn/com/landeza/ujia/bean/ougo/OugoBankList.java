/*
 * Holds a BankInfo list; its accessors are named BankInfoList while the field itself is named
 * list.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.util.List;

public class OugoBankList
{
	List<BankInfo> list;

	public List<BankInfo> getBankInfoList()
	{
		return list;
	}

	public void setBankInfoList(List<BankInfo> list)
	{
		this.list = list;
	}
	
}
