/*
 * A single manager, created on first use, that turns a numeric task type into a new
 * ConnectNetTask; only type 6 builds one.
 */
package com.EvmeNex.Log.ConnectNetTask;

import android.content.Context;

import com.EvmeNex.Pay.PayBean;

public class ConnectNetTaskManager 
{
	private static ConnectNetTaskManager mManager;
	
	public static ConnectNetTaskManager getInstance()
	{
		if(mManager == null)
			mManager = new ConnectNetTaskManager();
		return mManager;
	}
	
	/**
	 * 根据类型生成任务, 6: 渠道计费开关; 其他类型返回 null
	 */
	public ConnectNetTask GetConnectNetTask(int type, Context context, String action, PayBean _payBean, String _PayResult)
	{
		// Callers must check the result for null, because every type other than 6 returns null.
		switch(type)
		{
			case 6:
				return new ConnectNetTask_Config(context, action, _payBean, _PayResult);
			default:
				return null;
		}
	}
}
