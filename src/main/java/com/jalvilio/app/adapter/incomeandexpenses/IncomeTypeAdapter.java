/*
 * Binds a list of IncomeType records to the rows of a list view, using one inflated
 * income_ietm_typeadapter layout per row. The ViewHolder keeps references to the row's child
 * TextViews. When the list hands back a recycled row, getView reads those references from the
 * view's tag instead of looking them up again. Each text field is copied only when the record's
 * value is non-null and non-empty.
 */
package com.jalvilio.app.adapter.incomeandexpenses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilio.app.R;
import com.jalvilio.app.model.IncomeType;

import java.util.List;

public class IncomeTypeAdapter extends BaseAdapter{
	
	/**
	 * Used only to get a LayoutInflater when a new row must be inflated.
	 */
	private Context context;//运行上下文
	/**
	 * Stores the caller's list reference itself, so count, items and row contents follow whatever
	 * the caller puts in that list.
	 */
	private List<IncomeType> list; //数据集合
	 /**
	  * Per-row cache of child views, attached to the row view as its tag so recycled rows skip the
	  * findViewById lookups.
	  */
	 static class ViewHolder {
	    	TextView playtime;
	    	TextView money;
	    	TextView haimoney;
	    	TextView titletext;
	    	TextView type_buy;
	    	TextView shouxufeitype;
	    	ImageView typeimg;
		    }    
	 
	 public IncomeTypeAdapter(Context context, List<IncomeType> list) {
			super();
			this.context = context;
			this.list = list;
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
				// The id is just the position, so an item's id changes when items before it are
				// added or removed.
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder viewHolder;	
		        // A null convertView means no recycled row is available, so the layout is inflated
		        // and its children are looked up once. Otherwise the holder saved on the recycled
		        // view is reused.
		        if (convertView == null) {		        	
		        	convertView=LayoutInflater.from(context).inflate(R.layout.income_ietm_typeadapter, null);
		        	viewHolder=new ViewHolder();		
		        	viewHolder.playtime = (TextView)convertView.findViewById(R.id.playtime);
		        	viewHolder.money = (TextView)convertView.findViewById(R.id.money);
		        	viewHolder.haimoney= (TextView)convertView.findViewById(R.id.haimoney);
		        	viewHolder.titletext = (TextView)convertView.findViewById(R.id.titletext);
		        	viewHolder.type_buy= (TextView)convertView.findViewById(R.id.type_buy);
		        	viewHolder.shouxufeitype= (TextView)convertView.findViewById(R.id.shouxufeitype);
		        	 //给convertView添加ViewHolder		        	
		        	 convertView.setTag(viewHolder);
		        }
		        else {
                    //取得ViewHolder对象
                    viewHolder = (ViewHolder) convertView.getTag();
                  }
		        IncomeType movable = list.get(position);
		        // A null entry in the list skips every setText call, so the row keeps whatever
		        // text its views already hold.
		        if (movable != null)
		        {
		        	// Each field is written only when its value is non-null and non-empty. For
		        	// example, a money of "" leaves the money view untouched.
		        	if (movable.getMoney() != null&&!movable.getMoney().equals(""))
		        	{
		        		viewHolder.money.setText(movable.getMoney());
		        	}  
		        	if (movable.getBalance() != null&&!movable.getBalance().equals(""))
		        	{
		        		viewHolder.haimoney.setText(movable.getBalance());
		        	} 
		        	if (movable.getFlag_type() != null&&!movable.getFlag_type().equals(""))
		        	{
		        		viewHolder.type_buy.setText(movable.getFlag_type());
		        	} 
		        	if (movable.getCategory() != null&&!movable.getCategory().equals(""))
		        	{
		        		viewHolder.shouxufeitype.setText(movable.getCategory());
		        	} 
		        	if (movable.getTitle() != null&&!movable.getTitle().equals(""))
		        	{
		        		viewHolder.titletext.setText(movable.getTitle());
		        	}  	
		        	if (movable.getDt() != null&&!movable.getDt().equals(""))
		        	{
		        		viewHolder.playtime.setText(movable.getDt());
		        	}  	
		        
				}
				return convertView;
	  }
 
}
