/*
 * Callback through which a payment reports either success or an error message for a pay point.
 */
package com.EvmeNex.Pay;

/**
 * 支付结果回调, 由游戏实现
 */
public interface IPayListener 
{
	void paySuccess(PayBean payBean);
	
	void payError(PayBean payBean, String message);
}
