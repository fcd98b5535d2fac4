/*
 * Turns the single-pick gallery into a multi-select. It reuses the parent's scan and grid, toggles
 * isSelected on each tap up to maxpic images (9 when the extra is absent), and the 完成 button in
 * the title bar broadcasts the selected paths.
 */
package com.jalvilio.app.activity.activity.personnalactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.imageselector.ImageItem;

import java.util.ArrayList;

/**
 * 相册多选：最多选 maxpic 张，点“完成”以广播 "com.files"（路径列表 "files"）交回
 */
public class ImgFileListActivity extends ImageGridActivity {

	private int maxpic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("选择图片");
		// maxpic is read only when cells are tapped, so reading it after the parent's setup is in
		// time.
		maxpic = getIntent().getIntExtra("maxpic", 9);
		TextView tv = new TextView(this);
		tv.setText("完成");
		tv.setTextColor(getResources().getColor(R.color.white));
		int padding = (int) getResources().getDimension(R.dimen.common_margin_padding_12dp);
		tv.setPadding(padding, padding, padding, padding);
		getTitleBar().addRightView(tv);
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Paths come out in scan order, not tap order; if nothing is selected an empty
				// list is still sent.
				ArrayList<String> files = new ArrayList<String>();
				for (ImageItem item : items) {
					if (item.isSelected) {
						files.add(item.imagePath);
					}
				}
				sendBroadcast(new Intent("com.files").putStringArrayListExtra("files", files));
				finish();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageItem item = items.get(position);
		// The count is rebuilt from items on every tap, not tracked in a field.
		int selected = 0;
		for (ImageItem i : items) {
			if (i.isSelected) {
				selected++;
			}
		}
		// Unselecting is always allowed. For example, with maxpic 3 and three images selected,
		// tapping a fourth shows the toast, while tapping a selected one clears it.
		if (!item.isSelected && selected >= maxpic) {
			AbToastUtil.showToast(this, "最多可选" + maxpic + "张图片");
			return;
		}
		item.isSelected = !item.isSelected;
		adapter.notifyDataSetChanged();
	}
}
