/*
 * Starts AllDay as soon as it is created, without setting a layout and without calling finish.
 */
package com.dravodor.constellation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class EachDay extends Activity {

	public void onAdActivityFinished() {};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(EachDay.this, AllDay.class);
		startActivity(intent);

	}
}
