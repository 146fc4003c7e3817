/*
 * Lets tests block until queued AsyncTasks are done, by sending a no-op through the same serial
 * executor and waiting for it.
 */
package com.EvmeNex;

import android.os.AsyncTask;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class TestUtil
{
	/** Waits, at most 20 s, for the AsyncTasks queued so far: the serial executor runs them in order. */
	public static void awaitTasks() throws Exception
	{
		FutureTask<Void> marker = new FutureTask<>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(marker);
		marker.get(20, TimeUnit.SECONDS);
	}
}
