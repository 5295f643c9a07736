/*
 * Holds one consumeIntegral value as a BigDecimal, which keeps exact decimal digits, unlike the
 * double amounts used in other beans.
 */
package cn.com.landeza.ujia.bean.ougo;

import java.math.BigDecimal;

/*** 描述：[积分的个数]<br> 
 */
public class IntegralsBena
{
	BigDecimal consumeIntegral;

	public BigDecimal getConsumeIntegral()
	{
		return consumeIntegral;
	}

	public void setConsumeIntegral(BigDecimal consumeIntegral)
	{
		this.consumeIntegral = consumeIntegral;
	}
	
}
