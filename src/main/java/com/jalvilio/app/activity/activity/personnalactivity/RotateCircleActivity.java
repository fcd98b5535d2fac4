/*
 * Lets the user rotate the image stored at the "picPath" extra and write the result back to that
 * same file. The image loads asynchronously through Util.imgExcute, whose callback stores it in
 * bitmap. Each press of the rotate button turns that bitmap by 90 degrees. The title-bar "完成" text
 * and the back key both save the bitmap as JPEG over picPath and set RESULT_OK, so the caller can
 * reload the file.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.view.titlebar.AbTitleBar;
import com.jalvilio.app.R;
import com.jalvilio.app.customview.imgselecter.ImgCallBack;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.SavePhotoUtil;
import com.jalvilio.app.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 实现图片的旋转
 */
public class RotateCircleActivity extends BaseActivity{
	
	private Button btn;
	private ImageView iv;
	private AbTitleBar mAbTitleBar;
	private Util util;
	private TextView tv;
	private String picPath;
	
	private Bitmap bitmap;
	private SavePhotoUtil savePhotoUtil;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setAbContentView(R.layout.activity_rotate);
		this.setTitleText("旋转");
		
		savePhotoUtil=new SavePhotoUtil(this);
		
		picPath = this.getIntent().getStringExtra("picPath");
		
		util = new Util(this);
		mAbTitleBar = this.getTitleBar();
		this.getTitleBar().getLogoView().setVisibility(View.INVISIBLE);
		mAbTitleBar.clearRightView();
		tv = new TextView(this);
		tv.setText("完成");
		tv.setTextColor(this.getResources().getColor(R.color.white));
		int padding = (int)this.getResources().getDimension(R.dimen.common_margin_padding_12dp);
		tv.setPadding(padding, padding, padding, padding);
		mAbTitleBar.addRightView(tv);
		
		iv=(ImageView) this.findViewById(R.id.iv_rotate);
		btn=(Button) this.findViewById(R.id.rotate);
		
		// Until this load calls back, bitmap stays null, so rotating only shows a toast and saving
		// writes nothing.
		util.imgExcute(iv, imgCallBack, picPath);
		
		this.setListener();
	}
	
	private void setListener() {
		
		//旋转图片
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(bitmap==null){
					Toast.makeText(RotateCircleActivity.this, "请您先选择照片才能旋转", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Each press replaces bitmap with a copy turned 90 degrees, so the turns add up:
				// four presses bring the image back to its starting position.
				bitmap=savePhotoUtil.rotaingImageView(90, bitmap);
				iv.setImageBitmap(bitmap);
				
			}
		});
		
		tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				//保存图片
				saveHeadImg(picPath,bitmap);
				setResult(RESULT_OK);
				finish();
				
			}
		});
		
	
	}
	
	
	/**
	 * 图片回调重写接口更改imageview的图片资源
	 */
	ImgCallBack imgCallBack=new ImgCallBack() {
		
		@Override
		public void resultImgCall(ImageView imageView, Bitmap bitmap) {
			
			// Keeps the loaded image in the field that the rotate and save actions read.
			RotateCircleActivity.this.bitmap=bitmap;
			imageView.setImageBitmap(bitmap);
		}
	};

	@Override
	public boolean onKeyUp(int keycode, KeyEvent event) { // 重写返回键的逻辑
		if (keycode == KeyEvent.KEYCODE_BACK) {
			
			// The back key saves and sets RESULT_OK before the default key handling runs, so the
			// caller gets the same result as from the "完成" text.
			saveHeadImg(picPath,bitmap);
			setResult(RESULT_OK);
			
		}
		return super.onKeyUp(keycode, event);
		
	}
	
	public void saveHeadImg(String filePath ,Bitmap bitmap){
		
		File file = new File(filePath);
		// 图片尚未加载时不覆盖原文件
		if(bitmap==null){
			return;
		}
		OutputStream os=null;
		try {
			os = new FileOutputStream(file);
			// Quality 100 is the highest JPEG setting. The file is opened, and so truncated,
			// before compressing, and any exception is dropped after the stream is closed.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
			os.flush();
		} catch (Exception e) {
			// 保存失败时仅关闭流
		} finally{
			try {
				if(os!=null){
					os.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
