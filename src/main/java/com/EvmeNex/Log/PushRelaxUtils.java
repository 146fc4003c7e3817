/*
 * Helpers for talking to the server: an MD5 hex digest, and a form-encoded POST that returns the
 * response body as UTF-8 text.
 */
package com.EvmeNex.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.List;

import org.apache.http.NameValuePair;

public class PushRelaxUtils 
{
	/**
	 * @return 32位小写十六进制的 MD5
	 */
	public String md5(String str)
	{
		try
		{
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			// The signum 1 keeps the value positive, and %032x puts back the leading zeros that
			// BigInteger drops, so the result is always 32 characters. For example, "abc" gives
			// 900150983cd24fb0d6963f7d28e17f72.
			return String.format("%032x", new BigInteger(1, digest));
		}
		catch(Exception ex)
		{
			// Checked exceptions are rethrown unchecked, so callers need no catch.
			throw new IllegalStateException(ex);
		}
	}
	
	/**
	 * 以 UTF-8 表单 POST 参数, 返回服务器的回应
	 */
	public String sendMessageToServerByPostFun(String url, List<NameValuePair> params) throws Exception
	{
		StringBuilder body = new StringBuilder();
		for(NameValuePair param : params)
		{
			// Pairs are joined with '&' and each name and value is URL-encoded, so
			// ("a","1"),("b","x y") becomes a=1&b=x+y. An empty list sends an empty body.
			if(body.length() > 0)
				body.append('&');
			body.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
				.append(URLEncoder.encode(param.getValue(), "UTF-8"));
		}
		
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try
		{
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			
			// HttpURLConnection throws here for HTTP error statuses, so only successful replies
			// are returned. Timeouts and network errors also propagate as exceptions.
			InputStream in = conn.getInputStream();
			String response = new String(in.readAllBytes(), "UTF-8");
			in.close();
			return response;
		}
		finally
		{
			// Runs after success and failure alike.
			conn.disconnect();
		}
	}
}
