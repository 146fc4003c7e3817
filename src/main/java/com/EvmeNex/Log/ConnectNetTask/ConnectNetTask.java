/*
 * Base for background network tasks. The constructor keeps the context, reads the configured
 * channel once into a ConnectNetMessage, and creates the PushRelaxUtils helper that subclasses use
 * to post to the server.
 */
package com.EvmeNex.Log.ConnectNetTask;

import android.content.Context;
import android.os.AsyncTask;

import com.EvmeNex.Log.PushRelaxUtils;
import com.EvmeNex.Pay.PayBean;
import com.EvmeNex.Utils.EvmeNexUtils;

/**
 * 上传日志/请求服务器的后台任务基类
 */
public abstract class ConnectNetTask extends AsyncTask<String, Void, String>
{
	protected Context mContext;
	protected ConnectNetMessage mConnectNetMessage;
	protected PushRelaxUtils mPushRelaxUtils;
	
	public ConnectNetTask(Context context, int type, String action, PayBean _payBean, String _PayResult)
	{
		mContext = context;
		mConnectNetMessage = new ConnectNetMessage(EvmeNexUtils.getInstance(context).getConfigChannel());
		mPushRelaxUtils = new PushRelaxUtils();
	}
	
	/**
	 * 安装参数: <channel>_<device>, 来自 assets/opLib 的标识文件, 没有则为 ""
	 */
	protected String getInstallParams()
	{
		// For example, channel 80010 and device DX give "80010_DX". A null result from
		// gainChannelDeviceZip gives the empty string instead.
		String[] info = EvmeNexUtils.getInstance(mContext).gainChannelDeviceZip();
		if(info == null)
			return "";
		return info[0] + "_" + info[1];
	}
}
