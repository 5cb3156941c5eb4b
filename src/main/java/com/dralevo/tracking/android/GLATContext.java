/*
 * Exposes one AIR native function, callFunction, handled by a GLATFunctionManager built anew on
 * each getFunctions call; dispose has nothing to release.
 */
package com.dralevo.tracking.android;

import java.util.Collections;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

public class GLATContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		return Collections.singletonMap("callFunction", new GLATFunctionManager());
	}

	@Override
	public void dispose() {

	}
}
