/*
 * Builds a full-width bottom popup from the activity_date layout that shows a MonthDateView
 * calendar, gives the calendar four fixed day values as its days-with-items list, and routes
 * clicks on the today label to the caller's listener. It takes focus, uses a transparent
 * background, and dismisses itself when a touch is released above the pop_layout area.
 */
package com.jalvilio.app.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.customview.datepicker.MonthDateView;

import java.util.ArrayList;
import java.util.List;

public class SelectPicPopupWindow extends PopupWindow {
	
	private View mMenuView;
	private MonthDateView monthDateView;
	private TextView tv_date;
	private TextView tv_week;
	private LinearLayout date_operator_ll;
	private TextView tv_today;
	private ImageView iv_left;
	private ImageView iv_right;

	public SelectPicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
		super(context);
		
		// These values are constant, so the same days are handed to the calendar whatever month it
		// shows.
		List<Integer> list = new ArrayList<Integer>();
		list.add(10);
		list.add(12);
		list.add(15);
		list.add(16);		

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent, so the root's own layout size is not applied; the window
		// size set below decides it instead.
		mMenuView = inflater.inflate(R.layout.activity_date, null);
		date_operator_ll = (LinearLayout) mMenuView.findViewById(R.id.date_operator_ll);
		monthDateView = (MonthDateView) mMenuView.findViewById(R.id.monthDateView);
		tv_date = (TextView) mMenuView.findViewById(R.id.date_text);
		tv_week = (TextView) mMenuView.findViewById(R.id.week_text);
		tv_today = (TextView) mMenuView.findViewById(R.id.tv_today);
		monthDateView.setDaysHasThingList(list);	
		tv_today.setOnClickListener(itemsOnClick);// 设置按钮监听

		// 设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		// 设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				// The top of pop_layout is measured in the root view's coordinates, the same ones
				// event.getY() uses here. For example, with a top of 400, lifting the finger at
				// y=250 dismisses the popup, while lifting it at y=500 keeps it open.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch that reaches the root view, not just the
				// ones that dismiss.
				return true;
			}
		});

	}

}
