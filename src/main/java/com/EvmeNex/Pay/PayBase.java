/*
 * The contract every carrier payment back end fills: starting a payment, forwarding activity
 * lifecycle calls and results, menu actions, and a music setting returned as an int.
 */
package com.EvmeNex.Pay;

import android.content.Intent;

/**
 * 各运营商支付方式的基类
 */
public abstract class PayBase 
{
	public abstract void pay(IPayListener payListener);
	
	public abstract void onPause();
	
	public abstract void onResume();
	
	public abstract void onDestroy();
	
	public abstract void More();
	
	public abstract void Exit();
	
	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
	
	public abstract int isMusicEnabled();
}
