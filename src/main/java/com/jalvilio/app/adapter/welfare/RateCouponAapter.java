/*
 * Binds Jiaxi_coupon records to rows of the ratecouponitem layout, with child views cached in a
 * holder stored as each row's tag. The Flag passed at construction decides, once per inflated row,
 * which background is used and whether the used-date views show. A Flag of "0" hides them and "1"
 * shows them. The rate is rendered as a SpannableString so the number and its trailing percent
 * sign get different text appearances.
 */
package com.jalvilio.app.adapter.welfare;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.Jiaxi_coupon;

import java.util.List;

public class RateCouponAapter extends BaseAdapter{
	
	private Context context;//运行上下文
	private List<Jiaxi_coupon> list; //数据集合
	/**
	 * The same for every row and compared with equals in getView, so it must not be null. Values
	 * other than "0" and "1" leave the layout's default visibility and background.
	 */
	private final String Flag;
	public RateCouponAapter(Context context, List<Jiaxi_coupon> list,String Flag) {
		super();
		this.context = context;
		this.list = list;
		this.Flag=Flag;
	}
/**
 * Cached child views of one row, reused when the list recycles the row.
 */
public class ViewHolder {
	TextView rateof_int1;
    TextView youxiaoqi;
    TextView title1;
    TextView shiyongriqi;
    TextView shiyongriqitext;
    LinearLayout backg;//背景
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
			// Position serves as the id, so ids shift when items before it change.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;	
	        if (convertView == null) {		        	
	        	convertView=LayoutInflater.from(context).inflate(R.layout.ratecouponitem, null);
	        	viewHolder=new ViewHolder();		
	        	viewHolder.rateof_int1=(TextView) convertView.findViewById(R.id.rateof_int1);
	        	viewHolder.youxiaoqi=(TextView) convertView.findViewById(R.id.youxiaoqi);
	        	viewHolder.title1=(TextView) convertView.findViewById(R.id.title1);
	        	viewHolder.shiyongriqi=(TextView) convertView.findViewById(R.id.shiyongriqi);
	        	viewHolder.shiyongriqitext=(TextView) convertView.findViewById(R.id.shiyongriqitext);
	        	viewHolder.backg=(LinearLayout) convertView.findViewById(R.id.backg);
	        	// Applied only at inflate time because Flag is the same for every row, so recycled
	        	// rows already have the right visibility and background.
	        	if (Flag.equals("0")) {
	        		viewHolder.shiyongriqi.setVisibility(View.GONE);
	        		viewHolder.shiyongriqitext.setVisibility(View.GONE);
	        		//使用中状态的图片      	
	        		viewHolder.backg.setBackgroundResource(R.drawable.jiaxijuana);
				}else if(Flag.equals("1")){//已使用状态
					viewHolder.shiyongriqi.setVisibility(View.VISIBLE);
	        		viewHolder.shiyongriqitext.setVisibility(View.VISIBLE);
	        		viewHolder.backg.setBackgroundResource(R.drawable.jiaxiquanhui);
				}
	        	convertView.setTag(viewHolder);
	        }
	        else {
                //取得ViewHolder对象
                viewHolder = (ViewHolder) convertView.getTag();
              }
	     Jiaxi_coupon money=list.get(position);  
	        if(money.getRate()!=null&&!money.getRate().equals("")){
	        	// Builds the rate text with a trailing percent sign so each part can be styled
	        	// separately.
	        	String contnet=money.getRate().toString()+"%";
		    	SpannableString styledText =new SpannableString(contnet);
		    	// For a rate of "8.5" the text is "8.5%". style25 covers indices 0 to 3, which is
		    	// the number, and style26 covers 3 to 4, which is the percent sign.
		    	// Exclusive-exclusive flags keep the spans from growing over text inserted at
		    	// their edges.
		    	styledText.setSpan(new TextAppearanceSpan(context, R.style.style25), 0, money.getRate().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    	styledText.setSpan(new TextAppearanceSpan(context, R.style.style26), money.getRate().toString().length(), money.getRate().toString().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
		    	// BufferType.SPANNABLE keeps the styled spans attached when the text is set.
		    	viewHolder.rateof_int1.setText(styledText, TextView.BufferType.SPANNABLE);
		    }
	        
	        if (money.getEnd_dt() != null&&!money.getEnd_dt().equals(""))
	        {
	        	viewHolder.youxiaoqi.setText(money.getEnd_dt());
	        }
	        if (money.getTitle() != null&&!money.getTitle().equals(""))
	        {
	        	viewHolder.title1.setText(money.getTitle());
	        }
	        
	        // The used date fills a view that is visible only when Flag is "1".
	        if (money.getDt_used() != null&&!money.getDt_used().equals(""))
	        {
	        	viewHolder.shiyongriqitext.setText(money.getDt_used());
	        }
			return convertView;
  }
}
