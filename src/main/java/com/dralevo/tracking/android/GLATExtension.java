/*
 * Creates a new GLATContext on each createContext call and stores it in GLATGlobal.context, where
 * the shared helpers find it.
 */
package com.dralevo.tracking.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GLATExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		
		GLATGlobal.context = new GLATContext();
		
		return GLATGlobal.context;
	}

	@Override
	public void dispose() {

	}

	@Override
	public void initialize() {
	}
}
