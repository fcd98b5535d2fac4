/*
 * Wraps the caller's adapter so that each header added earlier fills a full grid row ahead of the
 * items. The wrapper maps positions below headers × columns to the header rows and their blank
 * neighbours, and shifts every later position back onto the wrapped adapter. It caches the column
 * count from setNumColumns because the position arithmetic needs it.
 */
package com.jalvilio.app.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView with header views above its items. Each header takes a whole row, that is numColumns
 * positions: the first holds the header at the grid's full width, the others are empty cells of
 * its height. Item positions therefore start at headers × numColumns.
 */
public class HeaderGridView extends GridView {

	private final List<View> headers = new ArrayList<View>();
	/**
	 * Last value given to setNumColumns; read only through columns().
	 */
	private int numColumns;

	public HeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setNumColumns(int numColumns) {
		this.numColumns = numColumns;
		super.setNumColumns(numColumns);
	}

	/**
	 * Treats 0 and AUTO_FIT (-1) as one column, so header cell counts and the divisions in getView
	 * never use a non-positive value.
	 */
	private int columns() {
		return numColumns > 0 ? numColumns : 1;
	}

	/** Adds a header row; call before setAdapter. */
	public void addHeaderView(View v) {
		// Forces the header to the grid's inner width (measured width minus horizontal padding),
		// whatever the cell offers, so it spans every column.
		FrameLayout row = new FrameLayout(getContext()) {
			@Override
			protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
						- HeaderGridView.this.getPaddingRight();
				super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
			}
		};
		row.addView(v);
		headers.add(row);
	}

	@Override
	public void setAdapter(final ListAdapter adapter) {
		super.setAdapter(new BaseAdapter() {
			{
				// Relays the wrapped adapter's change notifications so the grid refreshes when the
				// items change.
				adapter.registerDataSetObserver(new DataSetObserver() {
					@Override
					public void onChanged() {
						notifyDataSetChanged();
					}

					@Override
					public void onInvalidated() {
						notifyDataSetInvalidated();
					}
				});
			}

			// With 2 headers and 3 columns, positions 0–5 are header cells and item 0 sits at
			// position 6.
			private int headerCells() {
				return headers.size() * columns();
			}

			@Override
			public int getCount() {
				return headerCells() + adapter.getCount();
			}

			@Override
			public Object getItem(int position) {
				return position < headerCells() ? null : adapter.getItem(position - headerCells());
			}

			@Override
			public long getItemId(int position) {
				return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
			}

			@Override
			public boolean isEnabled(int position) {
				// Header cells can't be clicked or selected.
				return position >= headerCells() && adapter.isEnabled(position - headerCells());
			}

			@Override
			public int getViewTypeCount() {
				return adapter.getViewTypeCount();
			}

			@Override
			public int getItemViewType(int position) {
				// IGNORE_ITEM_VIEW_TYPE keeps header rows and spacers out of recycling, so they
				// never reach the wrapped adapter as convertView.
				return position < headerCells() ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - headerCells());
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (position >= headerCells()) {
					return adapter.getView(position - headerCells(), convertView, parent);
				}
				// With 3 columns, position 4 belongs to header 1 and, since 4 % 3 = 1, gets a
				// spacer; position 3 returns the header itself.
				final View row = headers.get(position / columns());
				if (position % columns() == 0) {
					// A header still attached to an earlier grid is detached first, because a view
					// can have only one parent.
					if (row.getParent() != null && row.getParent() != parent) {
						((ViewGroup) row.getParent()).removeView(row);
					}
					return row;
				}
				// An empty cell beside the header, as high as the header row.
				return new View(getContext()) {
					@Override
					protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
						// The spacer copies the header row's measured height, so every cell in the
						// row is the same height.
						super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(row.getMeasuredHeight(), MeasureSpec.EXACTLY));
					}
				};
			}
		});
	}
}
