/*
 * Shows the user's cash cards in one ListView, switched between an active tab that requests state
 * "used" and an expired tab that requests "overdue". A tab click restyles both tabs, installs that
 * tab's adapter over the shared list, and requests that state's cards for the uid kept in shared
 * preferences. The response replaces the list's contents and refreshes the adapter that matches
 * the requested state. The flag fla records which tab is showing, so clicking the tab already
 * shown does nothing. Setup simulates a click on the active tab so that tab loads first.
 */
package com.jalvilio.app.activity.FQactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.nornevel.fund.entity.FinancingReadyMoneyCard;
import com.jalvilio.app.R;
import com.jalvilio.app.adapter.FinancingReadMoneyCardLeftAdapter;
import com.jalvilio.app.adapter.FinancingReadMoneyCardRightAdapter;
import com.jalvilio.app.http.RequestProvider4APPnew;
import com.jalvilio.app.main.BaseActivity;
import com.jalvilio.app.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财现金卡
 */
public class FinancingReadyMoneyCardActivity extends BaseActivity {
	private ListView listViewFinancing;
	private RequestProvider4APPnew provider4apPnew;
	/**
	 * Backing data for both adapters; each response clears and refills it, so whichever adapter is
	 * attached shows the latest tab's cards.
	 */
	private List<FinancingReadyMoneyCard> list = new ArrayList<FinancingReadyMoneyCard>();
	private FinancingReadMoneyCardLeftAdapter adapter;
	private FinancingReadMoneyCardRightAdapter adapterRight;
	private TextView yiJiHuo;
	private TextView yiGuoQi;
	/**
	 * Starts false, which lets the first click on the active tab pass its guard.
	 */
	private boolean fla;// 判断是否在我的已激活卡,为true代表在，反之

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_financing_ready_money_card);
		setTitleText("福利-理财现金卡");
		initView();
	}

	private void initView() {
		provider4apPnew = new RequestProvider4APPnew(this);
		listViewFinancing = (ListView) findViewById(R.id.listViewFinancing);
		yiJiHuo = (TextView) findViewById(R.id.yiJiHuo);
		yiGuoQi = (TextView) findViewById(R.id.yiGuoQi);

		setOnClick();
		// performClick runs the listener at once, so it must follow setOnClick; it highlights the
		// active tab and loads its "used" cards.
		yiJiHuo.performClick();

	}

	private void setOnClick() {

		yiJiHuo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only acts when the expired tab is showing, so repeated taps send no repeated
				// requests.
				if (!fla) {
					yiJiHuo.setBackgroundResource(R.drawable.shape_bg_red_left);
					yiJiHuo.setTextColor(Color.parseColor("#ffffff"));
					yiGuoQi.setBackgroundResource(R.drawable.shape_bg_red_line_right);
					yiGuoQi.setTextColor(Color.parseColor("#f16140"));
					// Each adapter is created once on first use and reused on later switches.
					if (adapter == null) {
						adapter = new FinancingReadMoneyCardLeftAdapter(FinancingReadyMoneyCardActivity.this, list);
					}
					listViewFinancing.setAdapter(adapter);
					initDate("used");
					fla = true;
				}
			}
		});
		yiGuoQi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (fla) {

					yiGuoQi.setBackgroundResource(R.drawable.shape_bg_red_right);
					yiGuoQi.setTextColor(Color.parseColor("#ffffff"));
					yiJiHuo.setBackgroundResource(R.drawable.shape_bg_red_line_left);
					yiJiHuo.setTextColor(Color.parseColor("#f16140"));
					if (adapterRight == null) {
						adapterRight = new FinancingReadMoneyCardRightAdapter(FinancingReadyMoneyCardActivity.this, list);
					}
					listViewFinancing.setAdapter(adapterRight);
					initDate("overdue");
					fla = false;
				}
			}
		});

	}

	private void initDate(final String state) {

		// The uid saved in shared preferences under the key "uid" identifies whose cards are
		// requested.
		String uidString = AbSharedUtil.getString(FinancingReadyMoneyCardActivity.this, "uid");

		provider4apPnew.reqWelfareMycashcard(uidString, state, new AbHttpListener() {
			@Override
			public void onSuccess(String act, Object obj) {
				super.onSuccess(act, obj);
				// A null result still clears the list, so cards from the other tab do not stay on
				// screen.
				if (obj != null) {
					List<FinancingReadyMoneyCard> newList = (List<FinancingReadyMoneyCard>) obj;
					list.clear();
					list.addAll(newList);
				} else {
					list.clear();
				}
				// The adapter to refresh is chosen by the state this request was made with: "used"
				// refreshes the active-tab adapter, any other state the expired one.
				if (state == "used") {
					adapter.notifyDataSetChanged();
				} else {
					adapterRight.notifyDataSetChanged();
				}

			}

			@Override
			public void onFailure(String act, String error) {
				// On failure the "usercode" field of the error body is shown as a toast, and the
				// list keeps its earlier contents.
				String data = JsonUtil.getFieldValue(error, "usercode");
				AbToastUtil.showToast(getApplicationContext(), data);
			}
		});
	}
}
