/*
 * Global mutable switches read across the pay code; the tests reset isfree after each case.
 */
package com.EvmeNex.Pay;

public class PayConfig 
{
	public static int PayType = 2;				// 2: 电信(DX)
	public static boolean isfree = false;			// 免费模式, 不调用计费
}
