/*
 * Sends a signed POST request to the channel config endpoint in the background. When the reply's
 * second pipe-separated field is "100", it sets the global EvmeNexPay.PayCtrl flag to true.
 */
package com.EvmeNex.Log.ConnectNetTask;

import android.content.Context;
import android.util.Log;

import com.EvmeNex.Log.PushConstant;
import com.EvmeNex.Pay.EvmeNexPay;
import com.EvmeNex.Pay.PayBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ConnectNetTask_Config extends ConnectNetTask
{
	private static final String TAG = "ConnectNetTask_Config";
	
	public ConnectNetTask_Config(Context context, String action, PayBean _payBean, String _PayResult) 
	{
		// Type 6 is the same value EvmeNexPay's constructor passes to ConnectLog when it starts
		// this request.
		super(context, 6, action, _payBean, _PayResult);
	}

	@Override
	protected String doInBackground(String... arg0) 
	{	
		String response = null;
		
		String idc = mConnectNetMessage.getChannel();
		List<NameValuePair> configParams = new ArrayList<NameValuePair>();

		/*
			idg	游戏id
			idc	渠道id
			dev	环境类型
			params	安装参数
			hash 使用 idg+idc+params+key的值用md5加密得到
		 */
		configParams.add(new BasicNameValuePair("idg", PushConstant.IDG));
		configParams.add(new BasicNameValuePair("idc", idc));
		configParams.add(new BasicNameValuePair("dev", PushConstant.ENVTYPE));
		configParams.add(new BasicNameValuePair("params", getInstallParams()));
		// The hash is taken over the same idg, idc and params values sent above, followed by KEY,
		// in that order, and is then MD5-hashed.
		configParams.add(new BasicNameValuePair("hash", mPushRelaxUtils.md5(PushConstant.IDG + idc + getInstallParams() + PushConstant.KEY)));
		
		try
		{	
			response = mPushRelaxUtils.sendMessageToServerByPostFun(PushConstant.Config_address_prefix, configParams);
			
			Log.e(TAG, "-----------:"+response);
			
			//[success|100]
			Log.e(TAG, "-----------IDG+IDC:"+PushConstant.IDG+idc);  
			// A reply of "success|100" splits on the escaped pipe into ["success", "100"], and
			// index 1 gives "100". A reply without a pipe throws here, the catch below absorbs it,
			// and PayCtrl keeps its current value.
			String status = response.split("\\|")[1].trim();
			if(status.equals("100"))
			{
				//IF RETURN SUCCESS
				EvmeNexPay.PayCtrl = true;
			}
		}
		catch(Exception ex)
		{
			
		}
		
		
		// The raw reply is returned whether or not the status matched. It stays null if the
		// request threw.
		return response;
	}
	

}
