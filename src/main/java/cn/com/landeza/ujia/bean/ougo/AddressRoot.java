/*
 * Wraps a single AddressBean under the field name address, with a getter and setter.
 */
package cn.com.landeza.ujia.bean.ougo;

/**
 * 描述：地址的actitve根节点<br>
 */
public class AddressRoot
{

	AddressBean address;

	public AddressBean getAddress()
	{
		return address;
	}

	public void setAddress(AddressBean address)
	{
		this.address = address;
	}

}
