/*
 * Holds one scanned order line: store code, order time and paid amount as strings, member and
 * product ids as Longs, product name and image, and product and order amounts as doubles.
 * pay_amount is text while orderAmount is numeric, and nothing here keeps the two equal.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[退出app的时候的扫描商品]<br> 
 */
public class MemOrder
{
	private String store_code;
	private String order_time;
	private String pay_amount;
	/**
	 * memId and productId are boxed and may be null; unbox only after a check.
	 */
	private Long memId;
	private Long productId;
	private String productName;
	/**
	 * productAmount and orderAmount default to 0.0 when unset.
	 */
	private double productAmount;
	private double orderAmount;
	/**照片地址**/
	private String goodsImage;
	public String getOrder_time()
	{
		return order_time;
	}
	public void setOrder_time(String order_time)
	{
		this.order_time = order_time;
	}
	public String getStore_code()
	{
		return store_code;
	}
	public void setStore_code(String store_code)
	{
		this.store_code = store_code;
	}
	public String getPay_amount()
	{
		return pay_amount;
	}
	public void setPay_amount(String pay_amount)
	{
		this.pay_amount = pay_amount;
	}
	public Long getMemId()
	{
		return memId;
	}
	public void setMemId(Long memId)
	{
		this.memId = memId;
	}
	public Long getProductId()
	{
		return productId;
	}
	public void setProductId(Long productId)
	{
		this.productId = productId;
	}
	public String getProductName()
	{
		return productName;
	}
	public void setProductName(String productName)
	{
		this.productName = productName;
	}
	public double getProductAmount()
	{
		return productAmount;
	}
	public void setProductAmount(double productAmount)
	{
		this.productAmount = productAmount;
	}
	public double getOrderAmount()
	{
		return orderAmount;
	}
	public void setOrderAmount(double orderAmount)
	{
		this.orderAmount = orderAmount;
	}
	public String getGoodsImage()
	{
		return goodsImage;
	}
	public void setGoodsImage(String goodsImage)
	{
		this.goodsImage = goodsImage;
	}
	
}
