/*
 * Holds the channel string sent with uploads; it is set once in the constructor and only read
 * afterwards.
 */
package com.EvmeNex.Log.ConnectNetTask;

/**
 * 上传内容中的渠道信息
 */
public class ConnectNetMessage 
{
	private String channel;
	
	public ConnectNetMessage(String channel)
	{
		this.channel = channel;
	}
	
	public String getChannel()
	{
		return channel;
	}
}
