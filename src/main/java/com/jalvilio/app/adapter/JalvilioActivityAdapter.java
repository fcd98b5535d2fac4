/*
 * Binds a list of ActiviyIndex entries to rows that each show a banner image and a title. The
 * constructor builds one AbImageLoader that every row shares. getView recycles rows through a
 * ViewHolder kept in the view's tag, sizes the image view to the display width and 40% of it, and
 * hands the entry's image path to the loader.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.jalvilio.app.R;
import com.jalvilio.app.model.ActiviyIndex;

import java.util.List;

public class JalvilioActivityAdapter extends BaseAdapter {

	private Context context;
	private List<ActiviyIndex> list;
	private AbImageLoader abImageLoader2 = null;

	public JalvilioActivityAdapter(Context context, List<ActiviyIndex> list,
			ListView listView) {
		this.context = context;
		this.list = list;
		abImageLoader2 = new AbImageLoader(context);
		// The loader is asked for the size the view is given below: the screen width, and 40% of
		// it high.
		abImageLoader2.setDesiredWidth(context.getResources().getDisplayMetrics().widthPixels);
		abImageLoader2.setDesiredHeight(context.getResources().getDisplayMetrics().widthPixels * 4 / 10);

	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view shows no rows instead of failing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.jalvilio_activity_adapter, parent, false);
			holder = new ViewHolder();
			holder.activity_img = (ImageView) convertView
					.findViewById(R.id.activity_img);
			holder.activity_title = (TextView) convertView
					.findViewById(R.id.activity_title);
			holder.activity_time = (TextView) convertView
					.findViewById(R.id.activity_time);
			// The holder is stored on the row, so a recycled row skips the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ActiviyIndex activity = list.get(position);
		if (activity != null) {

			@SuppressWarnings("deprecation")
			Display dis = ((WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			int imgWidth = dis.getWidth();
			// On a 1080-pixel-wide display this gives 1080 × 4 / 10 = 432 pixels; integer division
			// drops any fraction.
			int height = imgWidth * 4 / 10;

			LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
					imgWidth, height);
			holder.activity_img.setLayoutParams(linearParams);
			// FIT_XY stretches the bitmap to exactly these bounds, so an image of any aspect ratio
			// fills the banner.
			holder.activity_img.setScaleType(ImageView.ScaleType.FIT_XY);

			// Rows are reused, so the loader is called on every bind to point the recycled image
			// view at this entry's path.
			abImageLoader2.display(holder.activity_img, activity.getImg_path());

			holder.activity_title.setText(activity.getTitle());
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView activity_img; // 活动图片
		TextView activity_title; // 活动标题
		TextView activity_time; // 活动时间
	}
}
