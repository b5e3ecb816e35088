/*
 * Stand-in for the ad SDK's banner (com.adview.AdViewLayout), which is not rebuilt here: a plain,
 * empty View that the screens can add to their layouts. It shows no ad, takes no room and loads
 * nothing.
 */
package com.adview;

import android.app.Activity;
import android.view.View;

public class AdViewLayout extends View {

	public AdViewLayout(Activity activity, String key) {
		super(activity);
		setVisibility(GONE);
	}
}
