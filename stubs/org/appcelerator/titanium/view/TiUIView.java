// Stand-in of the runtime SDK's native view holder.
package org.appcelerator.titanium.view;

import android.view.View;
import android.view.ViewGroup;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;

public abstract class TiUIView {
	protected final TiViewProxy proxy;
	private final TiCompositeLayout.LayoutParams layoutParams = new TiCompositeLayout.LayoutParams();
	private View nativeView;

	public TiUIView(TiViewProxy proxy) {
		this.proxy = proxy;
	}

	public void setNativeView(View view) {
		nativeView = view;
	}

	/** The native view, sized by the auto-fill flags. */
	public View getNativeView() {
		layoutParams.width = layoutParams.autoFillsWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.height = layoutParams.autoFillsHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
		nativeView.setLayoutParams(layoutParams);
		return nativeView;
	}

	public TiCompositeLayout.LayoutParams getLayoutParams() {
		return layoutParams;
	}

	/**
	 * Every property is ignored in this stub, unlike Titanium's TiUIView, which applies common
	 * ones such as background and visibility.
	 */
	public void processProperties(KrollDict d) {
	}
}
