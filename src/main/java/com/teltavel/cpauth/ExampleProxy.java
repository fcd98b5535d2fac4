/*
 * Provides a Titanium view proxy, creatable from the Cpsdk module, whose native view is a
 * composite layout that fills its parent. createView builds the inner ExampleView, which reads the
 * proxy's layout property when constructed to pick a horizontal, vertical or default arrangement.
 * The message accessors and printMessage only log or return fixed text.
 */
package com.teltavel.cpauth;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;

/**
 * The layout property listed here is the one ExampleView reads when the view is built.
 */
@Kroll.proxy(creatableInModule=CpsdkModule.class, propertyAccessors = {
		"message",
		"layout"
})
public class ExampleProxy extends TiViewProxy
{
	// Standard Debugging variables
	private static final String LCAT = "ExampleProxy";
	private static final boolean DBG = TiConfig.LOGD;
	
	// Constructor
	public ExampleProxy()
	{
		super();
	}
	
	@Override
    public TiUIView createView(Activity activity) {

        // A new ExampleView is made on each createView call; the layout takes its activity from
        // the proxy rather than from this argument.
        TiUIView view = new ExampleView(this);
        // Both auto-fill flags make the view take the parent's full height and width.
        view.getLayoutParams().autoFillsHeight = true;
        view.getLayoutParams().autoFillsWidth = true;
        return view;
    }

	// Handle creation options
	@Override
	public void handleCreationDict(KrollDict options)
	{
		super.handleCreationDict(options);
		
		if (options.containsKey("message")) {
			Log.d(LCAT, "example created with message: " + options.get("message"));
		}
	}

	// Methods
	@Kroll.method
	public void printMessage(String msg)
	{
		Log.d(LCAT, "printing message: " + msg);
	}

	// Properties
	@Kroll.getProperty @Kroll.method
	public String getMessage()
	{
		// Always returns this fixed text, because setMessage only logs and stores nothing.
		return "Hello World from my module";
	}

	@Kroll.setProperty @Kroll.method
	public void setMessage(String msg) {
		Log.d(LCAT, "Tried setting module message to: " + msg);
	}
	
	private class ExampleView extends TiUIView {
	    public ExampleView(TiViewProxy proxy) {
	        super(proxy);
	        LayoutArrangement arrangement = LayoutArrangement.DEFAULT;
	        if (proxy.hasProperty("layout")) {
	            String layout = TiConvert.toString(proxy.getProperty("layout"));
	            // Only the exact lowercase strings horizontal and vertical change the arrangement;
	            // any other value keeps DEFAULT.
	            if (layout.equals("horizontal")) {
	                arrangement = LayoutArrangement.HORIZONTAL;
	            } else if (layout.equals("vertical")) {
	                arrangement = LayoutArrangement.VERTICAL;
	            }
	        }

	        // By default, this view will lay out its children in a
	        // composition layout (non-positional). We are
	        // overriding that here by accepting any layout property
	        // specified by the user.
	        setNativeView(new TiCompositeLayout(proxy.getActivity(), arrangement));
	    }

	    @Override
	    public void processProperties(KrollDict d) {
	        super.processProperties(d);
	    }
	}

}
