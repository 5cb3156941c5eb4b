/*
 * Holds the extension's shared state, the current context and tracker, and forwards log and error
 * text to the runtime as status events with code "native" or "error".
 */
package com.dralevo.tracking.android;

import android.app.Activity;

import com.mobileapptracker.MobileAppTracker;

public class GLATGlobal {
	
	/**
	 * Prefix added to every log message.
	 */
	private static String Name = "[ApptrakingAne]";
	
	public static GLATContext context;
	public static MobileAppTracker appTracker;
	

	public static Activity getActivity(){
		if(context == null){
			return null;
		}else{
			return context.getActivity();
		}
		
	}
	
	
	public static void log(String mesg){
		send("native", Name+ mesg);
	}
	
	public static void sendError(String errorMsg){
		send("error", errorMsg);
	}
	
	/**
	 * Messages sent before a context exists are dropped silently.
	 */
	public static void send(String code, String message){
		if(context != null){
			context.dispatchStatusEventAsync(code, message);
		}
	}
}
