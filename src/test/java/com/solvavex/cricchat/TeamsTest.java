/*
 * Tests of the teams, squad and player profile screens, and of the database helpers behind them.
 * Screens are chained by building each one from the intent the previous one queued, after open()
 * checks that the intent names the expected class. A team list row passes its position as "value".
 * A squad row passes its position as "value" plus the squad's team code as "team". The profile
 * shows entries from that team's table, with dashes turned into lines. entry() reads a table
 * directly, so the screen can be compared with the database.
 */
package com.solvavex.cricchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.database.classes.ApplicationDataBaseHelper;
import com.database.classes.MyDBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

	@Before
	public void feed() throws Exception {
		// The screens reached here refresh a ticker, so a feed is served before each test.
		Feeds.serve("A v B", "http://scores.example/1");
	}

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// Checking the component first catches a click that opened another screen, since
		// buildActivity would build from any intent.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps row position of the screen's list and returns the intent it started. */
	private static Intent tap(Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.listss);
		// populateItems makes the list create its row views, so performItemClick has a row at that
		// position.
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(position);
		return shadowOf(screen).getNextStartedActivity();
	}

	private static View row(Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.listss);
		return list.getAdapter().getView(position, null, list);
	}

	private static int image(View view) {
		Drawable d = ((ImageView) view).getDrawable();
		// Some images are set as the ImageView's drawable and others as its background. With no
		// drawable, the raw resource id is read from the background.
		return shadowOf(d == null ? view.getBackground() : d).getCreatedFromResId();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String entry(String table, int id) {
		SQLiteDatabase db = new ApplicationDataBaseHelper(RuntimeEnvironment.getApplication())
				.getReadableDatabase();
		// Each table has a column named after the table itself; _id picks the row, and the first
		// column of the first row is returned.
		Cursor cr = db.query(table, new String[] { table }, "_id = ?",
				new String[] { String.valueOf(id) }, null, null, null);
		cr.moveToFirst();
		String entry = cr.getString(0);
		cr.close();
		// The cursor and database are both closed, so each call opens its own helper and leaves
		// nothing open for the screens.
		db.close();
		return entry;
	}

	private static PlayersProfile profile(int team, int value) {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), PlayersProfile.class);
		in.putExtra("value", value);
		in.putExtra("team", team);
		return open(PlayersProfile.class, in);
	}

	@Test
	public void teamsListsSixteenTeamsAndOpensTheTappedSquad() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.bone).performClick();
		AllTeams teams = open(AllTeams.class, shadowOf(home).getNextStartedActivity());
		// Sixteen teams, indexed 0 to 15; row 5 is the one whose tap passes value 5.
		assertEquals(16, ((ListView) teams.findViewById(R.id.listss)).getCount());
		View india = row(teams, 5);
		assertEquals("India", ((TextView) india.findViewById(R.id.tname)).getText().toString());
		assertEquals(R.raw.ind, image(india.findViewById(R.id.logo)));

		Intent squad = tap(teams, 5);
		assertEquals(TotalPlayersList.class.getName(), squad.getComponent().getClassName());
		assertEquals(5, squad.getIntExtra("value", -1));
	}

	@Test
	public void squadListsPlayersWithRolesAndOpensTheTappedProfile() throws Exception {
		AllTeams teams = Robolectric.buildActivity(AllTeams.class).setup().get();
		// The squad comes from tapping team row 3, and its row 8 opens a profile with value 8 and
		// team 504, so the team code comes from the squad screen, not the row.
		TotalPlayersList squad = open(TotalPlayersList.class, tap(teams, 3));
		assertEquals(16, ((ListView) squad.findViewById(R.id.listss)).getCount());
		View buttler = row(squad, 8);
		assertEquals("Jos Buttler", ((TextView) buttler.findViewById(R.id.txt)).getText().toString());
		assertEquals(R.raw.stump, image(buttler.findViewById(R.id.icon)));

		Intent profile = tap(squad, 8);
		assertEquals(PlayersProfile.class.getName(), profile.getComponent().getClassName());
		assertEquals(8, profile.getIntExtra("value", -1));
		assertEquals(504, profile.getIntExtra("team", -1));
	}

	@Test
	public void profileShowsThePlayersNamePictureAndEntries() throws Exception {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), TotalPlayersList.class);
		in.putExtra("value", 5);
		TotalPlayersList squad = open(TotalPlayersList.class, in);
		PlayersProfile dhoni = open(PlayersProfile.class, tap(squad, 5));
		assertEquals("MS Dhoni", text(dhoni, R.id.playername));
		assertEquals(R.raw.dhoni, image(dhoni.findViewById(R.id.playerimage)));
		// Labels and values line up line for line: four profile lines, 14 batting lines in both
		// labels and values, and 11 bowling values.
		assertEquals("Role:\nBats:\nBowls:\nDate of Birth:", text(dhoni, R.id.profiletext));
		assertEquals("Wicketkeeper\nRight hand bat\nn/a\n7 July 1981", text(dhoni, R.id.profile));
		assertEquals(14, text(dhoni, R.id.battingtext).split("\n").length);
		assertEquals(14, text(dhoni, R.id.battingc).split("\n").length);
		assertEquals(11, text(dhoni, R.id.bowlingc).split("\n").length);
		assertTrue(text(dhoni, R.id.description).length() > 0);
	}

	@Test
	public void profileEntriesComeFromFourRowsAPlayerOfTheTeamsTable() throws Exception {
		PlayersProfile bresnan = profile(504, 15);
		assertEquals("Tim Bresnan", text(bresnan, R.id.playername));
		// Each player owns four consecutive rows starting at 4*value+1. Player 15 reads rows 61 to
		// 64 of "eng", and player 4 of 516 reads rows 17 to 20 of "zim". The first three rows have
		// dashes turned into lines; the fourth, the description, is shown as stored.
		assertEquals(entry("eng", 61).replace("-", "\n"), text(bresnan, R.id.profile));
		assertEquals(entry("eng", 62).replace("-", "\n"), text(bresnan, R.id.battingc));
		assertEquals(entry("eng", 63).replace("-", "\n"), text(bresnan, R.id.bowlingc));
		assertEquals(entry("eng", 64), text(bresnan, R.id.description));

		PlayersProfile taylor = profile(516, 0);
		assertEquals("Brendan Taylor", text(taylor, R.id.playername));
		PlayersProfile waller = profile(516, 4);
		assertEquals(R.raw.waller, image(waller.findViewById(R.id.playerimage)));
		assertEquals(entry("zim", 17).replace("-", "\n"), text(waller, R.id.profile));
		assertEquals(entry("zim", 20), text(waller, R.id.description));
	}

	@Test
	public void unknownTeamToastsAndListsNothing() throws Exception {
		Intent in = new Intent(RuntimeEnvironment.getApplication(), TotalPlayersList.class);
		// 16 is one past the last team index, so the screen toasts the error and sets no adapter.
		in.putExtra("value", 16);
		TotalPlayersList squad = open(TotalPlayersList.class, in);
		assertEquals("error in loading", ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) squad.findViewById(R.id.listss)).getAdapter());

		// without the extra, nothing is listed and nothing toasts
		ShadowToast.reset();
		// With no "value" extra the screen neither lists nor toasts, unlike the out-of-range value
		// above.
		Robolectric.buildActivity(TotalPlayersList.class).setup();
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void databaseIsBuiltOnceAndReadAgainAfterAGetterClosedIt() throws Exception {
		MyDBManager db = new MyDBManager(RuntimeEnvironment.getApplication());
		// A second call still returns 60 rows, so a getter that closed the database does not stop
		// a later read; the SL table has 64 rows.
		assertEquals(60, db.GetAllAFGData().size());
		assertEquals(60, db.GetAllAFGData().size());
		assertEquals(64, db.GetAllSLData().size());

		SQLiteDatabase writable = new ApplicationDataBaseHelper(RuntimeEnvironment.getApplication())
				.getWritableDatabase();
		// After deleting rows with _id above 4, a new manager reads 4 rows, so the database is not
		// rebuilt for each new manager.
		writable.delete("afg", "_id > ?", new String[] { "4" });
		writable.close();
		assertEquals(4, new MyDBManager(RuntimeEnvironment.getApplication()).GetAllAFGData().size());
	}
}
