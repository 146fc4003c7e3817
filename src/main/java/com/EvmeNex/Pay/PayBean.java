package com.EvmeNex.Pay;

/**
 * 计费点实体: ID, 名称, 价格(分), 移动/联通/电信计费码, 备用标识1-4
 */
public class PayBean 
{
	private String payID;
	private String payName;
	private String price;
	private String payIDForYD;
	private String payIDForLT;
	private String payIDForDX;
	private String reserved1;
	private String reserved2;
	private String reserved3;
	private String reserved4;
	
	public PayBean(String payID, String payName, String price, String payIDForYD, String payIDForLT, String payIDForDX,
			String reserved1, String reserved2, String reserved3, String reserved4)
	{
		this.payID = payID;
		this.payName = payName;
		this.price = price;
		this.payIDForYD = payIDForYD;
		this.payIDForLT = payIDForLT;
		this.payIDForDX = payIDForDX;
		this.reserved1 = reserved1;
		this.reserved2 = reserved2;
		this.reserved3 = reserved3;
		this.reserved4 = reserved4;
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
	
	public String getPayIDForReserved2()
	{
		return reserved2;
	}
}
