/*
 * Opens every activity the manifest lists and checks that each sets one content view, EachDay
 * excepted. For the splash screen it also waits until the grid starts.
 */
package com.dravodor.constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends AppTest {

	@Test
	public void everyActivityOfTheManifestOpensItsScreen() throws Exception {
		ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo("com.dravodor.constellation", PackageManager.GET_ACTIVITIES).activities;
		// Fails when the manifest gains or loses an activity, so the loop keeps covering them all.
		assertEquals(10, activities.length);
		for (ActivityInfo info : activities) {
			Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
			ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
			assertTrue(info.name, content.getChildCount() == 1 || screen instanceof EachDay);
			if (screen instanceof ColaBox) {
				afterSplash((ColaBox) screen, AllDay.class);
			}
		}
	}
}
