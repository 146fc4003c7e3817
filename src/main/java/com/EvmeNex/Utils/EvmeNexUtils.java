/*
 * Groups small Context-bound helpers: a lazily created shared instance, resource id lookup, a
 * channel/device pair parsed from an asset file name, and a flat key/value reader for a classpath
 * XML file. getConfigChannel combines that reader with the key1 entry of config/key.xml.
 */
package com.EvmeNex.Utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class EvmeNexUtils 
{
	/**移动手机*/
	public enum MobileType
	{
		/**
		 * value() returns 1 to 3 in declaration order.
		 */
		MOBILE_TYPE_YD(1),			
		MOBILE_TYPE_LT(2),
		MOBILE_TYPE_DX(3);				
		
		private int value = 0;  
		private MobileType(int value)
		{
            this.value = value;  
        }  
		
		public int value()
		{  
		     return this.value;  
		}
	}

	private Context mContext;
	private static EvmeNexUtils mUtils;
	private static final String TAG = "EvmeNexUtils";
	
	private static boolean debug_flag = true;				//for debug log
	
	
	public EvmeNexUtils(Context context)
	{
		this.mContext = context;
	}
	
	public static EvmeNexUtils getInstance(Context context)
	{
		// The first Context passed is kept, and later calls return that instance even when they
		// pass a different Context.
		if(mUtils==null)
			mUtils = new EvmeNexUtils(context);
		return mUtils;
	}
	
//==========================================================================================
//IMPORTANT 	需要从config 文件中读取  不同设备可能有不同的设置
//==========================================================================================
	public MobileType GetMobileType()
	{
		// Always reports DX, because nothing is read from configuration.
		return MobileType.MOBILE_TYPE_DX;
	}
	
	public int getResources(String mField, String mType)
	{
		// getIdentifier returns 0 when the app package has no resource with that name and type.
		return mContext.getResources().getIdentifier(mField, mType, 
				mContext.getPackageName());
	}
	
	/**
	 * To get channel and device mark by searching an opChannelDeviceMark_ file in assets dir opLib
	 * @return  channel device info --> channel = String[0] device = string[1]
	 */
	public String[] gainChannelDeviceZip()
	{
		String checkStartString = "opChannelDeviceMark_";
		String checkEndString = ".xml";
		
		AssetManager assetManager = mContext.getAssets();	
		String dirPath = "opLib";
		boolean checkResult = false;
		int checkPosition = 0;
		String[] listFile;
		String[] tempInfo = new String[2];
		
		try
		{
			listFile = assetManager.list(dirPath);
			// The first listed name containing the prefix anywhere is taken; the prefix does not
			// have to be at the start.
			for(int i = 0; i < listFile.length; i++)
			{
				if (listFile[i].lastIndexOf(checkStartString) != -1) 
				{
					checkResult = true;
					checkPosition = i;
					break;
				}
			}
			
			if(checkResult == false)		//not exist so return null
				return null;

			String infoString = listFile[checkPosition];
			// Trims by length from both ends, so "opChannelDeviceMark_10001_T1.xml" becomes
			// "10001_T1".
			infoString = infoString.substring(checkStartString.length(), infoString.length() - checkEndString.length());
			
			if(infoString == null)
				return null;
			
			// file name part is <channel>_<device>
			int index = infoString.indexOf("_");  
			// The split happens at the first underscore, so "10001_T1" gives channel "10001" and
			// device "T1". A name without an underscore makes index -1, substring throws, and the
			// catch returns null.
			String channelString = infoString.substring(0, index);  
			String deviceString = infoString.substring(index+1, infoString.length());

			if(channelString == null || deviceString == null)
				return null;
			
			tempInfo[0] = channelString;
			tempInfo[1] = deviceString;
			
		}
		catch(Exception ex)
		{
			// Any failure, such as a missing opLib directory or a name shorter than the prefix and
			// suffix, yields null.
			tempInfo = null;
		}
		
		return tempInfo;
	}
	
//=====================FOR INTERNAL LOG========================================================== 
	public static void Debug_e(String TAG, String mes)
	{
		// Logs only while debug_flag is set, and it is true here.
		if(debug_flag)
		Log.e(TAG,mes);
			
	}
//=============================================================================================
	/**
	 * 获取信息
	 * @param filename
	 * @return HashMap
	 */
	public HashMap<String,String> getPGPayInfo(String filename) 
	{
		HashMap<String, String> pay = new HashMap<String, String>();
		String keyString = "";
		// Loaded through the class loader, so filename is a classpath path, not an asset path.
		InputStream inputStream = mContext.getClass().getClassLoader().getResourceAsStream(filename);  
		//This is to parse xml
		XmlPullParser parser = Xml.newPullParser(); 
		try 
		{
			//This will parse throught the xml
			parser.setInput(inputStream, "UTF-8"); 
			//This will take the next event like start document, start tag. 
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) 
			{
				switch (eventType) 
				{
					case XmlPullParser.START_TAG:
						keyString = parser.getName();
						break;
	
					case XmlPullParser.TEXT:
						if (keyString!= null && !keyString.equals("")) 
						{
							if (parser.getText() != null && !parser.getText().equals(""))
							{
								// The first non-empty text after a start tag is stored under that
								// tag's name, so <key1>abc</key1> gives key1 -> abc. Clearing the
								// key keeps later text from overwriting it, while a repeated tag
								// name replaces the earlier value.
								pay.put(keyString, parser.getText());
								keyString = null;
							}
						}
						break;
				}
				eventType = parser.next();
			}
		} 
		catch (Exception e) 
		{
			// A parse error keeps whatever pairs were collected before it.
			e.printStackTrace();
		}
		finally
		{
			try { if (inputStream != null) inputStream.close(); } catch (Exception e) {}
		}
		return pay;
	}
	
	/**
	 * 获取渠道号
	 * @return
	 */
	public String getConfigChannel()
	{
		// Returns null when key1 is absent or the file could not be read.
		return getPGPayInfo("config/key.xml").get("key1");
	}
}
