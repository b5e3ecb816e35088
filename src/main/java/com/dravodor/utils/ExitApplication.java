package com.dravodor.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's screens so that leaving the app can finish them all.
 */
public class ExitApplication {
	private static final ExitApplication instance = new ExitApplication();
	private final List<Activity> activities = new ArrayList<Activity>();

	public static ExitApplication getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
