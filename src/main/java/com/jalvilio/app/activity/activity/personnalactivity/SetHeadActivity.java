/*
 * Lets the user pick avatar images and shows them in the et_description image view. Tapping the
 * right title icon opens a bottom dialog that either starts the camera with an output file or
 * opens ImgFileListActivity. A camera shot goes through RotateCircleActivity under request code
 * 125 before it is displayed. Gallery picks come back as a "com.files" broadcast carrying a
 * "files" list, which the inner receiver handles. listfile records every path shown and caps both
 * entry points at nine images, and mCurrentPhotoPath carries the camera file path from
 * createImageFile to the result handler.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.jalvilio.app.R;
import com.jalvilio.app.customview.imgselecter.ImgCallBack;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.File2Str;
import com.jalvilio.app.utils.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SetHeadActivity extends BaseActivity implements View.OnClickListener {

	private static final int TAKE_PICTURE = 1;
	/**
	 * Absolute path of the last file from createImageFile; both result branches read it back,
	 * because the camera writes to that file instead of returning a path.
	 */
	private String mCurrentPhotoPath;
	/**
	 * Static default bitmap decoded in onCreate; being static, it is shared by every instance and
	 * outlives the activity.
	 */
	public static Bitmap bimap;
	private ImageView et_description;
	/**
	 * Paths already shown; its size drives the nine-image cap in init, e.g. four entries leave
	 * room for five more.
	 */
	private ArrayList<String> listfile;
	public static final int ADDTAG = 0x02;
	public static final int PHOTOHRAPH = 0x01;
	private EditText mEditText;
	private Util util;
	private LinearLayout llTags;
	private LinearLayout ll_popup;
	private InnerBroadcastReceiver innerReceiver;
	private PopupWindow pop = null;
	private ArrayList<String> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_upload_pic);
		setTitleText("头像");

		listfile = new ArrayList<String>();
		util = new Util(SetHeadActivity.this);
		bimap = BitmapFactory.decodeResource(SetHeadActivity.this
				.getResources(), R.drawable.zhaiquanyilan);
		// 注册广播
		innerReceiver = new InnerBroadcastReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.files");
		// The receiver stays registered for the whole life of the activity, so picks made in
		// ImgFileListActivity reach this screen while it sits in the back stack.
		registerReceiver(innerReceiver, filter);

		// 初始化控件
		et_description = (ImageView) findViewById(R.id.et_description);
		showEdit();
		getRightIcon().setImageResource(R.drawable.gongneng);
		getRightIcon().setOnClickListener(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 注销广播
		unregisterReceiver(innerReceiver);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both branches test whether the file at mCurrentPhotoPath exists; resultCode and data are
		// not consulted.
		switch (requestCode) {
		case TAKE_PICTURE:
			String picPath = mCurrentPhotoPath;
			try {
				File file = new File(picPath);

				// Continues to RotateCircleActivity only when the camera wrote the file; that
				// activity's result returns here under code 125.
				if (file.exists()) {

					Intent intent = new Intent(SetHeadActivity.this,
							RotateCircleActivity.class);
					intent.putExtra("picPath", picPath);
					startActivityForResult(intent, 125);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case 125:
			// Uses the stored camera path rather than the returned Intent, then displays it and
			// counts it toward the nine-image cap.
			String picPath1 = mCurrentPhotoPath;
			
			try {
				File file = new File(picPath1);
				
				if (file.exists()) {
					iconImage(picPath1);
					listfile.add(picPath1);
				}
					
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void init() {
		Display display = getWindowManager().getDefaultDisplay();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.dialog_take_photo, null);
		// Stretching the layout to the display width makes the bottom-anchored dialog span the
		// screen.
		layout.setMinimumWidth(display.getWidth());
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM); // dialog显示在底部
		window.setWindowAnimations(R.style.dialog_animation); // 添加动画
		dialog.show();
		// The content is set after show(), since showing an AlertDialog installs its own content
		// view, which would otherwise replace this layout.
		window.setContentView(layout);

		Button btn_take_photo = (Button) layout
				.findViewById(R.id.btn_take_photo); // 拍照按钮
		Button btn_select_photo = (Button) layout
				.findViewById(R.id.btn_select_photo); // 选择照片按钮
		Button btn_camera_cancel = (Button) layout
				.findViewById(R.id.btn_nagative); // 取消按钮
		// 点击监听
		btn_select_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// At nine or more shown images the dialog closes with a toast instead of opening
				// the picker.
				if (listfile.size() >= 9) {
					dialog.dismiss();
					Toast.makeText(SetHeadActivity.this, "最多可上传9张图片", Toast.LENGTH_SHORT)
							.show();
				} else {
					Intent intent = new Intent();
					// Tells the picker how many images may still be chosen, e.g. seven shown gives
					// maxpic 2.
					int maxpic = 9 - listfile.size();
					intent.putExtra("maxpic", maxpic);
					intent.setClass(SetHeadActivity.this,
							ImgFileListActivity.class);
					startActivity(intent);
					dialog.dismiss();
				}
			}

		});
		btn_take_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listfile.size() >= 9) {
					dialog.dismiss();
					Toast.makeText(SetHeadActivity.this, "最多可上传9张图片", Toast.LENGTH_SHORT)
							.show();
				} else {
					Intent takePictureIntent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					File photoFile = null;
					try {
						// createImageFile stores mCurrentPhotoPath before the camera starts, so
						// onActivityResult can find the file; on IOException the camera is not
						// launched but the dialog still closes.
						photoFile = createImageFile();
						takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
								Uri.fromFile(photoFile));
						startActivityForResult(takePictureIntent,
								TAKE_PICTURE);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					dialog.dismiss();
				}
			}
		});
		btn_camera_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	// 生成临时文件
	@SuppressLint("SimpleDateFormat")
	private File createImageFile() throws IOException {
		// Names the file after the current time to the second, inside the album directory that
		// File2Str.getAlbumDir returns.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String timeStamp = format.format(new Date());
		String imageFileName = "sheqing_" + timeStamp + ".jpg";
		File image = new File(File2Str.getAlbumDir(), imageFileName);
		mCurrentPhotoPath = image.getAbsolutePath();
		return image;
	}

	public void photo() {
		// No EXTRA_OUTPUT is passed here, so the TAKE_PICTURE result branch checks whatever path
		// createImageFile last stored.
		Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(openCameraIntent, TAKE_PICTURE);
	}

	public void showEdit() {
		// 显示右边编辑图标
		getRightIcon().setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		// Only the global_iv_edit id is handled; any other clicked view falls through and nothing
		// happens.
		case R.id.global_iv_edit:
			init();
			break;
		}
	}

	// 展示选中的图片
	private void initData(ArrayList<String> list) {
		// An empty list displays nothing; each path is handed to iconImage, which loads it into
		// the single et_description view.
		if (!list.isEmpty()) {

			for (String string : list) {
				try {
					iconImage(string);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// 展示图片
	@SuppressWarnings({ "deprecation", "deprecation" })
	@SuppressLint("NewApi")
	public ImageView iconImage(String filepath) throws FileNotFoundException {
		// The ImageView built here is styled and returned, while the picture itself is loaded into
		// et_description by util.imgExcute and delivered through imgCallBack.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		ImageView imageView = new ImageView(SetHeadActivity.this);
		imageView.setLayoutParams(params);
		imageView.setBackgroundResource(R.drawable.imgbg);
		imageView.setAlpha(100.0F);
		util.imgExcute(et_description, imgCallBack, filepath);
		return imageView;
	}

	/**
	 * Receives the target view and the decoded bitmap from Util and sets the bitmap on that view.
	 */
	ImgCallBack imgCallBack = new ImgCallBack() {

		@Override
		public void resultImgCall(ImageView et_description, Bitmap bitmap) {

			et_description.setImageBitmap(bitmap);
		}
	};

	private class InnerBroadcastReceiver extends BroadcastReceiver {
		private ArrayList<String> tempList;

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				if (intent != null) {
					// Copies the "files" list into listfile before displaying it, so later cap
					// checks in init count these picks.
					tempList = intent.getExtras().getStringArrayList("files");

					for (String string : tempList) {
						listfile.add(string);
					}
				}
				initData(tempList);
			}

		}
	}
}
