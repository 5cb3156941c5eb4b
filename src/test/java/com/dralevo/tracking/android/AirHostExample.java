/*
 * Drives the extension the way the AIR runtime would: start loads GLATExtension by name,
 * initializes it, and hands its context a Robolectric activity, and GLATExtensionTest reuses start
 * for its own setup.
 */
package com.dralevo.tracking.android;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

// The AIR host's part: calls callFunction on each line of -Dcalls=FILE.
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	static FREContext start() throws Exception {
		FREExtension extension = (FREExtension) Class.forName("com.dralevo.tracking.android.GLATExtension")
				.getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext(null);
		// The stub FREContext returns this field from getActivity, so the code under test gets a
		// fully set-up Robolectric activity.
		context.activity = Robolectric.buildActivity(Activity.class).setup().get();
		return context;
	}

	@Test
	public void run() throws Exception {
		// Echoes Android log output, including the stub's status events, to standard output so a
		// run shows what was dispatched.
		ShadowLog.stream = System.out;
		FREContext context = start();
		FREFunction callFunction = context.getFunctions().get("callFunction");
		// Each line is passed as one string argument; an unset calls property makes Paths.get
		// throw before any call is made.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			callFunction.call(context, new FREObject[] { new FREObject(line) });
		}
	}
}
