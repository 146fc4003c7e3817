/*
 * Robolectric tests of EvmeNexUtils: one instance per context, DX as the carrier, resource IDs
 * looked up by name, the channel and device pair, and reading the key config file.
 */
package com.EvmeNex;

import static org.junit.Assert.*;

import android.content.Context;

import com.EvmeNex.Utils.EvmeNexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EvmeNexUtilsTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private final EvmeNexUtils utils = EvmeNexUtils.getInstance(context);

	@Test
	public void oneInstanceOnTelecom()
	{
		assertSame(utils, EvmeNexUtils.getInstance(context));
		assertEquals(EvmeNexUtils.MobileType.MOBILE_TYPE_DX, utils.GetMobileType());
	}

	@Test
	public void resourcesByName()
	{
		int id = utils.getResources("app_name", "string");
		assertEquals("Game", context.getString(id));
		// An unknown resource name yields 0 rather than an exception.
		assertEquals(0, utils.getResources("no_such_name", "string"));
	}

	@Test
	public void channelAndDeviceFromInstallMark()
	{
		assertArrayEquals(new String[] {"80010", "DX"}, utils.gainChannelDeviceZip());
	}

	@Test
	public void configFileRead()
	{
		assertEquals("80010", utils.getPGPayInfo("config/key.xml").get("key1"));
		assertEquals("80010", utils.getConfigChannel());
		// A missing config file gives an empty map rather than an exception.
		assertTrue(utils.getPGPayInfo("config/missing.xml").isEmpty());
	}
}
