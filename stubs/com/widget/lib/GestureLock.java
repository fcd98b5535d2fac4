// Stand-in for the outside gesture-lock view library: a 3x3 grid of blocks that a drag connects.
package com.widget.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class GestureLock extends View {

	/** Draws and compares with the correct gesture. */
	public static final int MODE_NORMAL = 0;
	/** Draws only: nothing to compare with (setting a new gesture). */
	public static final int MODE_EDIT = 1;

	public interface OnGestureEventListener {
		/** After each drawing: how many drawings so far, and whether this one matched. */
		void onGestureDrawerFinish(int times, boolean matched);

		/** After each drawing: whether it matched, and how many blocks it entered. */
		void onGestureEvent(boolean matched, int enterCount);

		/** Each block as the drag enters it, 0..8 row by row. */
		void onBlockSelected(int position);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<Integer> selected = new ArrayList<Integer>();
	private int mode = MODE_NORMAL;
	private int[] correct = new int[0];
	private OnGestureEventListener listener;
	private int times;
	private Boolean result;
	private float lastX, lastY;

	public GestureLock(Context context) {
		super(context);
		paint.setStrokeWidth(8);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setCorrectGesture(int[] correct) {
		this.correct = correct == null ? new int[0] : correct.clone();
	}

	public void setOnGestureEventListener(OnGestureEventListener listener) {
		this.listener = listener;
	}

	/** Clears the drawn gesture and draws the grid anew. */
	public void reInvalidate() {
		selected.clear();
		result = null;
		invalidate();
	}

	private float cell() {
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float centerX(int block) {
		return (block % 3 + 0.5f) * cell();
	}

	private float centerY(int block) {
		return (block / 3 + 0.5f) * cell();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		lastX = event.getX();
		lastY = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			reInvalidate();
			// falls through: the block under the finger counts
		case MotionEvent.ACTION_MOVE:
			for (int block = 0; block < 9; block++) {
				float dx = lastX - centerX(block), dy = lastY - centerY(block);
				if (!selected.contains(block) && dx * dx + dy * dy < cell() * cell() / 9) {
					selected.add(block);
					if (listener != null) listener.onBlockSelected(block);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!selected.isEmpty()) finish();
			break;
		default:
			break;
		}
		invalidate();
		return true;
	}

	private void finish() {
		boolean matched = mode != MODE_EDIT && selected.size() == correct.length;
		for (int i = 0; matched && i < correct.length; i++) {
			matched = selected.get(i) == correct[i];
		}
		times++;
		result = matched;
		if (listener != null) {
			listener.onGestureEvent(matched, selected.size());
			listener.onGestureDrawerFinish(times, matched);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int drawn = result == null ? Color.rgb(33, 150, 243) : result ? Color.rgb(76, 175, 80) : Color.rgb(229, 57, 53);
		for (int block = 0; block < 9; block++) {
			paint.setStyle(selected.contains(block) ? Paint.Style.FILL : Paint.Style.STROKE);
			paint.setColor(selected.contains(block) ? drawn : Color.GRAY);
			canvas.drawCircle(centerX(block), centerY(block), cell() / 6, paint);
		}
		paint.setColor(drawn);
		for (int i = 1; i < selected.size(); i++) {
			canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
					centerX(selected.get(i)), centerY(selected.get(i)), paint);
		}
		if (result == null && !selected.isEmpty()) {
			int last = selected.get(selected.size() - 1);
			canvas.drawLine(centerX(last), centerY(last), lastX, lastY, paint);
		}
	}
}
