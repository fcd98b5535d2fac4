/*
 * Binds Kelalist goods to grid cells of the caratadapter_layout, each showing an image, name,
 * market price, score, stock, discounted score and discount. getView first sets the cell's margins
 * from its position. It then clears the recycled cell and fills each field that is non-empty.
 * Images load through one AbImageLoader created per adapter with a 72 by 72 desired size. A null
 * list counts as zero cells.
 */
package com.jalvilio.app.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.jalvilio.app.R;
import com.jalvilio.app.model.Kelalist;

import java.util.List;

/**
 * 克拉集市
 * 
 */
@SuppressLint("NewApi")
public class CaratCourtesyAdapter extends BaseAdapter {
	private AbImageLoader abImageLoader = null;
	private Context context;
	private List<Kelalist> list;

	public CaratCourtesyAdapter(Context context, List<Kelalist> list) {
		this.context = context;
		this.list = list;
		abImageLoader = new AbImageLoader(context);
		abImageLoader.setDesiredWidth(72);
		abImageLoader.setDesiredHeight(72);
	}

	@Override
	public int getCount() {
		// A null list gives 0, so the grid shows no cells instead of failing here.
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

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.caratadapter_layout, parent, false);

			viewHolder = new ViewHolder();
			viewHolder.carat_img = (ImageView) convertView
					.findViewById(R.id.carat_img);
			viewHolder.carat_title = (TextView) convertView
					.findViewById(R.id.carat_title);

			viewHolder.integral = (TextView) convertView
					.findViewById(R.id.integral);

			viewHolder.money = (TextView) convertView.findViewById(R.id.money);
			viewHolder.layoubg = (LinearLayout) convertView.findViewById(R.id.layoubg);
			viewHolder.zhehoujifen = (TextView)convertView.findViewById(R.id.zhehoujifen);
		
			viewHolder.kucun = (TextView)convertView.findViewById(R.id.kucun);
			viewHolder.jifen = (TextView)convertView.findViewById(R.id.jifen);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Margins are set on every bind, so a recycled cell takes the margin of its new position.
		LinearLayout.LayoutParams layoutparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// Even positions get a 16 px left margin and odd ones a 16 px right margin; positions 0
		// and 1 give the same result as the parity branches. For example, position 4 takes the
		// left margin and 5 the right.
		if (position == 0) {
			layoutparam.leftMargin = 16;
			viewHolder.layoubg.setLayoutParams(layoutparam);
		} else if (position ==1) {
			layoutparam.rightMargin = 16;
			viewHolder.layoubg.setLayoutParams(layoutparam);
		} else if(position%2 == 0){
			layoutparam.leftMargin = 16;
			viewHolder.layoubg.setLayoutParams(layoutparam);
		}else if (position%2 == 1){
			layoutparam.rightMargin = 16;
			viewHolder.layoubg.setLayoutParams(layoutparam);
		}

		Kelalist kelalist = list.get(position);
		if (kelalist != null) {
			// The cell is cleared first, so an empty field below shows nothing.
			viewHolder.carat_img.setImageDrawable(null);
			viewHolder.carat_title.setText("");
			viewHolder.money.setText("");
			viewHolder.integral.setText("");
			viewHolder.kucun.setText("");
			viewHolder.jifen.setText("");
			if (!TextUtils.isEmpty(kelalist.getImage_path())) {
				// Only non-empty paths are handed to the loader, so a cell without a path keeps
				// the cleared, empty image.
				abImageLoader.display(viewHolder.carat_img,
						kelalist.getImage_path());
			}
			if (!TextUtils.isEmpty(kelalist.getName())) {
				viewHolder.carat_title.setText(kelalist.getName());
			}
			if (!TextUtils.isEmpty(kelalist.getPrice())) {
				viewHolder.money.setText("市价:"+kelalist.getPrice());
			}
			if (!TextUtils.isEmpty(kelalist.getScore())) {
				// The score is wrapped in a font tag and parsed by Html.fromHtml, so for example
				// score 120 shows 积分: followed by 120 in #f16140.
				viewHolder.integral.setText(Html.fromHtml("积分:"+"<font color ='#f16140'>"+kelalist.getScore()+"</font>"));
			}
			// getIs_display must be non-null, since equals is called on it. A value other than "0"
			// or "1" leaves both views with whatever visibility the recycled cell had.
			if (kelalist.getIs_display().equals("0")) {
				viewHolder.zhehoujifen.setVisibility(View.INVISIBLE);
				viewHolder.jifen.setVisibility(View.INVISIBLE);
			} else if (kelalist.getIs_display().equals("1")) {
				viewHolder.zhehoujifen.setVisibility(View.VISIBLE);
				viewHolder.jifen.setVisibility(View.VISIBLE);
			}
			// An empty discounted score shows the fixed text 折后0.00, so this view gets new text on
			// every bind with a non-null item even though it is not cleared above.
			if(!TextUtils.isEmpty(kelalist.getDiscount_score())){
				viewHolder.zhehoujifen.setText("折后:"+kelalist.getDiscount_score());
			}else {
				viewHolder.zhehoujifen.setText("折后"+"0.00");
			}
			if(!TextUtils.isEmpty(kelalist.getGoods_num())){
				viewHolder.kucun.setText("库存:"+kelalist.getGoods_num());
			}
			if (!TextUtils.isEmpty(kelalist.getDiscount())) {
				// The discount is followed by 折, so for example 8.5 shows as 8.5折.
				viewHolder.jifen.setText(kelalist.getDiscount()+"折");
			}
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView carat_img;
		TextView carat_title;
		TextView integral;
		TextView money;
		TextView zhehoujifen;
		TextView jifen;
		TextView kucun;
		LinearLayout layoubg;
	}
}
