/*
 * Keeps a fixed catalogue of pay points, resolves a pay id to its PayBean, and forwards payment
 * and lifecycle calls to a PayBase backend. The constructor resets PayCtrl, starts the config task
 * through ConnectLog, fills the catalogue and then builds the backend. The config task may set
 * PayCtrl later, on its own thread. Pay leaves the resolved bean in the static CURRENTPAYBEAN
 * before handing off to the backend.
 */
package com.EvmeNex.Pay;

import android.app.Activity;
import android.content.Intent;

import com.EvmeNex.Log.ConnectNetTask.ConnectNetTask;
import com.EvmeNex.Log.ConnectNetTask.ConnectNetTaskManager;

import java.util.ArrayList;

public class EvmeNexPay 
{
	private static final String TAG = "EvmeNexPay";
	private Activity gContext;
	public  static boolean PayCtrl = false;					// set to true when the config request returns success
	public ArrayList<PayBean> payBeans;
	/**
	 * Static, so it holds the bean from the latest Pay call of any instance. It is null when that
	 * call's id matched nothing.
	 */
	public static PayBean CURRENTPAYBEAN;
	private PayBase payBase;
	private ConnectNetTask mConnectNetTask;					// for network connect
	
	public EvmeNexPay(Activity activity)
	{
		gContext=activity;
		payBeans = new ArrayList<PayBean>();
		payBeans.clear();
		// Cleared before the config task starts, so a true value from an earlier instance does not
		// carry over. Because the task runs asynchronously, the flag can still be false right
		// after construction.
		PayCtrl = false;
		ConnectLog(6, "", null, "");
		// The first field of each entry is the pay id that GetPayBeanByPayID compares against.
		payBeans.add(new PayBean("101", "一键满级", "1200", "010", "", "TOOL10", "AA", "00001", "", ""));
		payBeans.add(new PayBean("102", "至宝套装抽奖", "1500", "005", "", "TOOL5", "AB", "00002", "", ""));
		payBeans.add(new PayBean("103", "火力全开礼包", "1800", "006", "", "TOOL6", "AC", "00003", "", ""));
		payBeans.add(new PayBean("104", "传奇车手礼包", "1200", "007", "", "TOOL7", "AD", "00004", "", ""));
		payBeans.add(new PayBean("105", "天降金币礼包", "900",  "008", "", "TOOL8", "AE", "00005", "", ""));
		payBeans.add(new PayBean("106", "0.1元大礼包", "10",   "009", "", "TOOL9", "AF", "00006", "", ""));
		payBeans.add(new PayBean("107", "VIP", "600", "011", "", "TOOL11", "AG", "00007", "", ""));
		payBeans.add(new PayBean("111", "黄金秘宝十连抽", "600",   "012", "", "TOOL12", "AH", "00008", "", ""));
		payBeans.add(new PayBean("113", "奖励赛门票", "200", "013", "", "TOOL13", "AI", "00009", "", ""));
		payBeans.add(new PayBean("114", "复活", "200",   "014", "", "TOOL14", "AJ", "000010", "", ""));
		payBeans.add(new PayBean("116", "解锁全部关卡", "400",   "015", "", "TOOL15", "AK", "000011", "", ""));
		payBeans.add(new PayBean("121", "600钻石", "3000",  "004", "", "TOOL4", "AL", "000012", "", ""));
		payBeans.add(new PayBean("122", "350钻石", "2000",  "003", "", "TOOL3", "AM", "000013", "", ""));
		payBeans.add(new PayBean("123", "225钻石", "1500",  "002", "", "TOOL2", "AN", "000014", "", ""));
		payBeans.add(new PayBean("124", "60钻石", "500",  "001", "", "TOOL1", "AO", "000015", "", ""));
		
		//初始化支付方式
		initPay(PayConfig.PayType);
	}
	
	/**
	 * 初始化支付模块信息
	 * @param payType
	 */
	public void initPay(int payType)
	{
			payBase = new PaySDKDX(gContext);
			PayConfig.PayType = 2;
			// Remembering the type lets Pay detect that PayConfig.PayType changed after the
			// backend was built.
			initPayType = PayConfig.PayType;
	}
	
	private static int initPayType = -1;
	public void Pay(String mPayID, IPayListener payinfo)
	{
		// An unknown id reports payError with a null bean, and the backend is never touched.
		CURRENTPAYBEAN = GetPayBeanByPayID(mPayID);
		if(CURRENTPAYBEAN == null)
			payinfo.payError(null, "");
		else
		{
			if(payBase == null || initPayType != PayConfig.PayType)
			{
				initPay(PayConfig.PayType);
			}
			// When isfree is set, success is reported with the bean and the backend is skipped.
			if(PayConfig.isfree)
				payinfo.paySuccess(CURRENTPAYBEAN);
			else
				payBase.pay(payinfo);
		}
	}
	
	
	
	/**
	 * 回调接口，在onPause时调用
	 */
	public void onPause()
	{
		// This and the other forwarding methods rely on payBase, which the constructor always
		// sets.
		payBase.onPause();
	}
	
	/**
	 * 回调接口，在onResume时调用
	 */
	public void onResume()
	{
		payBase.onResume();
	}
	
	/**
	 * 回调接口，在onDestroy时调用
	 */
	public void onDestroy()
	{
		payBase.onDestroy();
	}
	
	/**
	 * 显示更多游戏列表
	 */
	public void More()
	{
		payBase.More();
	}
	
	/**
	 * 退出游戏
	 */
	public void Exit()
	{
		payBase.Exit();
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		payBase.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * 查询音乐是否开启
	 * @return int
	 */
	public int isMusicEnabled()
	{
		return payBase.isMusicEnabled();
	}
	
	/**
	 * 根据计费点ID获得计费实体
	 * @param mPayID
	 * @return PayBean
	 */
	public PayBean GetPayBeanByPayID(String mPayID)
	{
		// A linear scan that returns the first bean whose pay id equals mPayID. Null entries are
		// skipped, and a null mPayID matches nothing.
		if(payBeans == null || payBeans.size() == 0)
			return null;
		
		for(int i=0; i<payBeans.size(); i++)
		{
			PayBean tempBean = payBeans.get(i);
		
			if(tempBean != null)
			{
				if(tempBean.getPayID().equals(mPayID))
					return tempBean;
			}
		}
		
		return null;
	}
	
	/**
	 * 根据计费点备用标识2号获得计费实体
	 * @param Reserved2
	 * @return PayBean
	 */
	public PayBean GetPayBeanByReserved2(String Reserved2)
	{
		if(payBeans == null || payBeans.size() == 0)
			return null;
		
		for(int i=0; i<payBeans.size(); i++)
		{
			PayBean tempBean = payBeans.get(i);
		
			if(tempBean != null)
			{
				// The same scan as GetPayBeanByPayID, but it compares against
				// getPayIDForReserved2.
				if(tempBean.getPayIDForReserved2().equals(Reserved2))
					return tempBean;
			}
		}
		
		return null;
	}
	
	/**
	 * Connect Log to servers
	 * @param type
	 * @param action
	 * @param _payBean
	 * @param _PayResult
	 */
	public void ConnectLog(int type, String action, PayBean _payBean, String _PayResult)
	{
		// The manager picks the task by type. Execute runs it asynchronously with one empty-string
		// argument, and a null task sends nothing.
		mConnectNetTask = ConnectNetTaskManager.getInstance().GetConnectNetTask(type, gContext, action, _payBean, _PayResult);
		if(mConnectNetTask != null)
			mConnectNetTask.execute(new String[]{""});
	}
	
}
