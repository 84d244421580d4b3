package com.solvavex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvavex.cricchat.ChatLoginActivity;
import com.solvavex.cricchat.Feeds;
import com.solvavex.cricchat.MainActivity;
import com.solvavex.cricchat.R;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.RosterPacket;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;

/**
 * The private chat against Prosody (stubs/xmpp), which these tests start. ann is the app's user;
 * bob, her contact, is a plain Smack connection. A server these tests start, they stop.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {

	private static final String BOB = "bob@gmail.com";
	private XMPPService service;
	private XMPPConnection bob;
	private PacketCollector toBob;
	private static boolean started;

	@BeforeClass
	public static void startServer() throws Exception {
		// This is decided before start.sh runs: only when nothing listened on the port does this
		// class own the server and stop it in stopServer; a server already running is reused and
		// left up.
		started = !listening();
		// The arguments are name and password pairs that follow the rule user() logs in with, name
		// plus "pass"; the script must exit with 0.
		Process start = new ProcessBuilder("bash", "stubs/xmpp/start.sh", "ann", "annpass",
				"bob", "bobpass", "cat", "catpass").inheritIO().start();
		assertEquals(0, start.waitFor());
		// XMPPService.connect reads this property, falling back to its own host only when it is
		// unset, so this points the app at the local server.
		System.setProperty("xmpp.host", "127.0.0.1");
		// ann and bob become each other's contacts, each accepting the other's request
		XMPPConnection ann = user("ann"), bob = user("bob");
		// When ann already lists bob, as with a reused server, the two requests are not sent a
		// second time.
		if (ann.getRoster().getEntry(BOB) == null) {
			ann.getRoster().createEntry(BOB, "Bob", null);
			bob.getRoster().createEntry("ann@gmail.com", "Ann", null);
		}
		// the roster learns of the new entry a moment after createEntry returns
		RosterEntry entry = ann.getRoster().getEntry(BOB);
		// Polls at most 100 times 50 ms, about 5 seconds, until the subscription runs both ways;
		// it then goes on either way, without failing here.
		for (int i = 0; i < 100 && (entry == null || entry.getType() != RosterPacket.ItemType.both); i++) {
			Thread.sleep(50);
			entry = ann.getRoster().getEntry(BOB);
		}
		ann.disconnect();
		bob.disconnect();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		if (started) {
			String pid = new String(Files.readAllBytes(Paths.get("target/prosody/prosody.pid")))
					.trim();
			assertEquals(0, new ProcessBuilder("kill", pid).inheritIO().start().waitFor());
			// Waits up to 100 times 100 ms for the port to close, so a later listening() check
			// finds no server.
			for (int i = 0; i < 100 && listening(); i++) {
				Thread.sleep(100);
			}
		}
	}

	/**
	 * A plain connect-and-close probe: any IOException, such as a refused connection, counts as no
	 * server.
	 */
	private static boolean listening() {
		try {
			new Socket("127.0.0.1", 5222).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private static XMPPConnection user(String name) throws Exception {
		XMPPConnection conn = new XMPPConnection(new ConnectionConfiguration("127.0.0.1", 5222,
				"gmail.com"));
		conn.connect();
		conn.login(name, name + "pass");
		return conn;
	}

	@Before
	public void setUp() throws Exception {
		// Feeds.serve is given a board's title and link; the board test later expects this same
		// link as the web page's "url" extra.
		Feeds.serve("A v B", "http://scores.example/1");
		bob = user("bob");
		// The collector exists before any test sends, so chat messages reaching bob queue up for
		// bobGets instead of being missed.
		toBob = bob.createPacketCollector(new MessageTypeFilter(Message.Type.chat));
		// the host's part: binding XMPPService gives the activities this service
		service = Robolectric.buildService(XMPPService.class).create().get();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, XMPPService.class), service.onBind(null));
	}

	@After
	public void tearDown() {
		// connection and the roster are static, so without this a login would carry over into the
		// next test.
		service.killMySelf();
		bob.disconnect();
	}

	private static Intent next(Activity activity) {
		// Takes the oldest intent the activity started that has not been taken yet, or null when
		// there is none.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void idle() throws InterruptedException {
		// The sleep gives Smack's reader thread time to deliver; idle then runs what was posted to
		// the main looper, such as the work of XMPPService.receive.
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static SharedPreferences account() {
		// The same preferences file the login screen reads; 0 is MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("nameuser", 0);
	}

	/** Home, Chat, the login screen; returns it. */
	private static ChatLoginActivity loginScreen() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.bchat).performClick();
		return Robolectric.buildActivity(ChatLoginActivity.class, next(home)).setup().get();
	}

	/** Opens the friend list that the view's click starts and waits for its list. */
	private static ListView friends(Activity from, View click) throws InterruptedException {
		click.performClick();
		// The roster arrives after the screen is set up, so the adapter is polled for, at least
		// 200 times 50 ms, about 10 seconds.
		Activity list = Robolectric.buildActivity(XMPPChatDemoActivity.class, next(from)).setup()
				.get();
		ListView view = (ListView) list.findViewById(R.id.userDetails);
		for (int i = 0; i < 200 && view.getAdapter() == null; i++) {
			idle();
		}
		return view;
	}

	private static ListView login(String email, String password) throws InterruptedException {
		ChatLoginActivity screen = loginScreen();
		((EditText) screen.findViewById(R.id.email)).setText(email);
		((EditText) screen.findViewById(R.id.password)).setText(password);
		return friends(screen, screen.findViewById(R.id.login));
	}

	/** Logs ann in and opens the chat with bob from her friend list. */
	private static Messaging chatWithBob() throws InterruptedException {
		ListView list = login("ann@gmail.com", "annpass");
		// Position 0 is bob, ann's only contact.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Activity friends = (Activity) list.getContext();
		return Robolectric.buildActivity(Messaging.class, next(friends)).setup().get();
	}

	private static void send(Activity chat, String text) {
		((EditText) chat.findViewById(R.id.text)).setText(text);
		chat.findViewById(R.id.sendBtn).performClick();
	}

	/** A chat message to ann from the connection's user. */
	private static void toAnn(XMPPConnection from, String body) {
		Message message = new Message("ann@gmail.com", Message.Type.chat);
		message.setBody(body);
		from.sendPacket(message);
	}

	private String bobGets() {
		// Waits up to 5 seconds and gives null when nothing came, so an assertion fails instead of
		// hanging.
		Message message = (Message) toBob.nextResult(5000);
		return message == null ? null : message.getBody();
	}

	private static String row(Activity chat, int position) {
		ListView list = (ListView) chat.findViewById(android.R.id.list);
		// A fresh view from the adapter, so the text comes from the adapter's data whatever the
		// list has drawn.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.message_text)).getText().toString();
	}

	/** The stored messages of the chat with from, as their "mine" flags. */
	private static String stored(String from) {
		Cursor rows = new LocalStorageHandler(RuntimeEnvironment.getApplication()).get(from);
		String mine = "";
		while (rows.moveToNext()) {
			// Column 2 holds the flag that XMPPService.receive stores as "false"; a sent message
			// then a received one gives "true,false".
			mine += (mine.length() > 0 ? "," : "") + rows.getString(2);
		}
		rows.close();
		return mine;
	}

	@Test
	public void loginShowsContactsWithPresenceAndSavesTheAccount() throws Exception {
		ListView list = login("ann@gmail.com", "annpass");
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Bob", ((TextView) row.findViewById(R.id.text)).getText().toString());
		ImageView star = (ImageView) row.findViewById(R.id.icon);
		// Bob is online since setUp logged him in, and his star's first pixel must be the opaque
		// green 0xff00c853.
		int green = ((BitmapDrawable) star.getDrawable()).getBitmap().getPixel(0, 0);
		assertEquals(0xff00c853, green);
		assertEquals("ann@gmail.com", account().getString("key_user", ""));
		assertEquals("annpass", account().getString("key_password", ""));
	}

	@Test
	public void savedAccountLogsInWithOneTapAWrongPasswordForgetsItAndEmptyFieldsAreRefused() throws Exception {
		account().edit().putString("key_user", "ann@gmail.com").putString("key_password",
				"annpass").commit();
		ChatLoginActivity screen = loginScreen();
		TextView saved = (TextView) screen.findViewById(R.id.oldaccounts);
		assertEquals("ann@gmail.com", saved.getText().toString());
		assertEquals(1, friends(screen, saved).getAdapter().getCount());

		// Ends ann's session, so the wrong password is tried on a new connection, which gives an
		// empty list and clears the saved account.
		service.killMySelf();
		assertEquals(0, login("ann@gmail.com", "wrong").getAdapter().getCount());
		assertEquals("", account().getString("key_user", "x"));
		screen = loginScreen();
		assertEquals(View.GONE, screen.findViewById(R.id.oldaccounts).getVisibility());
		screen.findViewById(R.id.login).performClick();
		// Empty fields start nothing.
		assertNull(next(screen));
		assertEquals("enter your email and password", ShadowToast.getTextOfLatestToast());
		screen.findViewById(R.id.cancel).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void sendsTextAndPictureMessages() throws Exception {
		Messaging chat = chatWithBob();
		assertEquals("Bob", chat.getTitle().toString());
		send(chat, "hello bob");
		assertEquals("hello bob", bobGets());

		chat.findViewById(R.id.sendImage).performClick();
		android.app.Dialog grid = ShadowDialog.getLatestDialog();
		GridView pictures = (GridView) grid.findViewById(R.id.gridview);
		// The picture at position 5 is sent as a body starting "ICCT20photo_5_"; the clicked view
		// may be null.
		pictures.performItemClick(null, 5, 0);
		assertTrue(bobGets().startsWith("ICCT20photo_5_"));
		// Both messages were stored as ann's own, in order.
		assertEquals("true,true", stored(BOB));
		assertEquals("hello bob", row(chat, 0));
		ListView shown = (ListView) chat.findViewById(android.R.id.list);
		assertEquals(Color.WHITE, ((TextView) shown.getAdapter().getView(0, null, shown)
				.findViewById(R.id.message_text)).getCurrentTextColor());
		assertFalse(grid.isShowing());
	}

	@Test
	public void receivedMessageIsStoredShownAndNotifiedAndTheChatKeepsIt() throws Exception {
		Messaging chat = chatWithBob();
		// a message from someone else is stored, but not shown in the chat with bob
		XMPPConnection cat = user("cat");
		toAnn(cat, "hi from cat");
		for (int i = 0; i < 100 && stored("cat@gmail.com").length() == 0; i++) {
			idle();
		}
		cat.disconnect();
		toAnn(bob, "hi ann");
		ListView shown = (ListView) chat.findViewById(android.R.id.list);
		for (int i = 0; i < 100 && shown.getAdapter().getCount() == 0; i++) {
			idle();
		}
		assertEquals(1, shown.getAdapter().getCount());
		assertEquals("hi ann", row(chat, 0));
		assertEquals("false", stored(BOB));
		assertEquals("false", stored("cat@gmail.com"));

		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Bob's notification shares id 123 with cat's and replaces it, so its intent opens the
		// chat with bob.
		Intent open = shadowOf(shadowOf(manager).getNotification(123).contentIntent)
				.getSavedIntent();
		assertEquals(Messaging.class.getName(), open.getComponent().getClassName());
		assertEquals(BOB, open.getStringExtra("userName"));
		Messaging again = Robolectric.buildActivity(Messaging.class, open).setup().get();
		assertEquals("hi ann", row(again, 0));
		// Opening the chat leaves no notification with id 123.
		assertNull(shadowOf(manager).getNotification(123));
	}

	@Test
	public void aBoardOpensTheChatWithTheWebPageWhichSendsAndReceives() throws Exception {
		Messaging chat = chatWithBob();
		TextView board = (TextView) chat.findViewById(R.id.scoreBoard1);
		Feeds.awaitText(board);
		board.performClick();
		Intent web = next(chat);
		assertEquals("http://scores.example/1", web.getStringExtra("url"));
		MessagingWithWebView page = Robolectric.buildActivity(MessagingWithWebView.class, web)
				.setup().get();
		assertEquals("Bob", page.getTitle().toString());
		send(page, "watching");
		assertEquals("watching", bobGets());
		// A message sent from the web page screen is stored as ann's own too.
		assertEquals("true", stored(BOB));
		toAnn(bob, "Enjoy the match");
		ListView shown = (ListView) page.findViewById(android.R.id.list);
		// Row 0 is "watching"; the received message must come in as row 1.
		for (int i = 0; i < 100 && shown.getAdapter().getCount() < 2; i++) {
			idle();
		}
		assertEquals("Enjoy the match", row(page, 1));
	}

	@Test
	public void friendListWaitsForAServiceBoundLateAndTheChatScreensEndTheirThreadsWhenClosed() throws Exception {
		ChatLoginActivity screen = loginScreen();
		((EditText) screen.findViewById(R.id.email)).setText("ann@gmail.com");
		((EditText) screen.findViewById(R.id.password)).setText("annpass");
		screen.findViewById(R.id.login).performClick();
		// The threads that exist before the friend list, for closingEndsItsThreads to compare
		// against.
		Set<Thread> before = Feeds.threads();
		ActivityController<XMPPChatDemoActivity> friends = Robolectric.buildActivity(
				XMPPChatDemoActivity.class, next(screen)).create();
		// on a cold start the service can bind more than a second after onCreate
		Thread.sleep(1500);
		ListView list = (ListView) friends.start().resume().get().findViewById(R.id.userDetails);
		for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
			idle();
		}
		assertEquals(1, list.getCount());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent chat = next(friends.get());
		Feeds.closingEndsItsThreads(friends, before);
		before = Feeds.threads();
		Feeds.closingEndsItsThreads(Robolectric.buildActivity(Messaging.class, chat).setup(), before);
	}

	@Test
	public void logoutDisconnectsAndForgetsTheAccount() throws Exception {
		ListView list = login("ann@gmail.com", "annpass");
		XMPPChatDemoActivity friends = (XMPPChatDemoActivity) list.getContext();
		friends.onOptionsItemSelected(new RoboMenuItem(R.id.logout));
		assertNull(XMPPService.connection);
		assertNull(XMPPService.getUSERLIST());
		assertEquals("", account().getString("key_user", "x"));
		assertEquals(ChatLoginActivity.class.getName(), next(friends).getComponent()
				.getClassName());
	}

	@Test
	public void sendsOnlyTextOverAConnectionAndPhotosShowNoText() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Messaging.class);
		intent.putExtra("userName", BOB);
		// No login has happened, so XMPPService.connection is null.
		Messaging chat = Robolectric.buildActivity(Messaging.class, intent).setup().get();
		send(chat, "offline");
		// Without a connection nothing is stored and the typed text stays in the field.
		assertEquals("", stored(BOB));
		assertEquals("offline", ((EditText) chat.findViewById(R.id.text)).getText().toString());

		// Sets the static connection that the open chat sends through; "ann" has no '@', so it is
		// used whole.
		service.connect("ann", "annpass");
		// Empty text sends nothing, so the next message bob gets is "online".
		send(chat, "");
		send(chat, "online");
		assertEquals("online", bobGets());
		assertEquals("true", stored(BOB));

		// A body with the picture prefix is shown as row 1 with no text.
		toAnn(bob, "ICCT20photo_3_ please download");
		for (int i = 0; i < 100 && !stored(BOB).equals("true,false"); i++) {
			idle();
		}
		assertEquals("", row(chat, 1));
	}
}
