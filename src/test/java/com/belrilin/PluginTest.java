/*
 * Checks, under Robolectric, what FlurryWrapper and DialogHelper leave in the Android log.
 * FlurryWrapper calls should appear as lines logged by FlurryAgent. Dialog clicks should appear as
 * messages sent through UnityPlayer. Each test joins the messages logged under one tag and
 * compares them with one exact string, so the order of calls and the spacing both matter.
 */
package com.belrilin;

import static android.app.AlertDialog.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.View;
import com.belrilin.flurry.*;
import com.belrilin.helpers.DialogHelper;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {

	private Activity activity = Robolectric.setupActivity(Activity.class);
	private DialogHelper dialog = new DialogHelper(activity, "T", "M", "Quit", "Menu", "On");
	private MapHelper parameters = new MapHelper();

	/**
	 * Appends each message logged under the tag followed by "; ", so two calls give "x; y; " and
	 * no calls give an empty string.
	 */
	private static String log(final String tag) {
		String log = "";
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) log += item.msg + "; ";
		return log;
	}

	/**
	 * The expected text "{a=1, b=2}" comes from HashMap's toString.
	 */
	public PluginTest() {
		parameters.put("a", "1");
		parameters.put("b", "2");
	}

	@Test
	public void versionAndLogSwitch() {
		assertEquals(1, FlurryWrapper.getAgentVersion());
		FlurryWrapper.setLogEnabled(true);
		assertEquals("getAgentVersion; setLogEnabled true; ", log("FlurryAgent"));
	}

	@Test
	public void session() {
		// The expected log shows startSession handing FlurryAgent the application of
		// UnityPlayer.currentActivity rather than the activity, so the activity must be set before
		// the session starts.
		UnityPlayer.currentActivity = activity;
		FlurryWrapper.startSession("KEY");
		FlurryWrapper.endSession();
		final Object context = activity.getApplication();
		assertEquals("onStartSession " + context + " KEY; onEndSession " + context + "; ", log("FlurryAgent"));
	}

	@Test
	public void eventsWithParameters() {
		FlurryWrapper.logEvent("a");
		FlurryWrapper.logEvent("b", parameters);
		FlurryWrapper.logEvent("c", true);
		FlurryWrapper.logEvent("d", parameters, false);
		assertEquals("logEvent a; logEvent b {a=1, b=2}; logEvent c true; logEvent d {a=1, b=2} false; ", log("FlurryAgent"));
	}

	@Test
	public void timedEventEnds() {
		FlurryWrapper.endTimedEvent("a");
		FlurryWrapper.endTimedEvent("b", parameters);
		assertEquals("endTimedEvent a; endTimedEvent b {a=1, b=2}; ", log("FlurryAgent"));
	}

	@Test
	public void dialogHasActionAndAlternativeOnlyOnceSet() {
		dialog.show();
		final AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("T M Quit", shadowOf(shown).getTitle() + " " + shadowOf(shown).getMessage() + " " + shown.getButton(BUTTON_NEGATIVE).getText());
		assertEquals(View.GONE, shown.getButton(BUTTON_POSITIVE).getVisibility());
		assertEquals(View.GONE, shown.getButton(BUTTON_NEUTRAL).getVisibility());
	}

	@Test
	public void dialogClickSendsButtonText() {
		dialog.setAction("Go");
		dialog.setAlternative("Later");
		dialog.show();
		// Positive, neutral and negative are clicked in that order. Each should send its button
		// text to the GameObject and method named by the last two constructor strings, giving
		// Menu.On(Go), Menu.On(Later) and Menu.On(Quit).
		for (final int which : new int[] { BUTTON_POSITIVE, BUTTON_NEUTRAL, BUTTON_NEGATIVE }) {
			ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
			// Idling the main looper runs the work each click posted, before the next click and
			// before the log is read.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Menu.On(Go); Menu.On(Later); Menu.On(Quit); ", log("Unity"));
	}

}
