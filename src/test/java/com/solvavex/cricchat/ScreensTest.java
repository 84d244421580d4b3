/*
 * Each test serves a feed, starts home with Feeds.startHome and triggers one action. The next
 * screen is built from the intent home queued, so it receives the same extras the app passes.
 */
package com.solvavex.cricchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The screens that MainActivity opens: the web page of a board, About and More apps.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void boardOpensItsPage() throws Exception {
		Feeds.serve("India v Pakistan", "http://scores.example/ind-pak");
		MainActivity home = Feeds.startHome();
		home.findViewById(R.id.scoreBoard1).performClick();
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		WebView web = (WebView) page.findViewById(R.id.webview);
		// The page loads the link it was given in the board's "url" extra.
		assertEquals("http://scores.example/ind-pak", shadowOf(web).getLastLoadedUrl());
		// links inside the page stay in it
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://scores.example/next"));
		// shouldOverrideUrlLoading returning true means the client handled the URL; the last
		// loaded URL shows it was loaded in the same WebView.
		assertEquals("http://scores.example/next", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void aboutShowsTheAppsDetails() throws Exception {
		Feeds.serve("A v B", "http://scores.example/1");
		MainActivity home = Feeds.startHome();
		home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_about));
		About about = Robolectric.buildActivity(About.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals(about.getString(R.string.aboutcaption),
				((TextView) about.findViewById(R.id.aboutcaption)).getText().toString());
		assertEquals(about.getString(R.string.aboutDescription),
				((TextView) about.findViewById(R.id.aboutText)).getText().toString());
		// Both lines are compared as plain text, so any formatting the layout adds around them
		// would break these checks.
		assertEquals("www.example.com", ((TextView) about.findViewById(R.id.aboutwebsite)).getText().toString());
		assertEquals("developer@example.com", ((TextView) about.findViewById(R.id.aboutemail)).getText().toString());
	}

	@Test
	public void moreAppsOpenTheStoreSearch() throws Exception {
		Feeds.serve("A v B", "http://scores.example/1");
		MainActivity home = Feeds.startHome();
		home.findViewById(R.id.bmore).performClick();
		Moreapps more = Robolectric.buildActivity(Moreapps.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		// The impdays button opens a store search, and the space in its query is percent-encoded
		// as %20.
		more.findViewById(R.id.impdays).performClick();
		Intent store = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=Important%20days", store.getDataString());
	}
}
