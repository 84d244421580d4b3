/*
 * Tests of the records and schedule screens. Before each test a one-item feed is served, because
 * the screens here refresh a ticker. Some tests reach a screen by clicking a home button and
 * building the activity from the queued intent. Others build RecordsList directly with the "value"
 * extra that a RecordsNames tap would put on it. Records are indexed 0 to 56; 57 and -1 toast
 * "error in loading".
 */
package com.solvavex.cricchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	@Before
	public void feed() throws Exception {
		// Runs before each test, so any screen with a ticker has a feed to read.
		Feeds.serve("A v B", "http://scores.example/1");
	}

	/** Clicks the home screen's button and starts the screen it asks for. */
	private static Activity fromHome(int button, Class<? extends Activity> screen) {
		// There is no wait for the ticker here; only the intent the button queues is needed.
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// Building from the captured intent hands its extras to the new screen, as Android would.
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** Taps the row and starts the RecordsList it asks for. */
	private static RecordsList tap(RecordsNames names, int row) {
		ListView list = (ListView) names.findViewById(R.id.listss);
		// performItemClick needs the row's view, so the adapter makes it first; the row index also
		// serves as the item id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		Intent next = shadowOf(names).getNextStartedActivity();
		assertEquals(RecordsList.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(RecordsList.class, next).setup().get();
	}

	/** Creates RecordsList for the value, as a tap on RecordsNames would start it. */
	private static RecordsList record(int value) {
		Intent in = new Intent().putExtra("value", value);
		in.setClassName("com.solvavex.cricchat", RecordsList.class.getName());
		// Only create() runs; the list and any toast are checked straight after it.
		return Robolectric.buildActivity(RecordsList.class, in).create().get();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void recordOpensWithItsTitleAndFieldsBesideTheHeader() {
		RecordsNames names = (RecordsNames) fromHome(R.id.btwo, RecordsNames.class);
		RecordsList records = tap(names, 1);
		assertEquals("T20 Summary", ((TextView) records.findViewById(R.id.mytitletext)).getText().toString());
		ListView list = records.getListView();
		// Record 1 has five rows. In row 1, line k of label names the field and line k of label1
		// holds its value.
		assertEquals(5, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Year\nHost Nation\nFinal Venue\nFinal Winner\nResult\nRunner Up", text(row, R.id.label));
		assertEquals("2009\nEngland\nLord's, London\nPakistan\nPakistan won by 8 wickets\nSri Lanka",
				text(row, R.id.label1));
	}

	@Test
	public void typedFilterAndTapOpenTheRecordTapped() {
		RecordsNames names = (RecordsNames) fromHome(R.id.btwo, RecordsNames.class);
		ListView list = (ListView) names.findViewById(R.id.listss);
		assertEquals(57, list.getAdapter().getCount());
		((EditText) names.findViewById(R.id.searchrecord)).setText("sixes");
		// Idling the main looper lets the typed filter run, cutting the 57 records down to five.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("2009 Most Sixes", text(list.getAdapter().getView(2, null, list), R.id.txt));
		RecordsList records = tap(names, 2);
		// Row 2 of the filtered list opens value 38, so the intent carries the record's index in
		// the full list, not its filtered position.
		assertEquals(38, records.getIntent().getIntExtra("value", -1));
		assertEquals("2009 Most Sixes", ((TextView) records.findViewById(R.id.mytitletext)).getText().toString());
	}

	@Test
	public void everyRecordsRowsSplitIntoAsManyLinesAsItsHeader() {
		// Values 0 to 56 cover each record. Each must list rows, and in every row label and label1
		// must split into equal line counts.
		for (int value = 0; value < 57; value++) {
			ListView list = record(value).getListView();
			assertTrue("record " + value, list.getAdapter().getCount() > 0);
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				assertEquals("record " + value + " row " + i, text(row, R.id.label).split("\n").length,
						text(row, R.id.label1).split("\n").length);
			}
		}
	}

	@Test
	public void unknownValueToastsErrorInLoading() {
		// 57 is one past the last record and -1 is below the first; both toast the error, and 57
		// is also shown to leave the list empty.
		RecordsList records = record(57);
		assertEquals("error in loading", ShadowToast.getTextOfLatestToast());
		assertEquals(0, records.getListView().getAdapter().getCount());
		// Clears the recorded toasts, so the check after record(-1) cannot pass on the toast from
		// 57.
		ShadowToast.reset();
		record(-1);
		assertEquals("error in loading", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void scheduleShowsThe35FixturesWithBothLogos() {
		Activity schedule = fromHome(R.id.bschedule, Schedule.class);
		ListView list = (ListView) schedule.findViewById(R.id.listss);
		assertEquals(35, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Match 1", text(first, R.id.matchno));
		assertEquals("Bangladesh", text(first, R.id.teamonename));
		assertEquals("Afghanistan", text(first, R.id.teamtwoname));
		// getCreatedFromResId gives the raw resource the drawable came from, so each team logo is
		// checked by resource id.
		assertEquals(R.raw.bang, shadowOf(((ImageView) first.findViewById(R.id.teamoneimage))
				.getDrawable()).getCreatedFromResId());
		assertEquals(R.raw.afg, shadowOf(((ImageView) first.findViewById(R.id.teamtwoimage))
				.getDrawable()).getCreatedFromResId());
		assertEquals("Final", text(list.getAdapter().getView(34, null, list), R.id.matchno));
		// All 35 rows must show both logos, so a row with either image unset fails here.
		for (int i = 0; i < 35; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertNotNull(((ImageView) row.findViewById(R.id.teamoneimage)).getDrawable());
			assertNotNull(((ImageView) row.findViewById(R.id.teamtwoimage)).getDrawable());
		}
	}
}
