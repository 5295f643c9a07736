/*
 * Holds one row of a commission record as flat string fields: timestamps, an apply status, store
 * details, a fee, a payment proof and two parties with id, name, phone and role each. Every field
 * is a String with no parsing, defaults or validation, so numbers and times stay in whatever text
 * form they were set with. Each getter returns what its setter last stored, and unset fields read
 * as null. Nothing is shared between instances and no call order is required.
 */
package cn.com.landeza.ujia.bean.ougo;

/*** 描述：[佣金表中的一条记录]<br> 
 */
public class Commiss
{
	/**结算时间**/
	String accountingAt;
	/**申请状态**/
	String applyStatus;
	/**门店档案**/
	String archive;
	/**所属区域**/
	String areaName;
	/**创建时间**/
	String createAt;
	/**财务时间**/
	String financeAt;
	/**id**/
	String id;
	/**入驻费用**/
	String joiningFees;
	/**运营时间**/
	String operationAt;
	/**付款凭证**/
	String paymentEvidence;
	/**确认收款**/
	String pushAward;
	/**推荐人id**/
	String referralId;
	/**推荐人名称**/
	String referralName;
	/**推荐人手机号**/
	String referralPhone;
	/**推荐人角色**/
	String referralRole;
	/**被推荐人id**/
	String referrerId;
	/**被推荐人名称**/
	String referrerName;
	/**被推荐人手机号**/
	String referrerPhone;
	/**被推荐人角色**/
	String referrerRole;
	/**门店地址**/
	String storeAddress;
	/**门店名称**/
	String storeName;
	/**修改日期**/
	String updateAt;
	/**
	 * accountingAt, like createAt, financeAt, operationAt and updateAt, is kept as raw text;
	 * comparing or sorting these needs parsing by the caller.
	 */
	public String getAccountingAt()
	{
		return accountingAt;
	}
	public void setAccountingAt(String accountingAt)
	{
		this.accountingAt = accountingAt;
	}
	/**
	 * applyStatus is a free string; no set of allowed values is enforced here.
	 */
	public String getApplyStatus()
	{
		return applyStatus;
	}
	public void setApplyStatus(String applyStatus)
	{
		this.applyStatus = applyStatus;
	}
	public String getArchive()
	{
		return archive;
	}
	public void setArchive(String archive)
	{
		this.archive = archive;
	}
	public String getAreaName()
	{
		return areaName;
	}
	public void setAreaName(String areaName)
	{
		this.areaName = areaName;
	}
	public String getCreateAt()
	{
		return createAt;
	}
	public void setCreateAt(String createAt)
	{
		this.createAt = createAt;
	}
	public String getFinanceAt()
	{
		return financeAt;
	}
	public void setFinanceAt(String financeAt)
	{
		this.financeAt = financeAt;
	}
	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	/**
	 * joiningFees is text rather than a number, so sums or comparisons need conversion first and
	 * may fail on non-numeric input.
	 */
	public String getJoiningFees()
	{
		return joiningFees;
	}
	public void setJoiningFees(String joiningFees)
	{
		this.joiningFees = joiningFees;
	}
	public String getOperationAt()
	{
		return operationAt;
	}
	public void setOperationAt(String operationAt)
	{
		this.operationAt = operationAt;
	}
	/**
	 * paymentEvidence is stored as given; nothing here checks its form.
	 */
	public String getPaymentEvidence()
	{
		return paymentEvidence;
	}
	public void setPaymentEvidence(String paymentEvidence)
	{
		this.paymentEvidence = paymentEvidence;
	}
	public String getPushAward()
	{
		return pushAward;
	}
	public void setPushAward(String pushAward)
	{
		this.pushAward = pushAward;
	}
	/**
	 * The referral fields and the referrer fields are two separate groups of four; filling one
	 * group never fills the other.
	 */
	public String getReferralId()
	{
		return referralId;
	}
	public void setReferralId(String referralId)
	{
		this.referralId = referralId;
	}
	public String getReferralName()
	{
		return referralName;
	}
	public void setReferralName(String referralName)
	{
		this.referralName = referralName;
	}
	public String getReferralPhone()
	{
		return referralPhone;
	}
	public void setReferralPhone(String referralPhone)
	{
		this.referralPhone = referralPhone;
	}
	public String getReferralRole()
	{
		return referralRole;
	}
	public void setReferralRole(String referralRole)
	{
		this.referralRole = referralRole;
	}
	/**
	 * referrerId is a String, so ids are compared as text, not numerically.
	 */
	public String getReferrerId()
	{
		return referrerId;
	}
	public void setReferrerId(String referrerId)
	{
		this.referrerId = referrerId;
	}
	public String getReferrerName()
	{
		return referrerName;
	}
	public void setReferrerName(String referrerName)
	{
		this.referrerName = referrerName;
	}
	public String getReferrerPhone()
	{
		return referrerPhone;
	}
	public void setReferrerPhone(String referrerPhone)
	{
		this.referrerPhone = referrerPhone;
	}
	public String getReferrerRole()
	{
		return referrerRole;
	}
	public void setReferrerRole(String referrerRole)
	{
		this.referrerRole = referrerRole;
	}
	public String getStoreAddress()
	{
		return storeAddress;
	}
	public void setStoreAddress(String storeAddress)
	{
		this.storeAddress = storeAddress;
	}
	public String getStoreName()
	{
		return storeName;
	}
	public void setStoreName(String storeName)
	{
		this.storeName = storeName;
	}
	public String getUpdateAt()
	{
		return updateAt;
	}
	public void setUpdateAt(String updateAt)
	{
		this.updateAt = updateAt;
	}
	
}
