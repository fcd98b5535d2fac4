/*
 * Shows the signed-in user's profile fields and a grid of fourteen privilege icons whose
 * highlighting depends on an integer tier passed in the launching intent. onCreate binds the
 * views, wires five clickable rows to onClick, recolors a tier-dependent share of the icon/label
 * pairs, then sends a user request through initDate. onResume re-reads nickname, real name,
 * emergency contact, address and avatar path from shared preferences every time the screen comes
 * to the front. This is how values changed in the screens that onClick opens become visible here.
 * An avatar stored as a local file path goes through getimage and then compressImage before it is
 * shown.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.image.AbImageLoader;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.customview.CircleImageView;
import com.jalvilio.app.http.RequestProvider4APPnew;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 修改个人信息页面
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout headviewlayout;
	private LinearLayout nicinamelayout;
	private CircleImageView iv_head;
	/**
	 * Built on the application context; onResume uses it only when the stored avatar path contains
	 * "http".
	 */
	private AbImageLoader abImageLoader;//用于图像处理
	private TextView urgent_contract_name;
	private TextView addresstext;
	private TextView nickname;
	/**
	 * Fourteen labels, suffixed none and 1 to 13, paired by suffix with the icons below; the
	 * switch in onCreate recolors a leading run of these pairs.
	 */
	private TextView lvtext,lvtext1,lvtext2,lvtext3,lvtext4,lvtext5,lvtext6,lvtext7,lvtext8,lvtext9,lvtext10,lvtext11,lvtext12,lvtext13;
	private ImageView lv,lv1,lv2,lv3,lv4,lv5,lv6,lv7,lv8,lv9,lv10,lv11,lv12,lv13;
	/**
	 * Tier read from the intent extra "in"; 0 when the extra is absent, which leaves every icon as
	 * the layout defines it.
	 */
	int in;
	private LinearLayout realname;

	private TextView realtext;
	private LinearLayout myaddress;
	private LinearLayout emerlayout,ll_wenj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_personal_info);
		setTitleText("个人信息");
		in=this.getIntent().getIntExtra("in", 0);
		abImageLoader= new AbImageLoader(this.getApplicationContext());
		headviewlayout=(LinearLayout) this.findViewById(R.id.headviewlayout);
		headviewlayout.setOnClickListener(this);
		realname=(LinearLayout) this.findViewById(R.id.realname);
		realname.setOnClickListener(this);
		realtext=(TextView) this.findViewById(R.id.realtext);
		nickname=(TextView) this.findViewById(R.id.nickname);
		iv_head=(CircleImageView) this.findViewById(R.id.iv_head);
		nicinamelayout=(LinearLayout) this.findViewById(R.id.nicinamelayout);
		nicinamelayout.setOnClickListener(this);
		emerlayout=(LinearLayout) this.findViewById(R.id.emerlayout);
		emerlayout.setOnClickListener(this);
		ll_wenj=(LinearLayout) this.findViewById(R.id.ll_wenj);
		ll_wenj.setOnClickListener(this);
		urgent_contract_name=(TextView) this.findViewById(R.id.urgent_contract_name);
		myaddress=(LinearLayout) this.findViewById(R.id.myaddress);
		myaddress.setOnClickListener(this);
		addresstext=(TextView) this.findViewById(R.id.addresstext);
		lv=(ImageView) this.findViewById(R.id.lv);
		lvtext=(TextView) this.findViewById(R.id.lvtext);
		lv1=(ImageView) this.findViewById(R.id.lv1);
		lvtext1=(TextView) this.findViewById(R.id.lvtext1);
		lv2=(ImageView) this.findViewById(R.id.lv2);
		lvtext2=(TextView) this.findViewById(R.id.lvtext2);
		lv3=(ImageView) this.findViewById(R.id.lv3);
		lvtext3=(TextView) this.findViewById(R.id.lvtext3);
		lv4=(ImageView) this.findViewById(R.id.lv4);
		lvtext4=(TextView) this.findViewById(R.id.lvtext4);
		lv5=(ImageView) this.findViewById(R.id.lv5);
		lvtext5=(TextView) this.findViewById(R.id.lvtext5);
		lv6=(ImageView) this.findViewById(R.id.lv6);
		lvtext6=(TextView) this.findViewById(R.id.lvtext6);
		lv7=(ImageView) this.findViewById(R.id.lv7);
		lvtext7=(TextView) this.findViewById(R.id.lvtext7);
		lv8=(ImageView) this.findViewById(R.id.lv8);
		lvtext8=(TextView) this.findViewById(R.id.lvtext8);
		lv9=(ImageView) this.findViewById(R.id.lv9);
		lvtext9=(TextView) this.findViewById(R.id.lvtext9);
		lv10=(ImageView) this.findViewById(R.id.lv10);
		lvtext10=(TextView) this.findViewById(R.id.lvtext10);
		lv11=(ImageView) this.findViewById(R.id.lv11);
		lvtext11=(TextView) this.findViewById(R.id.lvtext11);
		lv12=(ImageView) this.findViewById(R.id.lv12);
		lvtext12=(TextView) this.findViewById(R.id.lvtext12);
		lv13=(ImageView) this.findViewById(R.id.lv13);
		lvtext13=(TextView) this.findViewById(R.id.lvtext13);
		// Each case rewrites a longer leading run of pairs with the gold color and alternate
		// drawables: case 1 covers lv to lv4 (5 pairs), case 2 lv to lv8 (9), case 3 lv to lv11
		// (12), case 4 all 14. Any other value, including the default 0, changes nothing.
		switch (in) {
		case 1:
			lv.setImageResource(R.drawable.shengtitequanliang);
			lvtext.setTextColor(Color.parseColor("#CDB38A"));
			lv1.setImageResource(R.drawable.zhuanshukefuliang);
			lvtext1.setTextColor(Color.parseColor("#CDB38A"));
			lv2.setImageResource(R.drawable.zhaiquanzhuansuizhuanliang);
			lvtext2.setTextColor(Color.parseColor("#CDB38A"));
			lv3.setImageResource(R.drawable.mianfeitixianliang);
			lvtext3.setTextColor(Color.parseColor("#CDB38A"));
			lv4.setImageResource(R.drawable.weiqinghuikuiliang);
			lvtext4.setTextColor(Color.parseColor("#CDB38A"));
			break;
		case 2:
			lv.setImageResource(R.drawable.shengtitequanliang);
			lvtext.setTextColor(Color.parseColor("#CDB38A"));
			lv1.setImageResource(R.drawable.zhuanshukefuliang);
			lvtext1.setTextColor(Color.parseColor("#CDB38A"));
			lv2.setImageResource(R.drawable.zhaiquanzhuansuizhuanliang);
			lvtext2.setTextColor(Color.parseColor("#CDB38A"));
			lv3.setImageResource(R.drawable.mianfeitixianliang);
			lvtext3.setTextColor(Color.parseColor("#CDB38A"));
			lv4.setImageResource(R.drawable.weiqinghuikuiliang);
			lvtext4.setTextColor(Color.parseColor("#CDB38A"));
			lv5.setImageResource(R.drawable.jieriliyuliang);
			lvtext5.setTextColor(Color.parseColor("#CDB38A"));
			lv6.setImageResource(R.drawable.shengjilibaoliang);
			lvtext6.setTextColor(Color.parseColor("#CDB38A"));
			lv7.setImageResource(R.drawable.shangpinzhekouliang);
			lvtext7.setTextColor(Color.parseColor("#CDB38A"));
			lv8.setImageResource(R.drawable.jifenjiabeiliang);
			lvtext8.setTextColor(Color.parseColor("#CDB38A"));
			break;
		case 3:
			lv.setImageResource(R.drawable.shengtitequanliang);
			lvtext.setTextColor(Color.parseColor("#CDB38A"));
			lv1.setImageResource(R.drawable.zhuanshukefuliang);
			lvtext1.setTextColor(Color.parseColor("#CDB38A"));
			lv2.setImageResource(R.drawable.zhaiquanzhuansuizhuanliang);
			lvtext2.setTextColor(Color.parseColor("#CDB38A"));
			lv3.setImageResource(R.drawable.mianfeitixianliang);
			lvtext3.setTextColor(Color.parseColor("#CDB38A"));
			lv4.setImageResource(R.drawable.weiqinghuikuiliang);
			lvtext4.setTextColor(Color.parseColor("#CDB38A"));
			lv5.setImageResource(R.drawable.jieriliyuliang);
			lvtext5.setTextColor(Color.parseColor("#CDB38A"));
			lv6.setImageResource(R.drawable.shengjilibaoliang);
			lvtext6.setTextColor(Color.parseColor("#CDB38A"));
			lv7.setImageResource(R.drawable.shangpinzhekouliang);
			lvtext7.setTextColor(Color.parseColor("#CDB38A"));
			lv8.setImageResource(R.drawable.jifenjiabeiliang);
			lvtext8.setTextColor(Color.parseColor("#CDB38A"));
			lv9.setImageResource(R.drawable.xianxiajulebuliang);
			lvtext9.setTextColor(Color.parseColor("#CDB38A"));
			lv10.setImageResource(R.drawable.fudailiang);
			lvtext10.setTextColor(Color.parseColor("#CDB38A"));
			lv11.setImageResource(R.drawable.yinhangjihualiang);
			lvtext11.setTextColor(Color.parseColor("#CDB38A"));
			break;
		case 4:
			lv.setImageResource(R.drawable.shengtitequanliang);
			lvtext.setTextColor(Color.parseColor("#CDB38A"));
			lv1.setImageResource(R.drawable.zhuanshukefuliang);
			lvtext1.setTextColor(Color.parseColor("#CDB38A"));
			lv2.setImageResource(R.drawable.zhaiquanzhuansuizhuanliang);
			lvtext2.setTextColor(Color.parseColor("#CDB38A"));
			lv3.setImageResource(R.drawable.mianfeitixianliang);
			lvtext3.setTextColor(Color.parseColor("#CDB38A"));
			lv4.setImageResource(R.drawable.weiqinghuikuiliang);
			lvtext4.setTextColor(Color.parseColor("#CDB38A"));
			lv5.setImageResource(R.drawable.jieriliyuliang);
			lvtext5.setTextColor(Color.parseColor("#CDB38A"));
			lv6.setImageResource(R.drawable.shengjilibaoliang);
			lvtext6.setTextColor(Color.parseColor("#CDB38A"));
			lv7.setImageResource(R.drawable.shangpinzhekouliang);
			lvtext7.setTextColor(Color.parseColor("#CDB38A"));
			lv8.setImageResource(R.drawable.jifenjiabeiliang);
			lvtext8.setTextColor(Color.parseColor("#CDB38A"));
			lv9.setImageResource(R.drawable.xianxiajulebuliang);
			lvtext9.setTextColor(Color.parseColor("#CDB38A"));
			lv10.setImageResource(R.drawable.fudailiang);
			lvtext10.setTextColor(Color.parseColor("#CDB38A"));
			lv11.setImageResource(R.drawable.yinhangjihualiang);
			lvtext11.setTextColor(Color.parseColor("#CDB38A"));
			lv12.setImageResource(R.drawable.jichangguibintingliang);
			lvtext12.setTextColor(Color.parseColor("#CDB38A"));
			lv13.setImageResource(R.drawable.gaoduanzengzhiliang);
			lvtext13.setTextColor(Color.parseColor("#CDB38A"));
			break;

		default:
			break;
		}
		// Runs after all views are bound, so the listener callbacks can use them.
		initDate();
	}

	/**
	 * Sends the stored "uid" to reqShopUser. onSuccess only delegates to the superclass, so
	 * nothing from the response is applied to this screen. onFailure shows a toast.
	 */
	private void initDate() {
		RequestProvider4APPnew requestProvider4APPnew = new RequestProvider4APPnew(
				this);
		String uid = AbSharedUtil.getString(this, "uid");
		requestProvider4APPnew.reqShopUser(uid, new AbHttpListener() {

			@Override
			public void onSuccess(String act, Object content) {
				super.onSuccess(act, content);

			}

			@Override
			public void onFailure(String act, String result) {
				// Pulls the "usercode" field out of the failure body and shows it as the toast
				// text.
				String usercode = JsonUtil.getFieldValue(result, "usercode");
				AbToastUtil.showToast(getApplicationContext(), usercode);

			}
		});

	}
	/**
	 * Runs on first display and again after returning from any child screen, so the fields reflect
	 * the latest stored preference values.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		
		String nicknames=AbSharedUtil.getString(this, "nickname");
		String urgent_contract_names=AbSharedUtil.getString(this, "urgent_contract_name");
		String addresstexts=AbSharedUtil.getString(this, "address");
		String realnames=AbSharedUtil.getString(this, "realname");
		Log.v("aaa", realnames);
		// Each of the four fields follows the same rule: a null or empty stored value sets the
		// text to blank, so stale text from an earlier resume is cleared.
		if (nicknames!=null&&!nicknames.equals("")) {
			nickname.setText(nicknames);
		}else {
			nickname.setText("");
		}
		
		if (realnames!=null&&!realnames.equals("")) {
			realtext.setText(realnames);
		}else {
			realtext.setText("");
		}
		
		
		if (urgent_contract_names!=null&&!urgent_contract_names.equals("")) {
			urgent_contract_name.setText(urgent_contract_names);
		}else {
			urgent_contract_name.setText("");
		}
		
		if (addresstexts!=null&&!addresstexts.equals("")) {
			addresstext.setText(addresstexts);
		}else {
			addresstext.setText("");
		}
		
		// An empty or missing path leaves the current avatar untouched. A path containing "http"
		// is loaded by the image loader; anything else is read as a local file path.
		String imagePath=AbSharedUtil.getString(getApplicationContext(),"image_path");
		if (imagePath!=null&&!imagePath.equals("")) {
		if (AbSharedUtil.getString(getApplicationContext(),"image_path").contains("http")) {
			abImageLoader.display(iv_head, AbSharedUtil.getString(getApplicationContext(),"image_path"));
		} else if (!TextUtils.isEmpty(AbSharedUtil.getString(getApplicationContext(),"image_path"))) {
			// getimage returns null when the file cannot be decoded, and passing null clears the
			// avatar image.
			Bitmap bitmap=getimage(AbSharedUtil.getString(getApplicationContext(),"image_path"));
			iv_head.setImageBitmap(bitmap);
		}
		}
		
		 
	}
		/**
		 * 根据路径显示图片同时压缩图片
		 */
		private Bitmap getimage(String srcPath) {
			// Decodes in two passes. This first pass sets inJustDecodeBounds, so only outWidth and
			// outHeight are filled in and no pixels are allocated.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(srcPath, options);
			options.inJustDecodeBounds = false;
			int w = options.outWidth;
			int h = options.outHeight;
			float ww = 480f;
			float hh = 800f;

			// Sample size comes from the longer side against a 480x800 box. Landscape 1920x1080: w
			// > h and 1920 > 480, so be = 4 and the result is about 480x270. Portrait 1080x2400:
			// be = (int)(2400/800) = 3. A square image takes neither branch and stays at 1.
			int be = 1;
			if (w > h && w > ww) {
				be = (int) (options.outWidth / ww);
			} else if (w < h && h > hh) {
				be = (int) (options.outHeight / hh);
			}
			// Keeps inSampleSize at least 1, the smallest value that means no downsampling.
			if (be <= 0)
				be = 1;
			options.inSampleSize = be;
			// The second pass decodes real pixels at the reduced size, because inJustDecodeBounds
			// was reset to false above.
			Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
			return bitmap == null ? null : compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
		}
		/**
		 * 对图片进行压缩
		 */
		private Bitmap compressImage(Bitmap image) {
			// Reduces JPEG encoding quality until the encoded bytes fall within the size limit,
			// then decodes those bytes back into a Bitmap. Pixel dimensions stay the same; only
			// the detail lost to JPEG encoding changes.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
			int options = 100;
			// Size is compared in whole kilobytes, so up to 102,399 bytes still passes. The first
			// pass inside the loop encodes at quality 100 again, and each later pass drops 10
			// points, down to 0.
			while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
				baos.reset();
				image.compress(Bitmap.CompressFormat.JPEG, options, baos); // 压缩options%，把压缩后的数据存放到baos中
				// After the quality-0 pass, options becomes -10 and the loop stops, even if the
				// data is still over the limit.
				options -= 10;
			}
			// Whatever the last pass produced, or the first quality-100 encoding if the loop never
			// ran, is decoded into the returned bitmap.
			ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
			Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
			return bitmap;
		}
		/**
		 * Each handled row starts its screen with startActivity and asks for no result. New values
		 * reach this screen only through the preference reads in onResume.
		 */
		@Override
		public void onClick(View arg0) {
			switch (arg0.getId()) {
			case R.id.headviewlayout:
				Intent headIntent= new Intent(this, ImageGridActivity.class);
				startActivity(headIntent);
				break;
			case R.id.nicinamelayout:
				Intent nicknameIntent= new Intent(this, AmendNIckActivity.class);
				startActivity(nicknameIntent);
				break;
			case R.id.myaddress:
				Intent myaddressIntent= new Intent(this, MyAddressActivityActivity.class);
				startActivity(myaddressIntent);
				break;
			case R.id.emerlayout:
				Intent emerlayoutIntent= new Intent(this, EmergencyContactActivity.class);
				startActivity(emerlayoutIntent);
				break;
			case R.id.ll_wenj:
				Intent intent= new Intent(this, QuestionnaireSurveyActivity.class);
				startActivity(intent);
				break;
			default:
				break;
			}
			
		}
}
