/*
 * Walks the log-in screen through registration by SMS code and through password log-in or browsing
 * without an account, driving it by clicks and typed text. The refused helper clicks a button and
 * compares the latest toast, so each invalid input is checked in the order the screen validates
 * it. After a successful registration or log-in, the tests check what the screen stored in shared
 * preferences and in Constant, and which screen it started next.
 */
package com.jalvilio.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ab.util.AbMd5;
import com.ab.util.AbSharedUtil;
import com.jalvilio.app.AppTestBase;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.LogInActivity;
import com.jalvilio.app.activity.activity.bank.BankDepositoryActivity;
import com.jalvilio.app.activity.gestures.GestureEditActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.main.MainActivity;

import org.junit.Test;

public class LogInTest extends AppTestBase {

	/** Clicks and expects the toast that refuses the input. */
	static void refused(LogInActivity a, int button, String toast) {
		// The toast is read right after the click, so this helper only fits refusals shown
		// synchronously. Refusals that come back from the server are awaited with waitFor instead.
		click(a, button);
		assertEquals(toast, latestToast());
	}

	@Test
	public void registerWithSmsCodeThenGestureSetUp() {
		// The guide's "立即注册" opens this screen on registration.
		LogInActivity a = start(LogInActivity.class,
				new Intent().putExtra("flag", "0"));
		refused(a, R.id.iv_messageyanzheng, "请输入手机号");
		type(a, R.id.et_login_phonereg, "1391234");
		// A seven-digit number is expected to be refused as malformed; the same field is then
		// retyped with the full eleven-digit number.
		refused(a, R.id.tv_registerone_next, "请输入正确的手机号");
		String phone = "13912345678";
		type(a, R.id.et_login_phonereg, phone);
		refused(a, R.id.tv_registerone_next, "请获取验证码");
		click(a, R.id.iv_messageyanzheng);
		waitFor(() -> "验证码发送成功，请查收".equals(latestToast()));
		refused(a, R.id.tv_registerone_next, "请输入验证码");
		type(a, R.id.et_login_phoneyanzheng, "000000");
		click(a, R.id.tv_registerone_next);
		waitFor(() -> "验证码错误".equals(latestToast()));
		// The backend store supplies the code it issued for this phone under the registration
		// purpose, so the test does not need to know the code in advance.
		type(a, R.id.et_login_phoneyanzheng,
				backend.store.smsCode(phone, "regist_mobile"));
		click(a, R.id.tv_registerone_next);
		View step2 = a.findViewById(R.id.view2);
		waitFor(() -> step2.getVisibility() == View.VISIBLE);

		refused(a, R.id.tv_register, "请设置密码");
		type(a, R.id.et_login_phonepasword, "abc123");
		// Six characters are refused and eight are accepted, so the length rule is expected to
		// admit exactly eight.
		refused(a, R.id.tv_register, "请输入8位以上密码");
		type(a, R.id.et_login_phonepasword, "abc12345");
		// The agreement box is ticked by default. The first click unticks it so that the refusal
		// can be seen, and the second click ticks it again before registering.
		click(a, R.id.yuedu); // the agreement unticked
		refused(a, R.id.tv_register, "请接受银豆网注册服务协议");
		click(a, R.id.yuedu);
		click(a, R.id.tv_register);
		// Registered, then logged in by itself and sent on to set the gesture.
		GestureEditActivity edit = follow(a, GestureEditActivity.class);
		assertEquals(phone, AbSharedUtil.getString(a, "mobile"));
		// The stored value must equal the MD5 hash of the typed password, not the plain text.
		assertEquals(AbMd5.MD5("abc12345"), AbSharedUtil.getString(a, "user_password")); // not the typed password
		assertEquals("true", AbSharedUtil.getString(a, Constant.logis));
		assertEquals("0", Constant.fg);
		// The same pattern is drawn twice, to set the gesture and to confirm it, before the
		// depository account screen is expected to start.
		GestureTest.draw(edit, GestureTest.RIGHT);
		GestureTest.draw(edit, GestureTest.RIGHT);
		started(edit, BankDepositoryActivity.class); // then the depository account
	}

	@Test
	public void logInWithPasswordOrBrowseWithoutAccount() {
		LogInActivity a = start(LogInActivity.class, new Intent());
		refused(a, R.id.tv_login, "用户名不可以为空");
		type(a, R.id.et_login_phone, "13800000002");
		refused(a, R.id.tv_login, "密码不可以为空");
		type(a, R.id.et_login_phonepsw, "wrong-password");
		click(a, R.id.tv_login);
		waitFor(() -> "密码错误".equals(latestToast()));
		// A refused password must leave the uid preference empty.
		assertEquals("", AbSharedUtil.getString(a, "uid"));

		type(a, R.id.et_login_phonepsw, "abc12345");
		click(a, R.id.tv_login);
		started(a, MainActivity.class);
		assertEquals("10002", AbSharedUtil.getString(a, "uid"));
		assertEquals(AbMd5.MD5("abc12345"), AbSharedUtil.getString(a, "user_password"));
		// After a successful log-in, the log-in screen is expected to finish as the main screen
		// opens, with uid 10002 stored.
		assertTrue(a.isFinishing());

		LogInActivity guest = start(LogInActivity.class, new Intent());
		// A second log-in screen checks the browse-without-account button, which is expected to
		// open the main screen without any credentials.
		click(guest, R.id.look);
		started(guest, MainActivity.class);
	}
}
