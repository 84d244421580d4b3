/*
 * Tests of the open chat room. Before each test a ticker feed is served and a new FirebaseServer
 * is started, and its URL is put in the "firebase.url" system property. Screens are opened from
 * the home screen's button so they get the app's intent. On a first visit the name prompt is
 * answered through answer(). Messages are sent through the text box and send button, or written
 * straight to /chat on the server by say(). Room updates arrive asynchronously, so await() keeps
 * idling the main looper until the list matches. room() reads back what reached the server.
 */
package com.solvavex.openchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavex.cricchat.Feeds;
import com.solvavex.cricchat.MainActivity;
import com.solvavex.cricchat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import standins.FirebaseServer;

@RunWith(RobolectricTestRunner.class)
public class OpenChatTest {

	private FirebaseServer server;

	/** A room of its own for each test; the server lives as long as the JVM (its stop() can deadlock). */
	@Before
	public void startServers() throws Exception {
		Feeds.serve("A v B", "http://scores.example/1");
		server = new FirebaseServer();
		// Set before any screen is built, so every chat in the test reaches this test's server.
		System.setProperty("firebase.url", server.getUrl());
	}

	/** Opens the open chat from the home screen's button, as the app does. */
	private static Intent openChat() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.openchat).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	private static OpenMessaging open() {
		// setup() runs the whole start, so on a first visit the name prompt is already showing
		// when this returns.
		return Robolectric.buildActivity(OpenMessaging.class, openChat()).setup().get();
	}

	/** Opens the chat and gives the name that the first visit asks for. */
	private static OpenMessaging openAs(String name) {
		OpenMessaging chat = open();
		answer(name, DialogInterface.BUTTON_POSITIVE);
		return chat;
	}

	private static void answer(String name, int button) {
		// The latest alert dialog is the name prompt. Its field is filled before the button is
		// clicked, and idle() lets the click's work run before the caller checks.
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) ask.findViewById(R.id.editTextDialogUserInput)).setText(name);
		ask.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void send(Activity chat, String text) {
		((EditText) chat.findViewById(R.id.text)).setText(text);
		chat.findViewById(R.id.sendBtn).performClick();
	}

	/** Another user's earlier message (keys below the client's push ids), written to the room on the server. */
	private void say(String key, String author, String message) {
		Map<String, Object> chat = new HashMap<String, Object>();
		chat.put("author", author);
		chat.put("message", message);
		server.put("/chat/" + key, chat);
	}

	/** Runs the main looper until the chat list holds rows rows, the last reading last; ten seconds at most. */
	private static ListView await(Activity chat, int rows, String last) throws InterruptedException {
		ListView list = (ListView) chat.findViewById(android.R.id.list);
		// Stops when both the row count and the last row's text match, or after 200 rounds of 50
		// ms. The asserts below then show which of the two failed.
		for (int i = 0; i < 200 && !(list.getAdapter() != null && list.getAdapter().getCount() == rows
				&& last.equals(row(list, rows - 1).getText().toString())); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(rows, list.getAdapter().getCount());
		assertEquals(last, row(list, rows - 1).getText().toString());
		return list;
	}

	private static TextView row(ListView list, int position) {
		return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.message_text);
	}

	private static int gravity(TextView row) {
		// The row's gravity tells whether the message sits on the right, for the user's own
		// messages, or on the left.
		return ((LinearLayout.LayoutParams) row.getLayoutParams()).gravity;
	}

	private Map<?, ?> room() {
		return (Map<?, ?>) server.get("/chat");
	}

	@Test
	public void firstVisitAsksForANameThatTheTitleShowsAndIsRemembered() throws Exception {
		OpenMessaging chat = openAs("ann");
		assertEquals("You as ann", chat.getTitle().toString());
		// The name is stored under "openchatusername" in "ChatPrefs", and the title reads "You as
		// " plus the name.
		assertEquals("ann", chat.getSharedPreferences("ChatPrefs", 0).getString("openchatusername", null));

		// Clears the recorded dialog, so null after the second open shows that no prompt appeared
		// for a stored name.
		ShadowAlertDialog.reset();
		assertEquals("You as ann", open().getTitle().toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void blankNameOrCancelClosesTheScreen() throws Exception {
		OpenMessaging chat = open();
		// A name of only spaces counts as blank, and the positive button still closes the screen.
		// The negative button closes it and stores nothing.
		answer("  ", DialogInterface.BUTTON_POSITIVE);
		assertTrue(chat.isFinishing());
		chat = open();
		answer("ann", DialogInterface.BUTTON_NEGATIVE);
		assertTrue(chat.isFinishing());
		assertNull(chat.getSharedPreferences("ChatPrefs", 0).getString("openchatusername", null));
	}

	@Test
	public void textAndPictureMessagesGoToTheRoomAndShowAsMine() throws Exception {
		OpenMessaging chat = openAs("ann");
		send(chat, "hello");
		ListView list = await(chat, 1, "hello");
		assertEquals(Gravity.RIGHT, gravity(row(list, 0)));

		chat.findViewById(R.id.sendImage).performClick();
		GridView grid = (GridView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.gridview);
		// Grid item 5 of the picture dialog sends a picture message, whose row shows no text, so
		// await looks for "".
		grid.performItemClick(null, 5, 0);
		list = await(chat, 2, "");
		assertEquals(Gravity.RIGHT, gravity(row(list, 1)));

		assertEquals(2, room().size());
		Map<?, ?> picture = null;
		for (Object message : room().values()) {
			assertEquals("ann", ((Map<?, ?>) message).get("author"));
			if (!"hello".equals(((Map<?, ?>) message).get("message"))) {
				picture = (Map<?, ?>) message;
			}
		}
		// Only the prefix with the chosen position 5 is checked; the rest of the stored message is
		// not.
		assertTrue(((String) picture.get("message")).startsWith("ICCT20photo_5_"));
	}

	@Test
	public void roomShowsItsLast30Messages() throws Exception {
		// Keys "-010" to "-044" hold 35 messages in numeric order. Showing the last 30 starts the
		// list at message 15 (44 - 30 + 1), and message 45 slides it to 16.
		for (int i = 10; i < 45; i++) {
			say("-0" + i, "bob", "message " + i);
		}
		OpenMessaging chat = openAs("ann");
		ListView list = await(chat, 30, "bob says : message 44");
		assertEquals("bob says : message 15", row(list, 0).getText().toString());

		say("-045", "bob", "message 45");
		list = await(chat, 30, "bob says : message 45");
		assertEquals("bob says : message 16", row(list, 0).getText().toString());
	}

	@Test
	public void connectionShowsAToast() throws Exception {
		openAs("ann");
		// The toast comes after the connection is made, so the main looper is idled until it
		// shows, for at most ten seconds.
		for (int i = 0; i < 200 && !ShadowToast.showedToast("wait a sec to synch"); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(ShadowToast.showedToast("wait a sec to synch"));
	}

	@Test
	public void usernameMenuChangesTheName() throws Exception {
		OpenMessaging chat = openAs("ann");
		RoboMenu menu = new RoboMenu(chat);
		chat.onCreateOptionsMenu(menu);
		chat.onOptionsItemSelected(menu.findItem(R.id.usernameChange));
		answer("bob", DialogInterface.BUTTON_POSITIVE);
		assertEquals("You as bob", chat.getTitle().toString());
		assertEquals("bob", chat.getSharedPreferences("ChatPrefs", 0).getString("openchatusername", null));

		send(chat, "hi");
		await(chat, 1, "hi");
		assertEquals("bob", ((Map<?, ?>) room().values().iterator().next()).get("author"));
	}

	@Test
	public void noNetworkToastsAndCloses() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network is set to a disconnected Wi-Fi connection before the screen is
		// created.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		// Android starts no activity that finish()ed in onCreate; Robolectric's setup() would
		OpenMessaging chat = Robolectric.buildActivity(OpenMessaging.class, openChat()).create().get();
		assertEquals("no internet connection", ShadowToast.getTextOfLatestToast());
		assertTrue(chat.isFinishing());
	}

	@Test
	public void tickerBoardOpensTheRoomBesideThePage() throws Exception {
		say("-01", "bob", "hi");
		OpenMessaging chat = openAs("ann");
		// The chat screen has its own ticker board. Its click carries the link as "url" and is
		// built here as OpenMessagingWithWebView.
		TextView board = (TextView) chat.findViewById(R.id.scoreBoard1);
		Feeds.awaitText(board);
		board.performClick();
		Intent page = shadowOf(chat).getNextStartedActivity();
		assertEquals("http://scores.example/1", page.getStringExtra("url"));

		OpenMessagingWithWebView beside = Robolectric.buildActivity(OpenMessagingWithWebView.class, page)
				.setup().get();
		assertEquals("http://scores.example/1",
				shadowOf((android.webkit.WebView) beside.findViewById(R.id.webviewinmessage)).getLastLoadedUrl());
		// The room shows bob's earlier message beside the page, and a message sent there reaches
		// the same room on the server.
		await(beside, 1, "bob says : hi");
		send(beside, "from the board");
		await(beside, 2, "from the board");
		assertEquals(2, room().size());
	}

	@Test
	public void besideThePageAFirstVisitAsksForTheNameAndThenShowsTheRoom() throws Exception {
		say("-01", "bob", "hi");
		Intent page = new Intent(RuntimeEnvironment.getApplication(), OpenMessagingWithWebView.class);
		page.putExtra("url", "http://scores.example/1");
		OpenMessagingWithWebView beside = Robolectric.buildActivity(OpenMessagingWithWebView.class, page)
				.setup().get();
		// Built straight from an intent, with no name stored, the screen still asks for the name
		// before showing the room.
		answer("ann", DialogInterface.BUTTON_POSITIVE);
		await(beside, 1, "bob says : hi");
		assertEquals("You as ann", beside.getTitle().toString());
	}

	@Test
	public void closingTheRoomEndsItsTickerRefresh() throws Exception {
		// Sampled before the screen is built, so its ticker thread counts among the new threads.
		Set<Thread> before = Feeds.threads();
		ActivityController<OpenMessaging> chat = Robolectric.buildActivity(OpenMessaging.class, openChat())
				.setup();
		// The name is answered first, so the screen has fully started before it is closed.
		answer("ann", DialogInterface.BUTTON_POSITIVE);
		Feeds.closingEndsItsThreads(chat, before);
	}

	@Test
	public void emptyTextIsNotSent() throws Exception {
		OpenMessaging chat = openAs("ann");
		// The empty send adds nothing: after "after", the list and the room both hold one message.
		send(chat, "");
		send(chat, "after");
		await(chat, 1, "after");
		assertEquals(1, room().size());
	}

	@Test
	public void anotherAuthorsMessageShowsWithSaysAndAPictureShowsNoText() throws Exception {
		say("-01", "bob", "hi");
		// A message with this picture prefix from another author shows on the left with no text,
		// while "hi" shows as "bob says : hi".
		say("-02", "bob", "ICCT20photo_3_ please Download CrickChat to view this Image");
		ListView list = await(openAs("ann"), 2, "");
		assertEquals("bob says : hi", row(list, 0).getText().toString());
		assertEquals(Gravity.LEFT, gravity(row(list, 0)));
		assertEquals("", row(list, 1).getText().toString());
		assertEquals(Gravity.LEFT, gravity(row(list, 1)));
	}
}
