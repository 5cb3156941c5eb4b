/*
 * Checks that callFunction parses a loose JSON call string, initializes the tracker and turns each
 * track method into a stub tracker event. Results are read back from Robolectric's log.
 */
package com.dralevo.tracking.android;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

@RunWith(RobolectricTestRunner.class)
public class GLATExtensionTest {

	/**
	 * The stub tracker's settings prefix for appId '42', debug on and duplicates off; tracked
	 * strips it so assertions compare only the event fields.
	 */
	private static final String SETTINGS = "{\"advertiser_id\":\"42\",\"debug\":true,\"allow_duplicates\":false,";

	private FREContext context;

	@Before
	public void start() throws Exception {
		// The tracker is static, so clearing it keeps a tracker from an earlier test out of this
		// one.
		GLATGlobal.appTracker = null;
		context = AirHostExample.start();
	}

	private String call(String tag, FREObject... args) {
		context.getFunctions().get("callFunction").call(context, args);
		// The stub FREContext logs each status event with its code as the tag, so this returns the
		// latest message for that code, or null when none was sent.
		var logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	private String tracked(String json) {
		call("native", new FREObject("{method:initApptraking,appId:'42',appKey:k,debugMode:true,dupMode:false}"));
		return call("test", new FREObject(json)).replace(SETTINGS, "");
	}

	@Test
	public void initApptrakingThenEachTrackCall() {
		// The upper-case method name still tracks an install.
		assertEquals("\"event\":\"install\"}", tracked("{method:TRACKINSTALL}"));
		assertEquals("\"event\":\"update\"}", tracked("{method:trackUpdate}"));
		assertEquals("\"event\":\"level\"}", tracked("{method:trackAction,actionName:level}"));
		assertEquals("\"event\":\"buy\",\"revenue\":1.5,\"currency\":\"EUR\"}",
				tracked("{method:trackPurchase,actionName:buy,revenue:1.5,currency:EUR}"));
	}

	@Test
	public void callWithoutArgumentsOrBeforeInitOnlyLogs() {
		assertEquals("[ApptrakingAne]function error run", call("native"));
		assertNull(call("test", new FREObject("{method:trackInstall}")));
		assertEquals("[ApptrakingAne]appTraking not init", ShadowLog.getLogsForTag("native").get(2).msg);
	}

	@Test
	public void initWithoutAppKeySendsErrorAndStoresNoTracker() {
		// Without appKey an error event is sent and no tracker is stored.
		assertNotNull(call("error", new FREObject("{method:initApptraking,appId:'42'}")));
		assertNull(GLATGlobal.appTracker);
	}
}
