// Plain stand-in for Unity's engine, which can't run here: messages to GameObjects are logged.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(final String gameObjectName, final String methodName, final String message) {
		Log.i("Unity", gameObjectName + "." + methodName + "(" + message + ")");
	}

}
