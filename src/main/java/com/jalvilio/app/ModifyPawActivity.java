/*
 * Offers the single entry for changing the gesture password; a tap opens GestureEditActivity, and
 * every click closes this screen.
 */
package com.jalvilio.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvilio.app.activity.gestures.GestureEditActivity;
import com.jalvilio.app.main.BaseActivity;

/**
 * 手势密码（已设置时由设置页打开）：修改手势
 */
public class ModifyPawActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_modify_paw);
		setTitleText(getString(R.string.title_activity_modify_paw));
		findViewById(R.id.modify_gesture).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.modify_gesture:
			// 重新绘制两次，新的手势替换旧的
			startActivity(new Intent(this, GestureEditActivity.class));
			break;
		default:
			break;
		}
		// finish runs for any clicked id, so this screen never stays under the edit screen;
		// leaving the edit screen returns to whatever was open before this one.
		finish();
	}
}
