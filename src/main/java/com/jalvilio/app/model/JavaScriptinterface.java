package com.jalvilio.app.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ab.util.AbMd5;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptinterface {
	private Context mContext;
	String uid;
	Activity	activity;

	public JavaScriptinterface(Context c,String uid) {
		activity = (Activity)c;
		this.uid=uid;
	}

	/**
	 * Builds a JSON object with the current time in seconds and the uid,
	 * signed with the MD5 of that JSON; returns null if building fails.
	 */
	public JSONObject getSign(){
		Log.v("qqq", "22222888888888888888888887");
		String time = System.currentTimeMillis()/1000+"";
		JSONObject	json=null;
		try {
				json = new JSONObject();
				json.put("time", time);
				json.put("uid", uid);
			    String sign = AbMd5.MD5(json.toString());
			 	json.put("sign",sign);			 	
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
		
		
	}
	
}
