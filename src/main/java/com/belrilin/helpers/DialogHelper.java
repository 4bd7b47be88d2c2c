/*
 * Builds an Android alert dialog and reports the tapped button to Unity by sending that button's
 * text to the named game object and callback method. The constructor fixes the title, message,
 * dismiss text and callback target. setAction and setAlternative can add positive and neutral
 * buttons. The setters and show each post their work to the UI thread, so calls made in that order
 * from one thread set the buttons before the dialog is built.
 */
package com.belrilin.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

public class DialogHelper {

	private Activity activity;
	
	private String title;
	private String message;
	
	private String dismiss;
	private DialogButton action;
	private DialogButton alternative;
	
	private String gameObjectName;
	private String callbackMethodName;
	
	public DialogHelper(final Activity activity, final String title, final String message, final String dismiss, final String gameObjectName, final String callbackMethodName) {
		this.activity = activity;
		this.title = title;
		this.message = message;
		
		this.dismiss = dismiss;
		this.gameObjectName = gameObjectName;
		this.callbackMethodName = callbackMethodName;
	}
	
	public void setAction(final String action) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Assigned on the UI thread, so show only sees this button if setAction was called
				// before it.
				DialogHelper.this.action = new DialogButton(action);
			}
		});
	}
	
	public void setAlternative(final String alternative) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DialogHelper.this.alternative = new DialogButton(alternative);
			}
		});
	}
	
	public void show() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final AlertDialog.Builder alert = new AlertDialog.Builder(DialogHelper.this.activity);
				alert.setTitle(DialogHelper.this.title);
				alert.setMessage(DialogHelper.this.message);
				
				// The negative button is always present and sends its dismiss text like any other
				// button.
				alert.setNegativeButton(DialogHelper.this.dismiss, new DialogButton(DialogHelper.this.dismiss));
				
				// Optional buttons are added only when their setters ran first; a setter called
				// after show does not change a dialog already shown.
				if (DialogHelper.this.action != null) alert.setPositiveButton(DialogHelper.this.action.getText(), DialogHelper.this.action);
				if (DialogHelper.this.alternative != null) alert.setNeutralButton(DialogHelper.this.alternative.getText(), DialogHelper.this.alternative);
				
				alert.show();
			}
		});
	}
	
	// Reports the clicked button's text back to the Unity callback
	private class DialogButton implements DialogInterface.OnClickListener {

		private String text;
		
		public DialogButton(String text) {
			this.text = text;
		}
		
		public String getText() {
			return text;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Reads the outer instance's target names, so every button of one dialog reports to
			// the same method and only its text tells them apart.
			UnityPlayer.UnitySendMessage(gameObjectName, callbackMethodName, text);
		}
		
	}
	
}
