package com.solvavex.cricchat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The developer's other apps: a tap on one opens its search in the Play Store.
 */
public class Moreapps extends Activity implements View.OnClickListener {

	int[] apps = { R.id.abb, R.id.awards, R.id.bank, R.id.books, R.id.branches,
			R.id.comp, R.id.country, R.id.commi, R.id.first, R.id.great,
			R.id.impdays, R.id.inventions, R.id.instruments, R.id.sports,
			R.id.summits, R.id.union, R.id.unorg };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);
		for (int id : apps) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// The button's word names the app to look for.
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=" + Uri.encode(((Button) v).getText().toString()))));
	}
}
