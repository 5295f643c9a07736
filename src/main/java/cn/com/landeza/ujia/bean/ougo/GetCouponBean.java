/*
 * Describes one claimable coupon activity: codes with display names, prices, period counts, start
 * and end times, quantities, amounts and status flags. Ids, counts and flags are boxed Long or
 * Integer and read as null when unset, while prices and amounts are primitive doubles that read as
 * 0. No field is derived from another, so a code and its matching name field must be set together
 * by whoever fills the bean.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[可领取的优惠券列表]<br> 
 */
public class GetCouponBean
{
	/**主键id**/
	private  Long id;
	/**活动编号**/
	private  String activityType;
	/**活动名称**/
	private String activityName;
	/**城市编码-活动生效区域**/
	private  String activityArea;
	/**店铺编码-活动生效门店**/
	private  String activityStore;
	/**商品编码-活动生效商品**/
	private  String activityProduct;
	/**优惠券编号**/
	private  String couponType;
	/**原价**/
	private  double oriPrice;
	/**优惠价**/
	private  double realPrice;
	/**相隔周期**/
	private  String relCycle;
	/**每期天数**/
	private  Long relPeriods;
	/**已累计天数**/
	private Long alreadyRelPeriods;
	/**优惠生效时间**/
	private String startTime;
	/**优惠结束时间**/
	private String endTime;
	/**优惠规则**/
	private String activityRule;
	/**优惠卷总量**/
	private Long couponQuantity;
	/**优惠券单张面值**/
	private double couponAmount;
	/**活动状态 0:已失效，1：有效**/
	private Integer activityStatus;
	/**已经领取的数量**/
	private Long alreadyGrantQuantity;
	/**已经领取的金额**/
	private double alreadyGrantAmount;
	/**有效期时长**/
	private Long validityTime;
	/**申请条件**/
	private String activityLimit;
	/**activityType对应的文字名称**/
	private String activityTypeName;
	/**activityStore对应的文字名称**/
	private String activityStoreName;
	/**activityProduct对应的文字名称**/
	private String activityProductName;
	/**couponType对应的文字名称**/
	private String couponTypeName;
	/**productTypeName对应的文字名称**/
	private String productTypeName;
	/**activitySceneName对应的文字名称**/
	private String activitySceneName;

	/*** 是否关联项目     是否关联项目无任何业务，不用主库入库可忽略该条件。若 数据到中台cms前未处理，则转码是加0，如无业务接受者无须在意。
	* */
	private  Integer isAssociation;
	/**商品或服务标记     0:商品 1:服务，该字段业务端不会提供数据**/
	private  Long productType;
	/**平台渠道      1.平台 2.三级分销渠道 3门店 4.美容 5.中医**/
	private  Integer activityScene;
	/**
	 * id is a boxed Long, so an unset id is null rather than 0; unbox only after a null check.
	 */
	public Long getId()
	{
		return id;
	}
	public void setId(Long id)
	{
		this.id = id;
	}
	/**
	 * activityType and activityTypeName are kept apart; changing the code leaves the name as it
	 * was.
	 */
	public String getActivityType()
	{
		return activityType;
	}
	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}
	public String getActivityName()
	{
		return activityName;
	}
	public void setActivityName(String activityName)
	{
		this.activityName = activityName;
	}
	public String getActivityArea()
	{
		return activityArea;
	}
	public void setActivityArea(String activityArea)
	{
		this.activityArea = activityArea;
	}
	public String getActivityStore()
	{
		return activityStore;
	}
	public void setActivityStore(String activityStore)
	{
		this.activityStore = activityStore;
	}
	public String getActivityProduct()
	{
		return activityProduct;
	}
	public void setActivityProduct(String activityProduct)
	{
		this.activityProduct = activityProduct;
	}
	public String getCouponType()
	{
		return couponType;
	}
	public void setCouponType(String couponType)
	{
		this.couponType = couponType;
	}
	/**
	 * oriPrice and realPrice are doubles and nothing here relates them; a difference such as 100.0
	 * minus 80.0 giving 20.0 must be computed by callers, and other values may show binary
	 * rounding.
	 */
	public double getOriPrice()
	{
		return oriPrice;
	}
	public void setOriPrice(double oriPrice)
	{
		this.oriPrice = oriPrice;
	}
	public double getRealPrice()
	{
		return realPrice;
	}
	public void setRealPrice(double realPrice)
	{
		this.realPrice = realPrice;
	}
	public String getRelCycle()
	{
		return relCycle;
	}
	public void setRelCycle(String relCycle)
	{
		this.relCycle = relCycle;
	}
	/**
	 * relPeriods and alreadyRelPeriods are Long, so comparing them needs a null check on each
	 * before unboxing.
	 */
	public Long getRelPeriods()
	{
		return relPeriods;
	}
	public void setRelPeriods(Long relPeriods)
	{
		this.relPeriods = relPeriods;
	}
	public Long getAlreadyRelPeriods()
	{
		return alreadyRelPeriods;
	}
	public void setAlreadyRelPeriods(Long alreadyRelPeriods)
	{
		this.alreadyRelPeriods = alreadyRelPeriods;
	}
	/**
	 * startTime and endTime are plain strings; no order between them is checked, so a start later
	 * than the end is accepted.
	 */
	public String getStartTime()
	{
		return startTime;
	}
	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}
	public String getEndTime()
	{
		return endTime;
	}
	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}
	public String getActivityRule()
	{
		return activityRule;
	}
	public void setActivityRule(String activityRule)
	{
		this.activityRule = activityRule;
	}
	/**
	 * couponQuantity and alreadyGrantQuantity are separate Longs; a difference such as 100 minus
	 * 30 giving 70 needs both non-null, since unboxing null throws NullPointerException.
	 */
	public Long getCouponQuantity()
	{
		return couponQuantity;
	}
	public void setCouponQuantity(Long couponQuantity)
	{
		this.couponQuantity = couponQuantity;
	}
	/**
	 * couponAmount defaults to 0.0 when never set, which cannot be told apart from a real zero
	 * face value.
	 */
	public double getCouponAmount()
	{
		return couponAmount;
	}
	public void setCouponAmount(double couponAmount)
	{
		this.couponAmount = couponAmount;
	}
	/**
	 * Compare activityStatus with equals or after unboxing; == between two Integer objects
	 * compares references, not values.
	 */
	public Integer getActivityStatus()
	{
		return activityStatus;
	}
	public void setActivityStatus(Integer activityStatus)
	{
		this.activityStatus = activityStatus;
	}
	public Long getAlreadyGrantQuantity()
	{
		return alreadyGrantQuantity;
	}
	public void setAlreadyGrantQuantity(Long alreadyGrantQuantity)
	{
		this.alreadyGrantQuantity = alreadyGrantQuantity;
	}
	/**
	 * alreadyGrantAmount is not recomputed from alreadyGrantQuantity and couponAmount; for 30
	 * coupons of 5.0, the product 150.0 is only held if the setter is given it.
	 */
	public double getAlreadyGrantAmount()
	{
		return alreadyGrantAmount;
	}
	public void setAlreadyGrantAmount(double alreadyGrantAmount)
	{
		this.alreadyGrantAmount = alreadyGrantAmount;
	}
	/**
	 * validityTime may be null; no default is applied.
	 */
	public Long getValidityTime()
	{
		return validityTime;
	}
	public void setValidityTime(Long validityTime)
	{
		this.validityTime = validityTime;
	}
	public Integer getIsAssociation()
	{
		return isAssociation;
	}
	public void setIsAssociation(Integer isAssociation)
	{
		this.isAssociation = isAssociation;
	}
	/**
	 * productType is a Long while activityScene is an Integer, so comparing either with an int
	 * literal unboxes it and throws on null.
	 */
	public Long getProductType()
	{
		return productType;
	}
	public void setProductType(Long productType)
	{
		this.productType = productType;
	}
	public Integer getActivityScene()
	{
		return activityScene;
	}
	public void setActivityScene(Integer activityScene)
	{
		this.activityScene = activityScene;
	}
	public String getActivityLimit()
	{
		return activityLimit;
	}
	public void setActivityLimit(String activityLimit)
	{
		this.activityLimit = activityLimit;
	}
	public String getActivityTypeName()
	{
		return activityTypeName;
	}
	public void setActivityTypeName(String activityTypeName)
	{
		this.activityTypeName = activityTypeName;
	}
	public String getActivityStoreName()
	{
		return activityStoreName;
	}
	public void setActivityStoreName(String activityStoreName)
	{
		this.activityStoreName = activityStoreName;
	}
	public String getActivityProductName()
	{
		return activityProductName;
	}
	public void setActivityProductName(String activityProductName)
	{
		this.activityProductName = activityProductName;
	}
	/**
	 * The Name fields, such as couponTypeName for couponType, are independent strings that must be
	 * filled alongside their codes.
	 */
	public String getCouponTypeName()
	{
		return couponTypeName;
	}
	public void setCouponTypeName(String couponTypeName)
	{
		this.couponTypeName = couponTypeName;
	}
	public String getProductTypeName()
	{
		return productTypeName;
	}
	public void setProductTypeName(String productTypeName)
	{
		this.productTypeName = productTypeName;
	}
	public String getActivitySceneName()
	{
		return activitySceneName;
	}
	public void setActivitySceneName(String activitySceneName)
	{
		this.activitySceneName = activitySceneName;
	}
	
}
