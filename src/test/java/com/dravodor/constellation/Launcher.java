package com.dravodor.constellation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, and prints each screen that opens: the activity's name
 * and the text of its visible views (a shown star as ★). With -Dsign=N (0 aries .. 11 pisces) it
 * taps that sign on the grid. Not part of the test run: mvn -q test -Dtest=Launcher [-Dsign=N]
 */
public class Launcher extends AppTest {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		awaitStart(screen);
		screen = follow(screen);
		String sign = System.getProperty("sign", "");
		if (!sign.isEmpty()) {
			screen.findViewById(GRID[Integer.parseInt(sign)]).performClick();
			follow(screen);
		}
	}

	/** Opens each screen that the given one starts in turn, and returns the last. */
	private static Activity follow(Activity screen) throws ClassNotFoundException {
		for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null;) {
			screen = open(next);
		}
		return screen;
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(type, intent).setup().get();
		StringBuilder out = new StringBuilder("== " + type.getSimpleName());
		print(screen.getWindow().getDecorView(), out);
		System.out.println(out);
		return screen;
	}

	private static void print(View view, StringBuilder out) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append('\n').append(((TextView) view).getText().toString().trim());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
				&& shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.drawable.star) {
			out.append(" ★");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
