/*
 * Runnable walk-through of the game's calls. It starts a ConfigServer with channel 80010 open,
 * creates EvmeNexPay, pays each ID in the pay property and prints every callback, then prints the
 * config switch and the music setting and exits.
 */
package com.EvmeNex;

import android.app.Activity;

import com.EvmeNex.Pay.EvmeNexPay;
import com.EvmeNex.Pay.IPayListener;
import com.EvmeNex.Pay.PayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.configserver.ConfigServer;

/**
 * The game's part: mvn -B test -Dtest=PayExample -Dpay=101,124,999
 * The config stand-in listens on http.proxyPort (set in the pom) with key.xml's channel open.
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample
{
	@Test
	public void run() throws Exception
	{
		ConfigServer server = new ConfigServer(Integer.getInteger("http.proxyPort"), "80010");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EvmeNexPay pay = new EvmeNexPay(activity);
		pay.onResume();
		IPayListener listener = new IPayListener()
		{
			public void paySuccess(PayBean payBean)
			{
				System.out.println("paySuccess " + payBean.getPayID());
			}

			public void payError(PayBean payBean, String message)
			{
				// Unknown IDs arrive with a null bean, so the bean is checked before its ID is
				// read.
				System.out.println("payError " + (payBean == null ? null : payBean.getPayID()) + " \"" + message + "\"");
			}
		};
		for (String id : System.getProperty("pay", "101").split(","))
		{
			System.out.println("Pay " + id);
			pay.Pay(id, listener);
		}
		pay.onPause();
		// Waits for the config task queued by the constructor, so that PayCtrl shows the server's
		// answer.
		TestUtil.awaitTasks();
		System.out.println("PayCtrl " + EvmeNexPay.PayCtrl);
		System.out.println("isMusicEnabled " + pay.isMusicEnabled());
		pay.More();
		// Exit comes last because it finishes the activity.
		pay.Exit();
		System.out.println("finishing " + activity.isFinishing());
		server.stop();
	}
}
