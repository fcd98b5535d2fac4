/*
 * Shows project detail sections, each with a title, a clickable header with an arrow, and a body
 * that is either an HTML text block or a nested image list. getView recycles rows through a
 * ViewHolder. A "pic" section's content is parsed as a JSON array of objects, and their non-empty
 * "url" strings go to a ProjectAdapteritem on the nested ListView. A "character" section's content
 * is rendered with Html.fromHtml. A click on the header reads the section type back through the
 * row's tag and shows or hides the body.
 */
package com.jalvilio.app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.jalvilio.app.R;
import com.jalvilio.app.model.Project_detail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 项目描述及风险控制
 * 
 */
public class ProjectAdapter extends BaseAdapter {

	private Context context;
	private List<Project_detail> list;
	/**
	 * This toggle state is shared by every row, not kept per section. A click on any header flips
	 * it, so the next click on a different header starts from the flipped value.
	 */
	private boolean flag = false;

	/**
	 * Rebuilt on each bind of a "pic" row and handed to that row's nested adapter, so it holds
	 * only the URLs of the latest such row.
	 */
	private List<String> arrList;

	private AbImageLoader abImageLoader;

	public ProjectAdapter(Context context, List<Project_detail> list) {
		super();
		this.context = context;
		this.list = list;
		abImageLoader = new AbImageLoader(context);
	}

	@Override
	public int getCount() {
		return list.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.detailitem, parent, false);
			holder = new ViewHolder();

			holder.detailImg = (ImageView) convertView
					.findViewById(R.id.detailImg);
			holder.detailimage = (ListView) convertView
					.findViewById(R.id.detailimage);
			holder.detailtitle = (TextView) convertView
					.findViewById(R.id.detailtitle);
			holder.detailcontent = (TextView) convertView
					.findViewById(R.id.detailcontent);

			holder.detail_layout = (LinearLayout) convertView
					.findViewById(R.id.detail_layout);

			holder.detail_layout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The type is looked up in the list by the tag's position, so a recycled row
					// acts on whichever section it currently shows.
					if (list.get((Integer) v.getTag()).getType().equals("pic")) {

						holder.detailcontent.setVisibility(View.GONE);
						holder.detailimage.setVisibility(View.VISIBLE);
						// While flag is false, as at start, a click hides the body and shows the
						// personalshow_gengduo arrow. The next click shows the body again with the
						// xiajiantou arrow.
						if (flag == false) {
							holder.detailImg
									.setImageResource(R.drawable.personalshow_gengduo);
							holder.detailimage.setVisibility(View.GONE);
							flag = true;
						} else {
							holder.detailImg
									.setImageResource(R.drawable.xiajiantou);

							holder.detailimage.setVisibility(View.VISIBLE);
							flag = false;
						}
					} else if (list.get((Integer) v.getTag()).getType()
							.equals("character")) {
						holder.detailcontent.setVisibility(View.VISIBLE);
						holder.detailimage.setVisibility(View.GONE);
						if (flag == false) {
							holder.detailImg
									.setImageResource(R.drawable.personalshow_gengduo);
							holder.detailcontent.setVisibility(View.GONE);
							flag = true;
						} else {
							holder.detailImg
									.setImageResource(R.drawable.xiajiantou);
							holder.detailcontent.setVisibility(View.VISIBLE);
							flag = false;
						}
					}
				}
			});
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The listener is attached once; the row it acts on is the tag, reset on every bind.
		holder.detail_layout.setTag(position);
		if (list.get(position).getTitle() != null
				&& !list.get(position).getTitle().equals("")) {
			holder.detailtitle.setText(list.get(position).getTitle());
		}
		if (list.get(position).getType().equals("pic")) {
			try {
				// Content that is not a JSON array, or an element with no "url", throws
				// JSONException. The stack trace is printed and the nested list keeps the adapter
				// it already had.
				JSONArray jsonArray = new JSONArray(list.get(position)
						.getContent());
				arrList = new ArrayList<String>();
				for (int i = 0; i < jsonArray.length(); i++) {
					String text = jsonArray.getJSONObject(i).getString("url");
					// Empty URLs are skipped, so the image list has one row per usable URL; an
					// array of three objects with one empty url gives two rows.
					if (!TextUtils.isEmpty(text)) {
						arrList.add(text);
					}
				}
				ProjectAdapteritem adapter = new ProjectAdapteritem(context,
						arrList);
				holder.detailimage.setAdapter(adapter);
			} catch (JSONException e) {

				e.printStackTrace();
			}
		} else if (list.get(position).getType().equals("character")) {
			// Null or empty content leaves the text view showing what it had before.
			if (list.get(position).getContent() != null
					&& !list.get(position).getContent().equals("")) {
				holder.detailcontent.setText(Html.fromHtml(list.get(position)
						.getContent()));
			}
		}

		return convertView;
	}

	static class ViewHolder {
		/** 标题 */
		TextView detailtitle;
		/** 内容 */
		TextView detailcontent;
		LinearLayout detail_layout;
		/** 箭头 */
		ImageView detailImg;
		/** 图片 */
		private ListView detailimage;
	}
}
