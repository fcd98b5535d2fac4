/*
 * onCreate only sets the activity_yin_dou layout, with no listeners or requests.
 */
package com.jalvilio.app.activity.activity;

import android.os.Bundle;

import com.jalvilio.app.R;
import com.jalvilio.app.main.BaseActivity;

public class JalviLioActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_yin_dou);
	}

}
