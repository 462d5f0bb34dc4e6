/*
 * Checks that L writes each level to android.util.Log under the default tag gsk or under a given
 * tag, and only while L.isDebug is true. The output is read back from Robolectric's ShadowLog.
 */
package com.velsatec.misdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LTest {

	private static void logAll() {
		L.i("i"); L.d("d"); L.e("e"); L.v("v");
		L.i("own", "i"); L.d("own", "d"); L.e("own", "e"); L.v("own", "v");
	}

	private static List<String> logged(String tag) {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			out.add(item.type + item.msg);
		}
		return out;
	}

	@Test
	public void logsEachLevelUnderItsTagOnlyWhileDebug() {
		// Each entry is the Log priority joined with the message, e.g. Log.INFO (4) and "i" give
		// "4i".
		List<String> levels = List.of(Log.INFO + "i", Log.DEBUG + "d", Log.ERROR + "e", Log.VERBOSE + "v");
		L.isDebug = true;
		logAll();
		assertEquals(levels, logged("gsk"));
		assertEquals(levels, logged("own"));

		ShadowLog.clear();
		L.isDebug = false;
		logAll();
		// isDebug is static, so it is set back before asserting to leave logging on for later
		// tests even if the assertion fails.
		L.isDebug = true;
		assertTrue(logged("gsk").isEmpty() && logged("own").isEmpty());
	}
}
