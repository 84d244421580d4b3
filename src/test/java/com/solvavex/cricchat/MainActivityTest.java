/*
 * Robolectric tests of the home screen. Each test writes a feed with Feeds.serve, then launches
 * MainActivity through Feeds.startHome, which waits until the first board shows text. Clicks and
 * menu choices are checked by reading the intents the screen queued for starting. Each action is
 * followed by its own next() call, so the intents are matched to the actions in order. The last
 * test checks that closing each screen with a ticker ends the threads it started.
 */
package com.solvavex.cricchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solvavex.openchat.OpenMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Pops the oldest intent the activity queued and not yet read, so each call consumes one
	 * intent.
	 */
	private static Intent next(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void homeButtonsMenuAndBack() throws Exception {
		Feeds.serve("A v B", "http://scores.example/1");
		MainActivity home = Feeds.startHome();
		// The two arrays are parallel: button i must open screens[i]. Reordering one without the
		// other breaks the loop.
		int[] buttons = { R.id.bone, R.id.btwo, R.id.bschedule, R.id.bchat, R.id.openchat, R.id.bmore };
		Class<?>[] screens = { AllTeams.class, RecordsNames.class, Schedule.class,
				ChatLoginActivity.class, OpenMessaging.class, Moreapps.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
		}
		// Only the selected state of mywidget is checked; a TextView's marquee scrolls only while
		// selected.
		assertTrue(((TextView) home.findViewById(R.id.mywidget)).isSelected());

		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		// Seven is the count of inflated menu items, so adding or removing a menu entry changes
		// it.
		assertEquals(7, menu.size());
		home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_about));
		assertEquals(About.class.getName(), next(home).getComponent().getClassName());
		home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_more));
		assertEquals(Moreapps.class.getName(), next(home).getComponent().getClassName());
		home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_twitter));
		// The item starts a view intent; only its action and the data's host are checked, not the
		// path.
		Intent link = next(home);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("twitter.com", link.getData().getHost());

		// Back on the home screen starts an intent in the home category, which is what the
		// assertion reads.
		home.onBackPressed();
		assertTrue(next(home).hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void tickerFillsBoardsAndOpensLinks() throws Exception {
		Feeds.serve("One", "http://scores.example/1", "Two", "http://scores.example/2",
				"Three", "http://scores.example/3");
		MainActivity home = Feeds.startHome();
		assertEquals("One", Feeds.board(home, 1).getText().toString());
		assertEquals("Three", Feeds.board(home, 3).getText().toString());
		// boards 7 to 20 take earlier boards: 7 from 1, 13 from 7, 14 from 1, 20 from 7
		assertEquals("One", Feeds.board(home, 7).getText().toString());
		// Board 8 repeats board 2's title. Board 10 stays empty, since three items leave its
		// source board blank.
		assertEquals("Two", Feeds.board(home, 8).getText().toString());
		assertEquals("", Feeds.board(home, 10).getText().toString());
		assertEquals("One", Feeds.board(home, 13).getText().toString());
		assertEquals("Three", Feeds.board(home, 16).getText().toString());
		assertEquals("One", Feeds.board(home, 20).getText().toString());

		// A board click opens WebViewActivity with the board's link under the "url" extra.
		Feeds.board(home, 2).performClick();
		Intent page = next(home);
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://scores.example/2", page.getStringExtra("url"));
		// Board 16 shows "Three" and opens item 3's link, so a copied board takes its source's
		// link as well as its title.
		Feeds.board(home, 16).performClick();
		assertEquals("http://scores.example/3", next(home).getStringExtra("url"));
	}

	@Test
	public void shorterFeedKeepsLaterBoardsAndAnItemWithoutLinkChangesNothing() throws Exception {
		Feeds.serve("One", "http://scores.example/1", "Two", "http://scores.example/2",
				"Three", "http://scores.example/3");
		MainActivity home = Feeds.startHome();

		// The new feed has one item: board 1 takes it, while board 3 keeps its old title and link.
		Feeds.serve("New one", "http://scores.example/9");
		home.notifyFeeds();
		// idle() runs the main looper's queued work, so the refresh reaches the boards before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("New one", Feeds.board(home, 1).getText().toString());
		assertEquals("Three", Feeds.board(home, 3).getText().toString());
		Feeds.board(home, 3).performClick();
		assertEquals("http://scores.example/3", next(home).getStringExtra("url"));

		// Board 1 stays "New one" though this feed's first item is "Newer", so the whole update is
		// dropped when one item has no link.
		Feeds.serve("Newer", "http://scores.example/10", "No link", null);
		home.notifyFeeds();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("New one", Feeds.board(home, 1).getText().toString());
	}

	@Test
	public void eachScreenWithATickerEndsItsRefreshWhenClosed() throws Exception {
		Feeds.serve("A v B", "http://scores.example/1");
		Class<?>[] screens = { MainActivity.class, AllTeams.class, TotalPlayersList.class,
				PlayersProfile.class, RecordsNames.class, RecordsList.class, Schedule.class };
		for (Class<?> screen : screens) {
			Intent in = new Intent(RuntimeEnvironment.getApplication(), screen);
			// Both extras are set for every screen, since some of these screens read "value" and
			// "team" when they start.
			in.putExtra("value", 1).putExtra("team", 504);
			// Sampled before setup, so the screen's ticker thread counts as new and is the one
			// checked.
			Set<Thread> before = Feeds.threads();
			Feeds.closingEndsItsThreads(Robolectric.buildActivity(screen.asSubclass(Activity.class),
					in).setup(), before);
		}
	}
}
