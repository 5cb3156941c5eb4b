/*
 * Runs one tracking command per call. The first argument is parsed as JSON, and its "method"
 * field, matched case-insensitively, picks either tracker setup or an install, update, action or
 * purchase event. Setup stores the tracker in GLATGlobal.appTracker, and each tracking branch
 * reads it from there. An init command must therefore come first; otherwise the command is only
 * logged as not initialised. Exceptions go to GLATGlobal.sendError, and the call always returns
 * null.
 */
package com.dralevo.tracking.android;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.mobileapptracker.MATResponse;
import com.mobileapptracker.MobileAppTracker;

import org.json.JSONObject;

public class GLATFunctionManager implements FREFunction {


	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if(args.length == 0){
			GLATGlobal.log("function error run");
		}else{
			try {
				// The first argument is a JSON command with a "method" field and its parameters
				String js = args[0].getAsString();
				JSONObject json = new JSONObject(js);
				
				String functionName = json.getString("method");
				GLATGlobal.log("call function " + js);
				
				if(functionName.equalsIgnoreCase("initApptraking")){
					String appId = json.getString("appId");
					String appKey = json.getString("appKey");
					
					boolean debugMode = json.getBoolean("debugMode");
					boolean allowDup = json.getBoolean("dupMode");
					
					initApptraking(appId, appKey, debugMode, allowDup);
				}
				
				// The && short-circuits, so checkTrakInit and its not-initialised log run only
				// when the method name matches.
				if(functionName.equalsIgnoreCase("trackInstall") && checkTrakInit() == true){
					GLATGlobal.appTracker.trackInstall();
				}
				
				if(functionName.equalsIgnoreCase("trackUpdate") && checkTrakInit() == true){
					GLATGlobal.appTracker.trackUpdate();
				}
				
				if(functionName.equalsIgnoreCase("trackAction") && checkTrakInit() == true){
					String actName = json.getString("actionName");
					GLATGlobal.appTracker.trackAction(actName);
				}
				
				if(functionName.equalsIgnoreCase("trackPurchase") && checkTrakInit() == true){
					String actName = json.getString("actionName");
					// A missing key throws and ends in sendError; a numeric string such as "4.99"
					// is read as 4.99.
					double revenue = json.getDouble("revenue");
					String currency = json.getString("currency");
					
					GLATGlobal.appTracker.trackAction(actName, revenue, currency);
				}
				
				GLATGlobal.log("Call function End: " + functionName);
			} catch (Exception e) {
				// Bad JSON or a missing key sends only the exception message as an error event,
				// and no later branch runs.
				GLATGlobal.sendError(e.getMessage());
			}
		}
		
		return null;
	}
	
	private boolean checkTrakInit(){
		if(GLATGlobal.appTracker == null){
			GLATGlobal.log("appTraking not init");
			return false;
		}else{
			return true;
		}
	}
	
	private void initApptraking(final String appId, final String appKey, final boolean debugMode, final boolean allowDup){
		GLATGlobal.log("Start init");
		
		MobileAppTracker appTrack = new MobileAppTracker(GLATGlobal.getActivity(), 
				appId, appKey);
		
		appTrack.setDebugMode(debugMode);
		appTrack.setAllowDuplicates(allowDup);
		appTrack.setMATResponse(new myResponse());
		
		// Each init replaces any earlier tracker, so later commands use the newest settings.
		GLATGlobal.appTracker = appTrack;
		
		GLATGlobal.log("End init");
	}
			
	/**
	 * Logs each successful tracker response to the Android log under the tag "test".
	 */
	class myResponse implements MATResponse {
    	@Override
    	public void didSucceedWithData(JSONObject data) {
    		Log.v("test", data.toString());
    	}
	}

}
