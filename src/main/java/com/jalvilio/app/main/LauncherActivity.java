/*
 * Splash screen that checks for an app update, registers for push and then routes the user onward.
 * onCreate starts push registration and the version check. Handler message 0, sent once a device
 * token arrives, uploads the token through reqhttp. Message 1, sent by the version check or the
 * update dialog, runs init, which loads a launch image and starts a 4 second DownTimer. When the
 * timer finishes it calls startLeading, which opens the gesture lock, the main screen or the
 * leading screen. A confirmed update downloads App.apk and installs it only when its package name
 * and signatures match this app.
 */
package com.jalvilio.app.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbFileHttpResponseListener;
import com.ab.http.AbHttpListener;
import com.ab.http.AbHttpUtil;
import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.jalvilio.app.R;
import com.jalvilio.app.activity.gestures.GestureVerifyActivity;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.ActiviyIndex;
import com.jalvilio.app.utils.FileUtil;
import com.jalvilio.app.utils.JsonUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName:LauncherActivity.java
 * @Description:欢迎界面
 */
@SuppressLint("NewApi")
public class LauncherActivity extends BaseActivity {

	private ImageView launchImage;

	private RequestProvider4App provider4App;
	private DownTimer timer;
	private TextView tvTimer;
	private Animation animFadeInScale;
	private Animation animFadeIn;
	private TextView lancher_text;

	private LinearLayout rlLaunchLayout;
	private AbImageLoader abImageLoader;
	/**
	 * First item of the api_start reply; its image is shown on launchImage.
	 */
	ActiviyIndex activiyIndex;
	private int count;
	PackageInfo info = null;
	PackageManager manager;
	/**
	 * Set by the push registration callback; null until that callback runs.
	 */
	String device_token;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);
		provider4App = new RequestProvider4App(this);

		abImageLoader = new AbImageLoader(getApplicationContext());

		tvTimer = (TextView) findViewById(R.id.tvTimer);

		rlLaunchLayout = (LinearLayout) findViewById(R.id.launch1);
		launchImage = (ImageView) findViewById(R.id.launchImage);

		launchImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.setDebugMode(true);
		mPushAgent.onAppStart();
		// Registration completes asynchronously. The callback stores the token in the field and in
		// Constant.device_token, then sends message 0 so reqhttp uploads it.
		mPushAgent.enable(new IUmengRegisterCallback() {

			@Override
			public void onRegistered(String registrationId) {
				Log.d("device_token", registrationId);
				device_token = registrationId;
				Constant.device_token = device_token;
				AbSharedUtil.putString(getApplicationContext(),
						Constant.device_token, device_token);

				if (device_token != null) {
					handler.sendEmptyMessage(0);
				}

			}
		});

		Log.d("device_token", device_token + "5555555");
		uploadVerson();
	}

	/**
	 * The timer is created before the request so both callbacks can start it. On success or
	 * failure the countdown always begins, and a null or empty list keeps the default image.
	 */
	public void init() {
		timer = new DownTimer(4000, 1000);

		provider4App.reqActivity_Index("api_start", new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				List<ActiviyIndex> activiyIndexs = (List<ActiviyIndex>) obj;

				if (activiyIndexs != null && !activiyIndexs.isEmpty()) {
					activiyIndex = activiyIndexs.get(0);
					abImageLoader.display(launchImage,
							activiyIndex.getImg_path());
				}
				timer.start();

			}

			@Override
			public void onFailure(String act, String error) {

				timer.start();
			}
		});

	}

	/**
	 * Sends device_token with an empty first argument; the reply is ignored in both callbacks.
	 */
	public void reqhttp() {

		provider4App.reqLendertoken("", device_token,
				new AbHttpListener() {

					@Override
					public void onSuccess(String act, Object obj) {
						super.onSuccess(act, obj);

					}

					@Override
					public void onFailure(String act, String error) {

					}
				});

	}

	/**
	 * Message 0 comes from push registration and runs reqhttp; message 1 comes from the version
	 * check or the update dialog and runs init. The two come from separate asynchronous callbacks,
	 * so their order is not fixed.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {


			if (msg.what == 0) {
				reqhttp();
			}
			if (msg.what == 1) {
				init();
			}
		}
	};

	private void uploadVerson() {
		manager = this.getPackageManager();

		try {
			info = manager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// The integer versionCode is sent as text, so versionCode 12 is sent as "12".
		String versonName = info.versionCode + "";

		// A successful reply with a data.url shows the update dialog. A failure, or a reply without
		// a url, continues with init through message 1.
		provider4App.reqUploadVerson(versonName, new AbHttpListener() {

			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);

				String content = (String) obj;
				if (JsonUtil.isSuccess(content)) {
					String data = JsonUtil.getFieldValue(content, "data");
					try {
						JSONObject jsonObject = new JSONObject(data);
						showDiag(jsonObject.getString("url"));
					} catch (JSONException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(1);
					}
				}

			}

			@Override
			public void onFailure(String act, String error) {

				handler.sendEmptyMessage(1);
			}
		}, false);
	}

	/**
	 * Entry point for DownTimer.onFinish; it only delegates to startLeading.
	 */
	public void startMain() {
		startLeading();

	}

	/**
	 * @Description:根据登录状态进入对应页面
	 */
	public void startLeading() {

		// 跳转到目标页面
		if (!TextUtils.isEmpty(AbSharedUtil.getString(getApplicationContext(),
				"uid"))) {
			// A stored uid marks a returning user. If logis is "false" they go to
			// GestureVerifyActivity and Constant.flg is set; otherwise they go to MainActivity.
			// Without a uid they go to LeadingActivity. Every branch finishes the splash, so Back
			// does not return to it.
			if (AbSharedUtil.getString(getApplicationContext(), Constant.logis)
					.equals("false")) {
				Intent intent = new Intent(this, GestureVerifyActivity.class);
				startActivity(intent);
				Constant.flg = true;
				finish();
			} else {
				Intent intent = new Intent();
				intent.setClass(LauncherActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		} else {
			Intent intent = new Intent();
			intent.setClass(LauncherActivity.this, LeadingActivity.class);
			startActivity(intent);
			finish();
		}

	}

	/**
	 * 比较版本号大小
	 * 
	 * @param s1
	 *            版本号1
	 * @param s2
	 *            版本号2
	 */
	public static int VersionCompare(String s1, String s2) {
		if (s1 == null && s2 == null)
			return 0;
		if (s1 == null)
			return -1;
		if (s2 == null)
			return 1;

		// Splits on runs of non-alphanumeric characters, so "1.2-beta" becomes 1, 2 and beta. A
		// minus sign never stays inside a segment, so parsed values are never negative.
		String[] arr1 = s1.split("[^a-zA-Z0-9]+");
		String[] arr2 = s2.split("[^a-zA-Z0-9]+");

		System.out.println(arr1.toString());
		int max = Math.min(arr1.length, arr2.length);

		// The loop runs to the shorter length inclusive, so when the common prefix is equal the
		// shorter list is smaller. For example, "1.2" against "1.2.0" reaches index 2, where arr1
		// has ended and arr2 has not, and returns -1.
		for (int ii = 0; ii <= max; ii++) {
			if (ii == arr1.length)
				return (ii == arr2.length) ? 0 : -1;

			if (ii == arr2.length)
				return 1;

			// A segment that does not parse counts as Integer.MAX_VALUE, so numbers sort before
			// words. The subtraction below cannot overflow because both values are non-negative.
			int i1 = Integer.MAX_VALUE;
			try {
				i1 = Integer.parseInt(arr1[ii]);
			} catch (Exception e) {
			}

			int i2 = Integer.MAX_VALUE;
			try {
				i2 = Integer.parseInt(arr2[ii]);
			} catch (Exception e) {
			}

			// Example: "1.2.10" against "1.2.9" differs at index 2 and returns 10 - 9 = 1.
			if (i1 != i2)
				return i1 - i2;

			// Reached for equal numbers or for two non-numeric segments, so "a" against "b" gives
			// a negative string comparison. Equal numbers written differently, such as "01" and
			// "1", also differ here.
			int i3 = arr1[ii].compareTo(arr2[ii]);
			if (i3 != 0)
				return i3;
		}

		return 0;
	}

	/**
	 * Because setCancelable(false) is set, Back and outside touches do not close the dialog. Both
	 * buttons lead on to init through message 1; the Yes button sends it once the download starts.
	 */
	public void showDiag(final String path) {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				LauncherActivity.this);
		builder.setMessage("发现新版本，是否需要更新?").setCancelable(false)
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog,
							final int id) {

						// 创建AbHttpUtil对象
						AbHttpUtil mAbHttpUtil = AbHttpUtil
								.getInstance(getApplicationContext());

						// 下载的路径和文件名
						String fileUrl = FileUtil.getCacheDir("file")
								+ "App.apk";
						final File file = new File(fileUrl);

						try {
							if (!file.getParentFile().exists()) {
								file.getParentFile().mkdirs();
							}
							if (!file.exists()) {
								file.createNewFile();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// 下载文件
						mAbHttpUtil.post(path, null,
								new AbFileHttpResponseListener(file) {

									// 开始执行前
									@Override
									public void onStart() {

										// The splash moves on to init as soon as the download
										// begins, so the countdown runs while the file downloads.
										handler.sendEmptyMessage(1);
									}

									// 失败，调用
									@Override
									public void onFailure(int statusCode,
											String content, Throwable error) {
									}

									// 下载成功
									@Override
									public void onSuccess(int statusCode,
											File downloaded) {

										// replaceLaunchApk checks the package before anything is
										// installed.
										replaceLaunchApk(file);

									}

									// 完成后调用，失败，成功
									@Override
									public void onFinish() {

									}
								});

					}
				})
				.setNegativeButton("下次再说",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();

								handler.sendEmptyMessage(1);
							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/** 计算SDCard上的剩余空间 */
	private static long getUsableStorage() {
		// Returns -1 when external storage is not mounted, otherwise the free space in megabytes.
		long nSDFreeSize = -1;
		boolean bSDCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (bSDCardExist) // 如果sd卡存在
		{
			File pathFile = Environment.getExternalStorageDirectory(); // 取得sd卡的路径
			StatFs statfs = new StatFs(pathFile.getPath()); // 获取SD卡的状态和信息

			long nAvailaBlock = statfs.getAvailableBlocks(); // 获取SD卡可用的区块数量
			long nBlocSize = statfs.getBlockSize(); // 获取SD卡上各区块的大小

			// Block count and size are longs, so the product does not overflow. For example,
			// 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which is 3906 MB after
			// integer division.
			nSDFreeSize = ((nAvailaBlock * nBlocSize) / 1024 / 1024);
		}
		return nSDFreeSize; // 获取SD上可用空间
	}

	/**
	 * 替换安装
	 * 
	 * @param file
	 */
	private void replaceLaunchApk(File file) {
		// Installation is offered only for an existing file whose package name and signatures
		// match this app. The system installer opens in a new task and the splash closes.
		if (file != null && file.exists() && hasSameSignature(file)) {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(android.content.Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file),
					"application/vnd.android.package-archive");
			startActivity(intent);
			finish();
		} else {
			AbToastUtil.showToast(getApplicationContext(), "安装失败");
		}
		// 清空版本更新标识
		AbSharedUtil.putString(this, "upload_verson", "");
	}

	/**
	 * 校验安装包的包名与签名是否与当前应用一致
	 */
	private boolean hasSameSignature(File file) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(),
				PackageManager.GET_SIGNATURES);
		// Unreadable archives, archives without signatures and archives with another package name
		// are rejected before this app's own signatures are read.
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo own = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			if (own.signatures == null || own.signatures.length == 0) {
				return false;
			}
			// Compared as sets, so signature order does not matter, but both sides must hold
			// exactly the same signatures.
			return new HashSet<android.content.pm.Signature>(
					Arrays.asList(own.signatures))
					.equals(new HashSet<android.content.pm.Signature>(Arrays
							.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling keeps onFinish from calling startMain after the splash is destroyed; the
		// timer is null if init never ran.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/** 设置倒计时 */
	class DownTimer extends CountDownTimer {
		/**
		 * Built in init with 4000 ms in total and 1000 ms ticks, so the label counts down from
		 * about 3s to 0s before onFinish calls startMain.
		 */
		public DownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			startMain();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows the seconds left, rounded, less one: 3s, 2s, 1s, 0s, also when a tick comes late.
			tvTimer.setText(Math.round(millisUntilFinished / 1000f) - 1 + "s");
		}
	}

}
