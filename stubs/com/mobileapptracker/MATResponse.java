// Stand-in for the MobileAppTracker SDK (ad attribution).
package com.mobileapptracker;

import org.json.JSONObject;

public interface MATResponse {
	void didSucceedWithData(JSONObject data);
}
