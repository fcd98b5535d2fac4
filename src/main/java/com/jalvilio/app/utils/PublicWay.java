/*
 * Exposes two mutable static fields, a number and a list of Activity objects, that every class in
 * the process reads and changes as the same shared values.
 */
package com.jalvilio.app.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
	public static int num = 9;
	public static List<Activity> activityList = new ArrayList<Activity>();
}
