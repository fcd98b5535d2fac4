/*
 * Serves as the app's root activity, with all behavior inherited from TiRootActivity.
 */
package com.jalvilio.app;

import org.appcelerator.titanium.TiRootActivity;

public final class JalvilioActivity extends TiRootActivity {}
