/*
 * Broadcast receiver that turns JPush intents into static calls on JpushandroidModule. A
 * registration intent passes along the new registration id. A custom-message intent passes the
 * message text, and an opened-notification intent passes the alert text. Both of these also pass
 * the raw extras string.
 */
package com.teltavel.jpushandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class JpushReceiver extends BroadcastReceiver {
	private static final String LCAT = "JpushandroidModule";
	
	/**
	 * Copies each extra into a string map, skipping the listed transport keys. Extras that are not
	 * strings map to null. It needs the intent to carry extras, because keySet is called on them
	 * directly.
	 */
	private HashMap<String, String> getPushExtras(Intent intent) {
		Set<String> keys = intent.getExtras().keySet();
		List<String> ignoredKeys = Arrays.asList("collapse_key", "from", 
				JPushInterface.EXTRA_CONTENT_TYPE, JPushInterface.EXTRA_MSG_ID, 
				JPushInterface.EXTRA_NOTIFICATION_ID, JPushInterface.EXTRA_PUSH_ID, 
				JPushInterface.EXTRA_ALERT);
		HashMap<String, String> kd = new HashMap<String, String>();
		for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
			String key = iterator.next();
			if (!ignoredKeys.contains(key))
				kd.put(key, intent.getStringExtra(key));
		}
		return kd;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every received intent is logged before its action is checked.
		Log.i(LCAT, "Received intent: " + intent.toString());
		Bundle bundle = intent.getExtras();
		// The three action checks are separate ifs; an intent has one action, so at most one
		// branch runs.
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String registrationId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			// The true flag goes with every registration id sent from here.
			JpushandroidModule.handleRegistrationComplete(registrationId, true);
		}
		// Custom messages pass false twice and send the message text, opened notifications pass
		// true twice and send the alert text; both send the raw extras string.
		if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			String data = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			JpushandroidModule.handleReceivedMessage(data, extras, false, false);
		}
		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			String data = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			JpushandroidModule.handleReceivedMessage(data, extras, true, true);
		}
	}
}
