package com.dravodor.constellation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shown by NextDay when tomorrow's reading can't be fetched.
 */
public class Error extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		textView.setText("无法加载数据!请稍后再试!");
		setContentView(textView);
	}
}
