/*
 * Drives the plugin as a Unity game would: it opens a session, logs a plain event and a timed one,
 * and ends both. It then answers a dialog. The log is streamed to standard output so that the
 * calls can be watched rather than asserted.
 */
package com.belrilin;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import com.belrilin.flurry.*;
import com.belrilin.helpers.DialogHelper;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Plays Unity's part; not a test.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		// Every FlurryAgent and Unity line is printed as it is logged.
		ShadowLog.stream = System.out;
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		FlurryWrapper.setLogEnabled(true);
		FlurryWrapper.startSession("KEY");
		final MapHelper parameters = new MapHelper();
		parameters.put("level", "3");
		parameters.put("lives", "0");
		FlurryWrapper.logEvent("lost", parameters);
		FlurryWrapper.logEvent("shop", true);
		FlurryWrapper.endTimedEvent("shop");
		FlurryWrapper.endSession();
		final DialogHelper dialog = new DialogHelper(UnityPlayer.currentActivity, "Lost", "Again?", "Quit", "Menu", "OnAnswer");
		dialog.setAction("Retry");
		dialog.show();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

}
