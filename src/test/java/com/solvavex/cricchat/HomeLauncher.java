package com.solvavex.cricchat;

import android.widget.Button;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standins.FeedServer;

/**
 * The app's start under Robolectric: serves the feed file given as -Dfeed (the sample feed in
 * stubs/ unless one is given), launches MainActivity as Android would, waits for the first
 * refresh and prints what the home screen shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

	@Test
	public void start() throws Exception {
		FeedServer feed = new FeedServer(new File(System.getProperty("feed", "stubs/sample-feed.xml")));
		feed.useAsProxy();
		MainActivity home = Feeds.startHome();

		System.out.println("== " + home.getString(R.string.app_name) + " ==");
		System.out.println("Live scores:");
		for (int i = 1; i <= 20; i++) {
			System.out.println("  " + i + ". " + Feeds.board(home, i).getText());
		}
		System.out.println(((TextView) home.findViewById(R.id.mywidget)).getText());
		int[] buttons = { R.id.bone, R.id.btwo, R.id.bschedule, R.id.bchat, R.id.openchat, R.id.bmore };
		for (int id : buttons) {
			System.out.println("[" + ((Button) home.findViewById(id)).getText() + "]");
		}
		feed.stop();
	}
}
