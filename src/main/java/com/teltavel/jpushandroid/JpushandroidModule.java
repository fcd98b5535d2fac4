package com.teltavel.jpushandroid;

import java.util.HashMap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

/**
 * Push module: JpushReceiver hands the push SDK's broadcasts to the static handlers, which fire
 * them as events of the loaded module ("registration", "message").
 */
@Kroll.module(name="Jpushandroid", id="com.teltavel.jpushandroid")
public class JpushandroidModule extends KrollModule
{
	private static final String LCAT = "JpushandroidModule";
	private static final String ModuleName = "JpushandroidModule";

	public static final String EVENT_REGISTRATION = "registration";
	public static final String EVENT_MESSAGE = "message";

	public JpushandroidModule()
	{
		super(ModuleName);
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(LCAT, "inside onAppCreate");
	}

	public static void handleRegistrationComplete(String registrationId, boolean success)
	{
		HashMap event = new HashMap();
		event.put("registrationId", registrationId);
		event.put("success", success);
		fire(EVENT_REGISTRATION, event);
	}

	/** A custom message (false, false) or an opened notification (true, true). */
	public static void handleReceivedMessage(String data, String extras, boolean notification, boolean opened)
	{
		HashMap event = new HashMap();
		event.put("data", data);
		event.put("extras", extras);
		event.put("notification", notification);
		event.put("opened", opened);
		fire(EVENT_MESSAGE, event);
	}

	private static void fire(String name, HashMap event)
	{
		KrollModule module = TiApplication.getInstance().getModuleByName(ModuleName);
		if (module == null) {
			Log.w(LCAT, "jpushandroid module not currently loaded, " + name + " dropped");
		} else {
			module.fireEvent(name, event);
		}
	}
}
