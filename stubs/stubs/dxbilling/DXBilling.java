/*
 * Stand-in for the China Telecom (DX) billing SDK, a billing service that cannot be had here.
 * It charges nothing: every payment is answered unpaid. Each call is logged under the tag "DXBilling".
 */
package stubs.dxbilling;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class DXBilling
{
	private static final String TAG = "DXBilling";

	public interface PayCallback
	{
		void onResult(boolean paid, String message);
	}

	public DXBilling(Activity activity)
	{
		Log.i(TAG, "init " + activity.getPackageName());
	}

	public void pay(String payCode, String priceFen, PayCallback callback)
	{
		Log.i(TAG, "pay " + payCode + " " + priceFen);
		callback.onResult(false, "unpaid: no billing service here");
	}

	public void onPause()
	{
		Log.i(TAG, "onPause");
	}

	public void onResume()
	{
		Log.i(TAG, "onResume");
	}

	public void onDestroy()
	{
		Log.i(TAG, "onDestroy");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Log.i(TAG, "onActivityResult " + requestCode);
	}

	public void moreGames()
	{
		Log.i(TAG, "moreGames");
	}

	public boolean isMusicOn()
	{
		return true;
	}

	/** Asks to leave the game; runs onConfirmed when the player agrees, which this stand-in always does. */
	public void exit(Runnable onConfirmed)
	{
		Log.i(TAG, "exit");
		onConfirmed.run();
	}
}
