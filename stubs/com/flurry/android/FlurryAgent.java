// Plain stand-in for the Flurry SDK: it sends nothing and logs each call.
package com.flurry.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {

	private static void log(final Object... call) {
		Log.i("FlurryAgent", TextUtils.join(" ", call));
	}

	/**
	 * Returns a fixed 1 in this stub, whereas the real SDK reports its own version number.
	 */
	public static int getAgentVersion() {
		log("getAgentVersion");
		return 1;
	}

	public static void setLogEnabled(final boolean enable) {
		log("setLogEnabled", enable);
	}

	public static void onStartSession(final Context context, final String apiKey) {
		log("onStartSession", context, apiKey);
	}

	public static void onEndSession(final Context context) {
		log("onEndSession", context);
	}

	public static void logEvent(final String eventId) {
		log("logEvent", eventId);
	}

	public static void logEvent(final String eventId, final Map<String, String> parameters) {
		log("logEvent", eventId, parameters);
	}

	public static void logEvent(final String eventId, final boolean timed) {
		log("logEvent", eventId, timed);
	}

	public static void logEvent(final String eventId, final Map<String, String> parameters, final boolean timed) {
		log("logEvent", eventId, parameters, timed);
	}

	public static void endTimedEvent(final String eventId) {
		log("endTimedEvent", eventId);
	}

	public static void endTimedEvent(final String eventId, final Map<String, String> parameters) {
		log("endTimedEvent", eventId, parameters);
	}

}
