/*
 * A pay point that is read by lookups and billing. Only the ID, price, DX code and reserved2 are
 * kept; the other constructor arguments are dropped.
 */
package com.EvmeNex.Pay;

/**
 * 计费点实体. 构造参数: ID, 名称, 价格(分), 移动/联通/电信计费码, 备用标识1-4; 只保存被读取的字段
 */
public class PayBean 
{
	private String payID;
	private String price;
	private String payIDForDX;
	private String reserved2;
	
	public PayBean(String payID, String payName, String price, String payIDForYD, String payIDForLT, String payIDForDX,
			String reserved1, String reserved2, String reserved3, String reserved4)
	{
		this.payID = payID;
		this.price = price;
		this.payIDForDX = payIDForDX;
		this.reserved2 = reserved2;
	}
	
	public String getPayID()
	{
		return payID;
	}
	
	public String getPrice()
	{
		return price;
	}
	
	public String getPayIDForDX()
	{
		return payIDForDX;
	}
	
	/**
	 * A second lookup key, separate from the pay ID; the tests find pay point 103 by its reserved2
	 * value 00003.
	 */
	public String getPayIDForReserved2()
	{
		return reserved2;
	}
}
