/*
 * Binds Cash_coupon records to rows of the cashlistitem layout, with child views cached in a
 * holder stored as each row's tag. The Flag given at construction picks the row background once,
 * when a row is first inflated. Because Flag is final and the same for every row, recycled rows
 * already carry the right background. Text fields are filled only from non-null, non-empty values,
 * with a label added to the dates and a unit to the amount.
 */
package com.jalvilio.app.adapter.welfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.Cash_coupon;

import java.util.List;

public class CaseAdapter  extends BaseAdapter{
	
	private Context context;//运行上下文
	private List<Cash_coupon> list; //数据集合
    /**
     * Fixed for the adapter's life and compared with equals in getView, so it must not be null.
     * Values other than "0" and "1" leave the layout's own background.
     */
    private final String Flag;

	public CaseAdapter(Context context, List<Cash_coupon> list,String Flag) {
		super();
		this.context = context;
		this.list = list;
		this.Flag=Flag;
	}
	/**
	 * Cached child views of one row, kept as the row view's tag and reused when the row is
	 * recycled.
	 */
	public class ViewHolder {
		private LinearLayout back;//背景
		TextView tvTitle;// 标题
		TextView days;
		TextView  huoqushijian;
		TextView  cashmoney;
		TextView  jiezhishijian;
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
			// Position doubles as the item id, so ids shift when the list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;	
	        if (convertView == null) {		        	
	        	convertView=LayoutInflater.from(context).inflate(R.layout.cashlistitem, null);
	        	viewHolder=new ViewHolder();		
	        	viewHolder.tvTitle=(TextView) convertView.findViewById(R.id.tvTitle);
	        	viewHolder.days=(TextView) convertView.findViewById(R.id.days);
	        	viewHolder.huoqushijian=(TextView) convertView.findViewById(R.id.huoqushijian);
	        	viewHolder.cashmoney=(TextView) convertView.findViewById(R.id.cashmoney);
	        	viewHolder.jiezhishijian=(TextView) convertView.findViewById(R.id.jiezhishijian);
	        	viewHolder.back=(LinearLayout) convertView.findViewById(R.id.back);
	        	// The background is set only at inflate time because it depends on Flag, not on
	        	// the item at this position.
	        	if (Flag.equals("0")) {
	        		viewHolder.back.setBackgroundResource(R.drawable.xianjinquana);//使用中
				}else if (Flag.equals("1")) {
					 viewHolder.back.setBackgroundResource(R.drawable.xianjinquanhui);//已使用		 
				}
	        	
	        	convertView.setTag(viewHolder);
	        }
	        else {
                //取得ViewHolder对象
                viewHolder = (ViewHolder) convertView.getTag();
              }
	        Cash_coupon movable = list.get(position);
	        	//取得标题
	        if (movable.getTitle() != null&&!movable.getTitle().equals(""))
	        {
	        	viewHolder.tvTitle.setText(movable.getTitle());
	        }
	        if (movable.getSummary() != null&&!movable.getSummary().equals(""))
	        {
	        	viewHolder.days.setText(movable.getSummary());
	        }    
	        
	        if (movable.getDt() != null&&!movable.getDt().equals(""))
	        {
	        	// The acquisition date is shown after a fixed label prefix.
	        	viewHolder.huoqushijian.setText("获取日期："+movable.getDt());
	        }
	        if (movable.getMoney() != null&&!movable.getMoney().equals(""))
	        {
	        	// The amount gets a currency unit suffix. For example, a money of "50" is shown as
	        	// "50元".
	        	viewHolder.cashmoney.setText(movable.getMoney()+"元");
	        } 
	        if (movable.getEnd_dt() != null&&!movable.getEnd_dt().equals(""))
	        {
	        	// The expiry date likewise gets its own label prefix.
	        	viewHolder.jiezhishijian.setText("到期日期："+movable.getEnd_dt());
	        }   
	        
			return convertView;
  }
}
