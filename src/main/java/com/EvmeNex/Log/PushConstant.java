/*
 * Holds the fixed identifiers, signing key and server addresses shared by the network tasks.
 * ConnectNetTask_Config signs its request with IDG and KEY and posts it to Config_address_prefix.
 */
package com.EvmeNex.Log;

public class PushConstant 
{	
	//推送版本标识
	public static final String FIR_INSTALL_CLIENT = "fir_install_client";
	public static final String FIR_INSTALL_ACTION = "login_bighead";
	//签名校验
	public static final String KEY = "YOUR_SIGN_KEY";
	public static final String K = "YOUR_K_KEY";

	public static final String URL = "http://bighead.example/1.6/manager_channel_name.php";
	public static final String IDG = "YOUR_GAME_ID";				// 游戏id
	/**
	 * Sent as the dev field of the config request.
	 */
	public static final String ENVTYPE = "DEV";					// 环境类型
	public static final String Pay_address_prefix = "http://203.0.113.10/statistics/order_manager/pay_bighead.php";			//计费点上传
	public static final String Login_address_prefix = "http://203.0.113.10/statistics/order_manager/login.php";						//登陆点上传
	public static final String Config_address_prefix = "http://plugin.example/common_control/get_channel_iap_status.php";
	
	//宏定义
	public static final String PUSH_SHARED_FILE = "shared_file";
	
}
