/*
 * Robolectric tests of EvmeNexPay: loading and looking up pay points, payment outcomes from the
 * billing object, lifecycle calls checked through their log entries, and the channel config
 * request. The config tests start a ConfigServer on http.proxyPort and call TestUtil.awaitTasks
 * before reading the static PayCtrl. PayConfig.isfree and the server are shared state, so tearDown
 * restores and stops them after every test.
 */
package com.EvmeNex;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.EvmeNex.Log.PushRelaxUtils;
import com.EvmeNex.Pay.EvmeNexPay;
import com.EvmeNex.Pay.IPayListener;
import com.EvmeNex.Pay.PayBean;
import com.EvmeNex.Pay.PayConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubs.configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class EvmeNexPayTest
{
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private ConfigServer server;

	/**
	 * Records the last callback and its bean, so tests can assert on them right after Pay returns.
	 */
	static class Result implements IPayListener
	{
		String call;
		PayBean bean;

		public void paySuccess(PayBean payBean)
		{
			call = "success";
			bean = payBean;
		}

		public void payError(PayBean payBean, String message)
		{
			call = "error:" + message;
			bean = payBean;
		}
	}

	@After
	public void tearDown()
	{
		// isfree is static, so leaving it true would let payments in later tests succeed.
		PayConfig.isfree = false;
		if (server != null)
			server.stop();
	}

	private Result pay(EvmeNexPay pay, String id)
	{
		Result result = new Result();
		pay.Pay(id, result);
		return result;
	}

	@Test
	public void createLoadsPayPoints()
	{
		assertEquals(15, new EvmeNexPay(activity).payBeans.size());
	}

	@Test
	public void payAnsweredByBilling()
	{
		EvmeNexPay pay = new EvmeNexPay(activity);
		Result unpaid = pay(pay, "101");
		assertTrue(unpaid.call.startsWith("error:unpaid"));
		assertEquals("101", unpaid.bean.getPayID());

		// An unknown ID reports an error with a null bean and an empty message.
		Result unknown = pay(pay, "999");
		assertEquals("error:", unknown.call);
		assertNull(unknown.bean);

		// With isfree set, the request for 106 succeeds and carries its bean.
		PayConfig.isfree = true;
		Result free = pay(pay, "106");
		assertEquals("success", free.call);
		assertEquals("106", free.bean.getPayID());
	}

	@Test
	public void payPointLookups()
	{
		EvmeNexPay pay = new EvmeNexPay(activity);
		assertEquals("500", pay.GetPayBeanByPayID("124").getPrice());
		assertEquals("103", pay.GetPayBeanByReserved2("00003").getPayID());
		// Pay IDs and reserved2 values are separate keys, so neither lookup matches a value of the
		// other kind.
		assertNull(pay.GetPayBeanByPayID("00003"));
		assertNull(pay.GetPayBeanByReserved2("103"));
	}

	@Test
	public void lifecycleAndMenusReachBilling()
	{
		EvmeNexPay pay = new EvmeNexPay(activity);
		pay.onResume();
		pay.onPause();
		pay.onActivityResult(7, Activity.RESULT_OK, new Intent());
		pay.More();
		pay.onDestroy();
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DXBilling"))
			calls.add(item.msg);
		// containsAll ignores the order of the calls and the extra init log entry.
		assertTrue(calls.containsAll(List.of("onResume", "onPause", "onActivityResult 7", "moreGames", "onDestroy")));
		assertEquals(1, pay.isMusicEnabled());
		pay.Exit();
		// Exit finishes the activity through the billing confirmation.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void configOpensPayForOpenChannel() throws Exception
	{
		server = new ConfigServer(Integer.getInteger("http.proxyPort"), "80010");
		new EvmeNexPay(activity);
		TestUtil.awaitTasks();
		assertTrue(EvmeNexPay.PayCtrl);
		// In the posted fields, params 80010_DX is the channel and the device joined by an
		// underscore.
		assertEquals("YOUR_GAME_ID|80010|DEV|80010_DX", server.lastRequest.get("idg") + "|" + server.lastRequest.get("idc")
				+ "|" + server.lastRequest.get("dev") + "|" + server.lastRequest.get("params"));
	}

	@Test
	public void configRefusedOrUnreachableLeavesPayClosed() throws Exception
	{
		// With no server listening, the request fails and PayCtrl stays false.
		new EvmeNexPay(activity);
		TestUtil.awaitTasks();
		assertFalse(EvmeNexPay.PayCtrl);

		server = new ConfigServer(Integer.getInteger("http.proxyPort"), "12345");
		new EvmeNexPay(activity);
		TestUtil.awaitTasks();
		// A server open only for channel 12345 refuses channel 80010, so PayCtrl stays false.
		assertFalse(EvmeNexPay.PayCtrl);
		assertEquals("80010", server.lastRequest.get("idc"));
	}

	@Test
	public void md5IsStandardHex()
	{
		assertEquals("900150983cd24fb0d6963f7d28e17f72", new PushRelaxUtils().md5("abc"));
	}
}
