// Stand-in of the outside gesture-lock widget: a 3x3 grid of nodes drawn on a Canvas; dragging selects
// nodes and draws the path, lifting the finger compares the path with the correct gesture.
package com.widget.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GestureLock extends View {

	/** Each drawing is checked against the correct gesture; a match finishes the lock. */
	public static final int MODE_NORMAL = 0;
	/** A new gesture is drawn twice; when both drawings agree it becomes the correct gesture. */
	public static final int MODE_EDIT = 1;

	public interface OnGestureEventListener {
		/** The lock is done: after `times` drawings, `matched` tells whether the last one was accepted. */
		void onGestureDrawerFinish(int times, boolean matched);

		/** A drawing ended (finger up): `matched` against the correct gesture, `enterCount` drawings so far. */
		void onGestureEvent(boolean matched, int enterCount);

		/** A node (0-8, row by row) joined the path. */
		void onBlockSelected(int position);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<Integer> path = new ArrayList<Integer>();
	private final float[] centerX = new float[9], centerY = new float[9];
	private float radius, touchX, touchY;
	private int mode = MODE_NORMAL;
	private int[] correctGesture;
	private int[] firstDrawing;
	private int enterCount;
	private Boolean lastMatched;
	private OnGestureEventListener listener;

	public GestureLock(Context context) {
		super(context);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setMode(int mode) {
		this.mode = mode;
		reInvalidate();
	}

	public void setCorrectGesture(int[] gesture) {
		correctGesture = gesture == null ? null : gesture.clone();
	}

	public void setOnGestureEventListener(OnGestureEventListener listener) {
		this.listener = listener;
	}

	/** Clears the drawn path and the drawing count and redraws the empty grid. */
	public void reInvalidate() {
		path.clear();
		firstDrawing = null;
		enterCount = 0;
		lastMatched = null;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int preferred = (int) (300 * getResources().getDisplayMetrics().density);
		int size = Math.min(resolveSize(preferred, widthSpec), resolveSize(preferred, heightSpec));
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		float cell = Math.min(w, h) / 3f;
		for (int i = 0; i < 9; i++) {
			centerX[i] = (i % 3 + 0.5f) * cell;
			centerY[i] = (i / 3 + 0.5f) * cell;
		}
		radius = cell / 4;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int color = lastMatched == null ? Color.rgb(33, 150, 243) : lastMatched ? Color.rgb(67, 160, 71) : Color.rgb(229, 57, 53);
		paint.setStrokeWidth(radius / 4);
		for (int i = 0; i < 9; i++) {
			boolean selected = path.contains(i);
			paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
			paint.setColor(selected ? color : Color.GRAY);
			canvas.drawCircle(centerX[i], centerY[i], radius, paint);
		}
		paint.setColor(color);
		for (int i = 1; i < path.size(); i++) {
			canvas.drawLine(centerX[path.get(i - 1)], centerY[path.get(i - 1)], centerX[path.get(i)], centerY[path.get(i)], paint);
		}
		if (lastMatched == null && !path.isEmpty()) {
			int last = path.get(path.size() - 1);
			canvas.drawLine(centerX[last], centerY[last], touchX, touchY, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			path.clear();
			lastMatched = null;
			select();
			break;
		case MotionEvent.ACTION_MOVE:
			select();
			break;
		case MotionEvent.ACTION_UP:
			if (!path.isEmpty()) {
				finishDrawing();
			}
			break;
		}
		invalidate();
		return true;
	}

	/** Adds the node under the finger, if any and not yet in the path. */
	private void select() {
		for (int i = 0; i < 9; i++) {
			float dx = touchX - centerX[i], dy = touchY - centerY[i];
			if (dx * dx + dy * dy <= radius * radius * 2 && !path.contains(i)) {
				path.add(i);
				if (listener != null) {
					listener.onBlockSelected(i);
				}
			}
		}
	}

	private void finishDrawing() {
		int[] drawn = new int[path.size()];
		for (int i = 0; i < drawn.length; i++) {
			drawn[i] = path.get(i);
		}
		enterCount++;
		int times = enterCount;
		boolean finished;
		if (mode == MODE_EDIT) {
			lastMatched = firstDrawing != null && Arrays.equals(firstDrawing, drawn);
			finished = firstDrawing != null;
			firstDrawing = finished ? null : drawn;
			if (lastMatched) {
				correctGesture = drawn;
			}
		} else {
			lastMatched = correctGesture != null && Arrays.equals(correctGesture, drawn);
			finished = lastMatched;
		}
		if (finished) {
			enterCount = 0;
		}
		if (listener != null) {
			listener.onGestureEvent(lastMatched, times);
			if (finished) {
				listener.onGestureDrawerFinish(times, lastMatched);
			}
		}
	}
}
