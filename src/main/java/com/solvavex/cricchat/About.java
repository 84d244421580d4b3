package com.solvavex.cricchat;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's about text, caption, website and email from the about layout.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
