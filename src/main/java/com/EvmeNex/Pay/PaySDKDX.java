/*
 * Adapts the DX billing object to PayBase by forwarding each call and turning its results into
 * listener callbacks.
 */
package com.EvmeNex.Pay;

import android.app.Activity;
import android.content.Intent;

import stubs.dxbilling.DXBilling;

/**
 * 电信(DX)支付
 */
public class PaySDKDX extends PayBase 
{
	private Activity mActivity;
	private DXBilling mBilling;
	
	public PaySDKDX(Activity activity)
	{
		mActivity = activity;
		mBilling = new DXBilling(activity);
	}
	
	@Override
	public void pay(final IPayListener payListener)
	{
		// EvmeNexPay.CURRENTPAYBEAN must be set before this call. The bean is captured here, so
		// the callback reports the bean that was charged even if that field later changes.
		final PayBean payBean = EvmeNexPay.CURRENTPAYBEAN;
		mBilling.pay(payBean.getPayIDForDX(), payBean.getPrice(), (paid, message) -> {
			if(paid)
				payListener.paySuccess(payBean);
			else
				payListener.payError(payBean, message);
		});
	}
	
	@Override
	public void onPause()
	{
		mBilling.onPause();
	}
	
	@Override
	public void onResume()
	{
		mBilling.onResume();
	}
	
	@Override
	public void onDestroy()
	{
		mBilling.onDestroy();
	}
	
	@Override
	public void More()
	{
		mBilling.moreGames();
	}
	
	@Override
	public void Exit()
	{
		// The activity finishes only when the billing object confirms the exit.
		mBilling.exit(() -> mActivity.finish());
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		mBilling.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public int isMusicEnabled()
	{
		// Maps the boolean to 1 or 0 to fit the int contract.
		return mBilling.isMusicOn() ? 1 : 0;
	}
}
