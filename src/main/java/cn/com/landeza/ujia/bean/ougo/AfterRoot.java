/*
 * Wraps one AftrtObject under the field name refundDetailVO; the getter returns whatever the
 * setter last stored.
 */
package cn.com.landeza.ujia.bean.ougo;

/***
 * 描述：申请售后<br>
 */
public class AfterRoot
{
	AftrtObject refundDetailVO;

	public AftrtObject getRefundDetailVO()
	{
		return refundDetailVO;
	}

	public void setRefundDetailVO(AftrtObject refundDetailVO)
	{
		this.refundDetailVO = refundDetailVO;
	}

}
