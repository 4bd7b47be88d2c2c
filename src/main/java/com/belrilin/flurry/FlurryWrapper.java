/*
 * Static methods with no state of their own that pass calls and arguments straight to FlurryAgent
 * for callers on the Unity side. Session start and end both take the application context of
 * Unity's current activity, so that activity must exist before either is called. MapHelper
 * parameters are turned into a HashMap with toHashMap before they are forwarded.
 */
package com.belrilin.flurry;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

public class FlurryWrapper {

	public static int getAgentVersion() {
		return FlurryAgent.getAgentVersion();
	}

	public static void setLogEnabled(boolean enable) {
		FlurryAgent.setLogEnabled(enable);
	}
	
	/**
	 * Passes the application context rather than the activity; endSession uses the same context
	 * source.
	 */
	public static void startSession(final String apiKey) {
		FlurryAgent.onStartSession(
			UnityPlayer.currentActivity.getApplicationContext(),
			apiKey
		);
	}
	
	public static void endSession() {
		FlurryAgent.onEndSession(
			UnityPlayer.currentActivity.getApplicationContext()
		);
	}
	
	public static void logEvent(final String eventId) {
		FlurryAgent.logEvent(eventId);
	}
	
	public static void logEvent(final String eventId, final MapHelper parameters) {
		FlurryAgent.logEvent(eventId, parameters.toHashMap());
	}
	
	public static void logEvent(final String eventId, final boolean timed) {
		FlurryAgent.logEvent(eventId, timed);
	}
	
	public static void logEvent(final String eventId, final MapHelper parameters, final boolean timed) {
		FlurryAgent.logEvent(eventId, parameters.toHashMap(), timed);
	}
	
	/**
	 * Closes an event that was started through a logEvent overload with timed set to true.
	 */
	public static void endTimedEvent(final String eventId) {
		FlurryAgent.endTimedEvent(eventId);
	}
	
	public static void endTimedEvent(final String eventId, final MapHelper parameters) {
		FlurryAgent.endTimedEvent(eventId, parameters.toHashMap());
	}
	
}
