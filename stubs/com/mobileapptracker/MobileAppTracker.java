// Stand-in for the MobileAppTracker SDK (ad attribution): sends nothing, hands each event to MATResponse.
package com.mobileapptracker;

import java.util.LinkedHashMap;

import android.content.Context;

import org.json.JSONObject;

public class MobileAppTracker {
	private final LinkedHashMap<String, Object> settings = new LinkedHashMap<>();
	private MATResponse response;

	/**
	 * Unlike the real SDK, this stub ignores the context and key and sends nothing; each track
	 * call goes straight to MATResponse.
	 */
	public MobileAppTracker(Context context, String advertiserId, String key) {
		settings.put("advertiser_id", advertiserId);
	}

	public void setDebugMode(boolean debugMode) {
		settings.put("debug", debugMode);
	}

	public void setAllowDuplicates(boolean allowDuplicates) {
		settings.put("allow_duplicates", allowDuplicates);
	}

	public void setMATResponse(MATResponse response) {
		this.response = response;
	}

	public void trackInstall() {
		trackAction("install");
	}

	public void trackUpdate() {
		trackAction("update");
	}

	public void trackAction(String event) {
		trackAction(event, 0, null);
	}

	public void trackAction(String event, double revenue, String currency) {
		var data = new LinkedHashMap<>(settings);
		data.put("event", event);
		if (currency != null) {
			data.put("revenue", revenue);
			data.put("currency", currency);
		}
		response.didSucceedWithData(new JSONObject(data));
	}
}
