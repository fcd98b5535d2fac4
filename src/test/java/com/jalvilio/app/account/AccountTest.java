/*
 * End-to-end account tests: each drives real screens under Robolectric against the in-process
 * backend, types into fields, clicks and waits for a toast or the next screen. The helpers chain
 * screens with click then follow, and read the backend's Store for SMS codes, captchas and saved
 * fields, so each test checks both what the app shows and what reached the server. Each test uses
 * its own phone number so that users in the shared backend never clash. One test swaps an endpoint
 * handler to capture a request parameter, then restores the handler.
 */
package com.jalvilio.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.util.AbMd5;
import com.ab.util.AbSharedUtil;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.ModifyPawActivity;
import com.jalvilio.app.R;
import com.jalvilio.app.WebviewActivityActivity;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.activity.ForgetPawActivity;
import com.jalvilio.app.activity.activity.personnalactivity.AgainSetPassword;
import com.jalvilio.app.activity.activity.personnalactivity.AmendNIckActivity;
import com.jalvilio.app.activity.activity.personnalactivity.EmergencyContactActivity;
import com.jalvilio.app.activity.activity.personnalactivity.MyAddressActivityActivity;
import com.jalvilio.app.activity.activity.personnalactivity.PersonalInfoActivity;
import com.jalvilio.app.activity.activity.personnalactivity.QuestionnaireSurveyActivity;
import com.jalvilio.app.activity.activity.personnalactivity.SetNewPhoneActivity;
import com.jalvilio.app.activity.activity.personnalactivity.SetPersonActivity;
import com.jalvilio.app.activity.gestures.GestureEditActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.utils.FileUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Endpoint;
import server.Store;

public class AccountTest extends AppTestBase {

	/** Clicks and waits for the toast the click leads to. */
	static void expect(Activity a, int id, String toast) {
		// Reset first so a toast left over from an earlier step cannot satisfy the wait; otherwise
		// two steps with the same message would pass at once.
		ShadowToast.reset();
		click(a, id);
		// Fails after the base class's ten-second limit if the toast never appears.
		waitFor(() -> toast.equals(latestToast()));
	}

	/** Logs in on the login screen and waits for the answer. */
	static void logIn(String phone, String password, String toast) {
		// A fresh login screen for every call, so both fields start empty.
		LogInActivity a = start(LogInActivity.class, new Intent());
		type(a, R.id.et_login_phone, phone);
		type(a, R.id.et_login_phonepsw, password);
		expect(a, R.id.tv_login, toast);
	}

	/** A new user, logged in. */
	static void user(String phone) {
		// Created straight in the backend store, skipping registration.
		backend.store.add(phone, "abc12345");
		// Waiting for the success toast makes a failed login fail the calling test here.
		logIn(phone, "abc12345", "登录成功");
	}

	static <T extends Activity> T open(Activity from, int row, Class<T> screen) {
		// Clicks the row, then starts the screen that the click launched, once its class is
		// checked.
		click(from, row);
		return follow(from, screen);
	}

	static void tap(View v) {
		// Unlike click, this does not demand that something handle the click, and it takes a view,
		// so it also works for dialog buttons and switches.
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void forgotPasswordBySmsCode() {
		String phone = "13555010001";
		// Exists in the store but is not logged in: the flow starts from the login screen's
		// forgot-password link.
		backend.store.add(phone, "abc12345");
		ForgetPawActivity a = open(start(LogInActivity.class, new Intent()), R.id.forpaw, ForgetPawActivity.class);
		// Sending a code without a phone number is refused first.
		expect(a, R.id.huoqunum, "请输入手机号");
		type(a, R.id.yanzheng_phone, phone);
		expect(a, R.id.huoqunum, "验证码发送成功");
		assertFalse(a.findViewById(R.id.huoqunum).isClickable()); // counting down, then it can be sent again
		// Advances the looper's fake clock instead of sleeping; 62 seconds is enough for the
		// countdown to end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
		assertTrue(a.findViewById(R.id.huoqunum).isClickable());
		// The checks answer in a fixed order: code present, password present, password length,
		// then the code at the server; each step fills only the field the last toast asked for.
		expect(a, R.id.commit, "请输入验证码");
		type(a, R.id.yanzhengma, "000000");
		expect(a, R.id.commit, "请输入密码");
		type(a, R.id.newpaw, "new1234");
		// Seven characters are refused; eight, as in new12345, pass the length check.
		expect(a, R.id.commit, "请输入8位以上密码");
		type(a, R.id.newpaw, "new12345");
		// A well-formed but wrong code gets through to the server and is refused there.
		expect(a, R.id.commit, "验证码错误");
		// The store keeps the code it sent for this phone and purpose.
		type(a, R.id.yanzhengma, backend.store.smsCode(phone, "forget_pwd"));
		expect(a, R.id.commit, "修改成功");
		assertTrue(a.isFinishing());
		// After the reset, the old password fails and the new one works.
		logIn(phone, "abc12345", "密码错误");
		logIn(phone, "new12345", "登录成功");
	}

	@Test
	public void changePasswordWithCaptcha() {
		String phone = "13555010002";
		user(phone);
		AgainSetPassword a = open(start(SetPersonActivity.class, new Intent()), R.id.set_paw, AgainSetPassword.class);
		ImageView captcha = (ImageView) a.findViewById(R.id.iv_messageyanz);
		// The captcha image loads asynchronously; waiting for it makes sure the store holds the
		// captcha before it is typed.
		waitFor(() -> captcha.getDrawable() != null);
		expect(a, R.id.tv_ok, "旧密码不可以为空");
		type(a, R.id.old_paw, "wrong-old");
		type(a, R.id.newpaw, "new1234");
		// The old password is also wrong, but the new password's length check answers first,
		// because the old one is checked only by the server.
		expect(a, R.id.tv_ok, "新密码是8位以上的字符，数字，或英文字符");
		type(a, R.id.newpaw, "new12345");
		expect(a, R.id.tv_ok, "请输入验证码");
		type(a, R.id.yan, backend.store.captcha);
		// With the right captcha the request reaches the server, which refuses the old password.
		expect(a, R.id.tv_ok, "原密码错误");
		type(a, R.id.old_paw, "abc12345");
		type(a, R.id.yan, "x"); // a new captcha is needed after each try
		// Now only the captcha is wrong, and it alone is refused.
		expect(a, R.id.tv_ok, "图形验证码错误");
		// Cleared so the wait below can only be satisfied by the captcha that the refresh click
		// fetches.
		backend.store.captcha = "";
		click(a, R.id.iv_messageyanz);
		waitFor(() -> !backend.store.captcha.isEmpty());
		type(a, R.id.yan, backend.store.captcha);
		expect(a, R.id.tv_ok, "修改成功");
		assertTrue(a.isFinishing());
		assertEquals(AbMd5.MD5("new12345"), AbSharedUtil.getString(a, "user_password")); // not the typed password
		logIn(phone, "new12345", "登录成功");
	}

	@Test
	public void settingsSwitchesEntriesAndLogOut() throws Exception {
		user("13555010003");
		// 4096 zero bytes in the image cache; getFormatSize turns 4096 / 1024 into "4.00KB".
		File cached = new File(FileUtil.getImageCacheDir(RuntimeEnvironment.getApplication()), "a.png");
		Files.write(cached.toPath(), new byte[4096]);
		SetPersonActivity a = start(SetPersonActivity.class, new Intent());
		assertEquals("4.00KB", text(a, R.id.tvCacheSize));

		tap(a.findViewById(R.id.swit)); // push on, then off
		// The push switch state is stored as the text "true" or "false", not as a boolean
		// preference.
		assertEquals("true", AbSharedUtil.getString(a, Constant.state));
		tap(a.findViewById(R.id.swit));
		assertEquals("false", AbSharedUtil.getString(a, Constant.state));

		click(a, R.id.clear_cache); // asks first: "否" keeps the cache
		// BUTTON_NEGATIVE is the "否" button, so the cache file must survive.
		tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
		assertTrue(cached.exists());
		click(a, R.id.clear_cache);
		tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		// Confirming empties the cache, and the label falls to "0KB", the text for anything under
		// 1 KB.
		assertFalse(cached.exists());
		assertEquals("0KB", text(a, R.id.tvCacheSize));
		assertEquals("缓存已清除", latestToast());

		// Each row holds a view id name, the endpoint the web page loads and the page title; ids
		// are looked up by name so one loop covers all three rows.
		String[][] pages = { { "help", "mapi_help", "帮助中心" }, { "lianxiwomen", "mapi_contact", "联系我们" },
				{ "aboutmen", "mapi_aboutus", "关于我们" } };
		for (String[] p : pages) {
			click(a, a.getResources().getIdentifier(p[0], "id", a.getPackageName()));
			// The web screen is only checked as an intent and never started.
			Intent page = shadowOf(a).getNextStartedActivity();
			assertEquals(WebviewActivityActivity.class.getName(), page.getComponent().getClassName());
			assertEquals("http://www.p2p-portal.example/newapi/" + p[1], page.getStringExtra("url"));
			assertEquals(p[2], page.getStringExtra("title"));
		}
		click(a, R.id.global_iv_edit); // the hotline
		// Confirming the hotline dialog starts a dial intent.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvQD));
		assertEquals("tel:4000000000", shadowOf(a).getNextStartedActivity().getDataString());

		// Gesture lock: none yet -> set-up; set -> ModifyPawActivity (change it).
		click(a, R.id.ges_paw);
		assertEquals(GestureEditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// A stored pattern with logis set to false sends the same row to the change screen instead
		// of the set-up screen.
		AbSharedUtil.putString(a, Constant.Gespassword, "0,4,8");
		AbSharedUtil.putString(a, Constant.logis, "false");
		ModifyPawActivity m = open(a, R.id.ges_paw, ModifyPawActivity.class);
		click(m, R.id.modify_gesture);
		assertEquals(GestureEditActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

		a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(a.isFinishing()); // only back closes the settings
		// Logging out finishes the screen with result code 20 and stores empty strings as the uid
		// and mobile.
		click(a, R.id.logout);
		waitFor(a::isFinishing);
		assertEquals(20, shadowOf(a).getResultCode());
		assertEquals("", AbSharedUtil.getString(a, "uid"));
		assertEquals("", AbSharedUtil.getString(a, "mobile"));
	}

	@Test
	public void personalInformationSavedAndShownBack() {
		String phone = "13555010004";
		user(phone);
		// Kept as a controller so the screen can be paused and resumed later, after the edits.
		ActivityController<PersonalInfoActivity> info = Robolectric.buildActivity(PersonalInfoActivity.class,
				new Intent().putExtra("in", 1)).setup();
		PersonalInfoActivity p = info.get();
		// With the in extra set to 1, lvtext4 takes the highlight colour and lvtext5 is grey.
		assertEquals(Color.parseColor("#CDB38A"), ((TextView) p.findViewById(R.id.lvtext4)).getCurrentTextColor());
		assertEquals(Color.parseColor("#999999"), ((TextView) p.findViewById(R.id.lvtext5)).getCurrentTextColor());

		AmendNIckActivity n = open(p, R.id.nicinamelayout, AmendNIckActivity.class);
		// An empty nickname is refused before any request is sent.
		expect(n, R.id.base_text, "请输入您的昵称");
		type(n, R.id.amentnick_edittext, "阿明");
		expect(n, R.id.base_text, "修改成功");
		assertTrue(n.isFinishing());

		EmergencyContactActivity e = open(p, R.id.emerlayout, EmergencyContactActivity.class);
		expect(e, R.id.base_text, "姓名不能为空");
		type(e, R.id.emername, "李芳");
		// Seven digits are too short to be a mobile number.
		type(e, R.id.emerphone, "1390000");
		expect(e, R.id.base_text, "请输入正确的手机号");
		type(e, R.id.emerphone, "13900000009");
		expect(e, R.id.base_text, "请选择关系");
		click(e, R.id.select);
		// Picks the first relation in the dialog; the select label then shows that choice.
		tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_select_photo));
		assertEquals("配偶", text(e, R.id.select));
		click(e, R.id.base_text);
		// No toast is checked here; the screen finishing shows the save went through.
		waitFor(e::isFinishing);

		MyAddressActivityActivity d = open(p, R.id.myaddress, MyAddressActivityActivity.class);
		expect(d, R.id.commitadd, "姓名不能为空");
		type(d, R.id.recipientsname, "阿明");
		type(d, R.id.recipientsphone, phone);
		type(d, R.id.recipientsadd, "上海市浦东新区世纪大道1号");
		click(d, R.id.commitadd);
		waitFor(d::isFinishing);

		// The test expects pausing and resuming to refresh the labels with the saved values.
		info.pause().resume(); // back on the screen
		assertEquals("阿明", text(p, R.id.nickname));
		assertEquals("李芳", text(p, R.id.urgent_contract_name));
		assertEquals("上海市浦东新区世纪大道1号", text(p, R.id.addresstext));
		Store.User u = backend.store.byMobile(phone);
		// The stored fields joined in one string; the relation is kept as the code 0 while the
		// screen shows its label.
		assertEquals("阿明|李芳|13900000009|0|上海市浦东新区世纪大道1号", u.get("nickname") + "|" + u.get("urgent_contract_name")
				+ "|" + u.get("urgent_contract_phone") + "|" + u.get("relation") + "|" + u.get("address"));
		EmergencyContactActivity again = open(p, R.id.emerlayout, EmergencyContactActivity.class);
		// Reopening turns the stored code back into the same label.
		assertEquals("配偶", text(again, R.id.select));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // files decoded as on a device: a missing one gives no bitmap
	public void personalInformationWithoutItsHeadPictureFile() {
		// Points the saved head-picture path at a file that was never written.
		AbSharedUtil.putString(RuntimeEnvironment.getApplication(), "image_path",
				new File(RuntimeEnvironment.getApplication().getFilesDir(), "head/deleted.jpg").getPath());
		PersonalInfoActivity p = start(PersonalInfoActivity.class, new Intent());
		// The screen still sets a BitmapDrawable, with a null bitmap, instead of failing.
		assertNull(((BitmapDrawable) ((ImageView) p.findViewById(R.id.iv_head)).getDrawable()).getBitmap());
	}

	@Test
	public void changePhoneInTwoSmsSteps() {
		String old = "13555010005", fresh = "13555010015";
		user(old);
		SetNewPhoneActivity a = open(start(SetPersonActivity.class, new Intent()), R.id.set_newphone,
				SetNewPhoneActivity.class);
		// The current number is shown with its middle four digits masked.
		assertEquals("135****0005", text(a, R.id.old_phone));
		// Next without a code is refused.
		expect(a, R.id.tv_registerone_next1, "请输入验证码");
		// The first code needs no input: it goes to the current number.
		expect(a, R.id.iv_messageyanzheng, "验证码已发送");
		type(a, R.id.et_login_phoneyanzheng, backend.store.smsCode(old, "change_mobile"));
		click(a, R.id.tv_registerone_next1);
		// The second step shows up on the same screen; no new screen starts.
		waitFor(() -> a.findViewById(R.id.view1).getVisibility() == View.VISIBLE);

		expect(a, R.id.huoqu_num, "请输入手机号");
		type(a, R.id.new_phone1, fresh);
		expect(a, R.id.huoqu_num, "验证码已发送");
		type(a, R.id.twoyanzhengma, "000000");
		// A wrong code for the new number is refused.
		expect(a, R.id.listnewphone, "验证码错误");
		type(a, R.id.twoyanzhengma, backend.store.smsCode(fresh, "change_mobile"));
		click(a, R.id.listnewphone);
		waitFor(a::isFinishing);
		// The stored mobile is now the new number, and the old one no longer logs in.
		assertEquals(fresh, AbSharedUtil.getString(a, "mobile"));
		logIn(old, "abc12345", "该手机号未注册");
		logIn(fresh, "abc12345", "登录成功");
	}

	@Test
	public void riskQuestionnaireAnsweredAndStored() {
		String phone = "13555010006";
		user(phone);
		PersonalInfoActivity p = start(PersonalInfoActivity.class, new Intent().putExtra("in", 0));
		QuestionnaireSurveyActivity q = open(p, R.id.ll_wenj, QuestionnaireSurveyActivity.class);
		ViewPager pager = (ViewPager) q.findViewById(R.id.vpWenJ);
		// The three questions load from the backend asynchronously.
		waitFor(() -> pager.getAdapter().getCount() == 3);
		// The title shows the current page over the number of questions.
		assertEquals("评估问卷1/3", text(q, R.id.base_title));
		pick(q, pager, 1, 1); // moves on to the next question
		// Submitting is refused while any question has no answer.
		expect(q, R.id.base_text, "问卷内容没有填完，暂不能提交");
		pick(q, pager, 2, 0);
		pick(q, pager, 3, 0);
		pick(q, pager, 3, 2); // multiple choice: two picks
		pager.setCurrentItem(0);
		pick(q, pager, 1, 2); // a changed answer replaces the first one only
		// One-element arrays let the lambda record the sent parameter and call the handler that
		// api hands back, which the finally block reinstalls.
		String[] sent = new String[1];
		Endpoint[] served = new Endpoint[1];
		served[0] = backend.api("myaccount_dosurvey", c -> {
			sent[0] = c.p("answer_3"); // the two picks of question 3 as sent
			return served[0].handle(c);
		});
		try {
			expect(q, R.id.base_text, "提交成功");
		} finally {
			// Restored even if the expectation fails, since every test shares the backend.
			backend.api("myaccount_dosurvey", served[0]);
		}
		// Question 3's two picks, rows 0 and 2, are sent joined with a plus sign.
		assertEquals("0+2", sent[0]);
		assertEquals("true", AbSharedUtil.getString(q, "check_new_survey"));
		// Stored answers per question: question 1 changed to row 2, question 2 row 0, and question
		// 3 rows 0 and 2 joined by a comma.
		assertEquals("[\"2\",\"0\",\"0,2\"]", backend.store.byMobile(phone).list("survey").toString());
	}

	/** Clicks the radio button of an option (row, from 0) on the page of a question (from 1). */
	static void pick(Activity a, ViewPager pager, int question, int row) {
		// The question's page must already be showing, because each pick moves the pager on by
		// itself.
		assertEquals(question - 1, pager.getCurrentItem());
		View root = a.getWindow().getDecorView();
		// Measures and lays out at 480 by 800 so the ListView creates its rows; without a layout,
		// getChildAt would find no row.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		for (int i = 0; i < pager.getChildCount(); i++) {
			ViewGroup page = (ViewGroup) pager.getChildAt(i);
			// Titles begin with the question number and 、, which finds the right page whatever
			// order the pager keeps its children in.
			if (((TextView) page.findViewById(R.id.tvTitle)).getText().toString().startsWith(question + "、")) {
				ListView options = (ListView) page.findViewById(R.id.lvMessage);
				// getChildAt counts visible rows, which match option indexes only while the list
				// is not scrolled.
				options.getChildAt(row).findViewById(R.id.rbListView).performClick();
				return;
			}
		}
		throw new AssertionError("no page for question " + question);
	}
}
