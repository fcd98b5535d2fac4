/*
 * Lists Experience_loanModel products, each row with a buy button that sends a purchase request
 * for that row's product. The button listener is attached once per inflated row, and getView
 * stores the current item in the button's tag on every call. Because the listener reads the item
 * back from that tag, a recycled row buys the product it currently shows. The amount comes from
 * the shared static Constant.mone, and the user id comes from shared preferences under "uid".
 * After a successful purchase, an empty message with what 100 is sent to the Handler passed in.
 */
package com.jalvilio.app.adapter.welfare;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.http.AbHttpListener;
import com.ab.util.AbSharedUtil;
import com.ab.util.AbToastUtil;
import com.jalvilio.app.R;
import com.jalvilio.app.global.Constant;
import com.jalvilio.app.http.RequestProvider4App;
import com.jalvilio.app.model.Experience_loanModel;
import com.jalvilio.app.utils.JsonUtil;

import java.util.List;

public class Experience_moneyAdapter extends BaseAdapter{
	
	private Context context;//运行上下文
	private List<Experience_loanModel> list; //数据集合
    /**
     * Created from the context in the constructor and shared by purchase requests from every row.
     */
    private RequestProvider4App  requestProvider4App;
    Experience_loanModel moneymodel;
	/**
	 * Receives message 100 after each successful purchase.
	 */
	Handler handler;
	public Experience_moneyAdapter(Context context,
			List<Experience_loanModel> list ,Handler handler) {
		super();
		this.context = context;
		this.list = list;
		this.requestProvider4App=new RequestProvider4App(context);
		this.handler=handler;
	}
	/**
	 * Cached child views of one row, kept as the row view's tag.
	 */
	public class ViewHolder {
		TextView yujinianhua;//预期年化
		TextView type;//P2P
		TextView day;//天数
		TextView data;//购买额度
		TextView title;
		TextView clickpay;//立刻购买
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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;	
	        if (convertView == null) {		        	
	        	convertView=LayoutInflater.from(context).inflate(R.layout.experienceitem, null);
	        	viewHolder=new ViewHolder();		
	        	viewHolder.yujinianhua=(TextView) convertView.findViewById(R.id.yujinianhua);
	        	viewHolder.type=(TextView) convertView.findViewById(R.id.type);
	        	viewHolder.day=(TextView) convertView.findViewById(R.id.day);
	        	viewHolder.data=(TextView) convertView.findViewById(R.id.data);
	        	viewHolder.title=(TextView) convertView.findViewById(R.id.title);
	        	viewHolder.clickpay=(TextView) convertView.findViewById(R.id.clickpay);
	        	//立刻购买
	        	viewHolder.clickpay.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						/********************判断 **输入的额度********************/
						if (Constant.mone==null||Constant.mone.equals("")) {
							Toast.makeText(context, "请输入购买金额", Toast.LENGTH_SHORT).show();
						}else {
							// 购买当前行绑定的项目
							Experience_loanModel clicked = (Experience_loanModel) v.getTag();
							// The request carries the stored uid, the clicked item's id and the
							// shared amount. The result comes back through the listener below,
							// which shows a toast in both cases.
							requestProvider4App.reqWelfare_Buy(AbSharedUtil.getString(context,"uid"), clicked.getId(),Constant.mone, new AbHttpListener() {
								@Override
								public void onSuccess(String act, Object obj) {
									super.onSuccess(act, obj);
									AbToastUtil.showToast(context, "购买成功");
									handler.sendEmptyMessage(100);
								}
								@Override
								public void onFailure(String act, String error) {
									// On failure the error text is parsed as JSON, and its
									// "usercode" field becomes the toast message.
									String data=JsonUtil.getFieldValue(error,"usercode");
									AbToastUtil.showToast(context, data);
								}
							});
						}
					}
				});
	        	convertView.setTag(viewHolder);
	        }
	        else {
                //取得ViewHolder对象
                viewHolder = (ViewHolder) convertView.getTag();
              }
	        moneymodel = list.get(position);
	        // Refreshing the tag on every call is what ties the reused button to this position's
	        // item rather than the one it was first inflated for.
	        viewHolder.clickpay.setTag(moneymodel);
	        if (moneymodel.getRate() != null&&!moneymodel.getRate().equals(""))
	        {
	        	// The rate gets a percent sign and the cycle a day unit. For example, a rate of
	        	// "6" and a cycle of "30" show as "6%" and "30天".
	        	viewHolder.yujinianhua.setText(moneymodel.getRate()+"%");
	        }
	      
	        if (moneymodel.getCycle() != null&&!moneymodel.getCycle().equals(""))
	        {
	        	viewHolder.day.setText(moneymodel.getCycle()+"天");
	        }
	        if (moneymodel.getTitle() != null&&!moneymodel.getTitle().equals(""))
	        {
	        	viewHolder.title.setText(moneymodel.getTitle());
	        }
	        
			return convertView;
  }
}
