/*
 * Shows one table of tournament records picked by the launching intent, with a ticker of live
 * score headlines above it. onCreate reads a record index, pulls that table's rows through
 * MyDBManager and binds them to the list, pairing each row with a fixed block of column headings.
 * Meanwhile a background thread fetches an RSS feed every cycle and hands the title and link of up
 * to twenty items to the main thread through a Handler. The main thread writes them into twenty
 * flipping text views and matching url fields. A tap on one of those views opens WebViewActivity
 * with its stored link, and the options menu opens other screens or outside pages.
 */
package com.solvavex.cricchat;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.database.classes.MyDBManager;
import com.sun.cnpi.rss.elements.Item;
import com.sun.cnpi.rss.elements.Rss;
import com.sun.cnpi.rss.parser.RssParser;
import com.sun.cnpi.rss.parser.RssParserFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Serves both as the list screen and as the click listener for all twenty score boards, so onClick
 * has to tell the boards apart by view id.
 */
public class RecordsList extends ListActivity implements View.OnClickListener {

	/**
	 * Cycles through the score board views one at a time; onCreate starts it and gives it its
	 * slide animations.
	 */
	private ViewFlipper mFlipper;

	ArrayAdapter<String> adapter;
	TextView mytitle_tv;
	private ListView lv;
	/**
	 * Heading block for the chosen table, one heading per line; each case overwrites it before
	 * building its rows.
	 */
	String titles;
	/**
	 * Rows of the chosen table as MyDBManager returns them, one hyphen-separated string per row.
	 * It stays null when no case matches.
	 */
	ArrayList<String> recordsFromDB;
	/**
	 * Backs the SimpleAdapter with one map per row: key "label" holds the headings and "label1"
	 * holds the values. The empty list set here is what the screen shows when the index is 999 or
	 * has no case.
	 */
	List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

	/**
	 * Each urlN holds the link of the feed item shown on scoreBoardN. They stay null until the
	 * first refresh posts its results, and onClick reads them.
	 */
	private String url1, url2, url3, url4, url5, url6, url7, url8, url9, url10, url11, url12, url13, url14, url15, url16, url17, url18, url19, url20;

	/**
	 * Twenty tickers that take feed item titles in order, so board N shows item N-1 of the latest
	 * feed, or a copy of an earlier board when the feed is short.
	 */
	private TextView scoreBoard1, scoreBoard2, scoreBoard3, scoreBoard4, scoreBoard5, scoreBoard6, scoreBoard7, scoreBoard8, scoreBoard9,
			scoreBoard10, scoreBoard11, scoreBoard12, scoreBoard13, scoreBoard14, scoreBoard15, scoreBoard16, scoreBoard17, scoreBoard18,
			scoreBoard19, scoreBoard20;
	/**
	 * Created along with the activity on the main thread, so it binds to the main looper and the
	 * runnables posted to it may change views.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;
	/**
	 * Index used by the runnable posted in notifyFeeds. Only that runnable reads or writes it,
	 * always on the main thread, and it resets it to 0 at the start of each run.
	 */
	int loopVariable = 0;
	/**
	 * Screen titles by record index. Position N must match case N in onCreate, because the title
	 * and the data are picked from the same index by separate code.
	 */
	String recordnames[] = { "T20 Overview", "T20 Summary", "T20 Team Perform", "2007 Best Bowling Fig", // 0-->3
			"2007 Highest Strikerates", "2007 Highest Teamtotals", "2007 High Part By Runs", "2007 High Part By Wickets", // 4-->7
			"2007 High Score", "2007 Lowest Team Totals", "2007 Maiden Overs", "2007 Most Catches In An Inn", // 8-->11
			"2007 Most Catches In The Tournament", "2007 Most Dissmissals", "2007 Most Dissmissals In An Inn", "2007 Most Runs", // 12-->15
			"2007 Most Sixes", "2007 Most Sixes In An Inn", "2007 Most Wickets", // 16-->18
			"2009 Best Economyrates", "2009 Highest Strikerates", "2009 Highest Totals", "2009 High Match Aggregates", // 19-->22
			"2009 High Part By Runs", "2009 High Part By Wicket", "2009 High Scores", // 23-->25
			"2009 Highest Victory By Wicket", "2009 Largest Victory By balls Remaining", "2009 Largest Victory By Runs", "2009 Match Results", // 26-->29
			"2009 Most Catches", "2009 Most Catches In An Inn", "2009 Most Dissmissals", "2009 Most Diss In An Inn", // 30-->33
			"2009 Most Extras In An Inn", "2009 Most Fifties", "2009 Most Part By Wicket", "2009 Most Runs", // 34-->37
			"2009 Most Sixes", "2009 Most Wickets", "2010 Best Bat Strikerates", "2010 Best Economyrates",// 38-->41
			"2010 High Scores", "2010 Most Runs", "2010 Most Sixes", "2010 most Wickets", // 42-->45
			"2012 Biggest Victory By Runs", "2012 Best Bowling Fig In An Inn", "2012 Best Economyrates", "2012 Biggest Victory By balls Remaining", // 46-->49
			"2012 Biggest Victory By Wickets", "2012 High Strikerates", "2012 High Totals", "2012 Most Runs", // 50-->53
			"2012 Most Runs Conceded In An Inn", "2012 Most Sixes", "2012 Most Wickets" };// 54-->56

	/**
	 * Builds the screen in a fixed order. The layout is set before any findViewById, and the
	 * boards are looked up before the refresh thread starts, because its posted runnable writes to
	 * them. The adapter is bound last, after aList has its final value.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; the platform throws if a feature
		// is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.recordslist);

		// Each board must exist in the recordslist layout. A missing id would leave its field
		// null, and the setOnClickListener call below would then throw.
		this.scoreBoard1 = (TextView) findViewById(R.id.scoreBoard1);
		this.scoreBoard2 = (TextView) findViewById(R.id.scoreBoard2);
		this.scoreBoard3 = (TextView) findViewById(R.id.scoreBoard3);
		this.scoreBoard4 = (TextView) findViewById(R.id.scoreBoard4);
		this.scoreBoard5 = (TextView) findViewById(R.id.scoreBoard5);
		this.scoreBoard6 = (TextView) findViewById(R.id.scoreBoard6);
		this.scoreBoard7 = (TextView) findViewById(R.id.scoreBoard7);
		this.scoreBoard8 = (TextView) findViewById(R.id.scoreBoard8);
		this.scoreBoard9 = (TextView) findViewById(R.id.scoreBoard9);
		this.scoreBoard10 = (TextView) findViewById(R.id.scoreBoard10);
		this.scoreBoard11 = (TextView) findViewById(R.id.scoreBoard11);
		this.scoreBoard12 = (TextView) findViewById(R.id.scoreBoard12);
		this.scoreBoard13 = (TextView) findViewById(R.id.scoreBoard13);
		this.scoreBoard14 = (TextView) findViewById(R.id.scoreBoard14);
		this.scoreBoard15 = (TextView) findViewById(R.id.scoreBoard15);
		this.scoreBoard16 = (TextView) findViewById(R.id.scoreBoard16);
		this.scoreBoard17 = (TextView) findViewById(R.id.scoreBoard17);
		this.scoreBoard18 = (TextView) findViewById(R.id.scoreBoard18);
		this.scoreBoard19 = (TextView) findViewById(R.id.scoreBoard19);
		this.scoreBoard20 = (TextView) findViewById(R.id.scoreBoard20);

		// Every board routes taps to onClick of this activity, which maps the view id to that
		// board's url field.
		scoreBoard1.setOnClickListener(this);
		scoreBoard2.setOnClickListener(this);
		scoreBoard3.setOnClickListener(this);
		scoreBoard4.setOnClickListener(this);
		scoreBoard5.setOnClickListener(this);
		scoreBoard6.setOnClickListener(this);
		scoreBoard7.setOnClickListener(this);
		scoreBoard8.setOnClickListener(this);
		scoreBoard9.setOnClickListener(this);
		scoreBoard10.setOnClickListener(this);
		scoreBoard11.setOnClickListener(this);
		scoreBoard12.setOnClickListener(this);
		scoreBoard13.setOnClickListener(this);
		scoreBoard14.setOnClickListener(this);
		scoreBoard15.setOnClickListener(this);
		scoreBoard16.setOnClickListener(this);
		scoreBoard17.setOnClickListener(this);
		scoreBoard18.setOnClickListener(this);
		scoreBoard19.setOnClickListener(this);
		scoreBoard20.setOnClickListener(this);

		// Start flipping the score boards
		this.mFlipper = (ViewFlipper) this.findViewById(R.id.flipper);
		// startFlipping runs before the animations are set. That still works, because the first
		// flip happens only after the flip interval, and it uses whatever animations are set by
		// then.
		this.mFlipper.startFlipping();
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out));

		// Refresh the live score feed every 25 seconds
		th = new Thread(new Runnable() {
			public void run() {
				// The first fetch happens at once. The loop ends when onDestroy interrupts it.
				while (true) {
					notifyFeeds();
					try {
						// If onDestroy interrupts while notifyFeeds is still fetching and the
						// interrupt is still pending, sleep throws at once, so the loop ends after
						// that fetch.
						Thread.sleep(25000);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		// A new thread starts on each onCreate. The matching interrupt in onDestroy ends it, so a
		// recreated screen does not keep two loops running.
		th.start();

		mytitle_tv = (TextView) findViewById(R.id.mytitletext);

		// Used only by the switch below to read the chosen table.
		MyDBManager mDBM = new MyDBManager(getApplicationContext());

		Intent myintent = getIntent(); // gets the previously created intent
		// The caller passes the chosen record index in "value"; 999 is what getIntExtra returns
		// when the extra is missing. recordnames has 57 entries, so a usable value lies in 0 to 56.
		int value = myintent.getIntExtra("value", 999);
		mytitle_tv.setText(value >= 0 && value < recordnames.length ? recordnames[value] : "");

		// With the default 999 the switch is skipped and no toast appears, so the list stays empty
		// without a message. Any other value outside 0 to 56, such as 57 or -1, reaches the
		// default branch and shows the error toast.
		if (value != 999) {
			switch (value) {
			// Every case follows the same pattern: fetch the rows, set the headings, then build
			// one map per row. Example: if GetAllOneList returns a single string "A-3-1", aList
			// gets one map whose label1 is "A\n3\n1", so the three value lines sit beside the
			// first three heading lines. An empty result leaves aList empty.
			case 0:
				recordsFromDB = mDBM.GetAllOneList();
				// Eleven headings, so a row needs ten hyphens to fill every line. With fewer
				// hyphens the last headings have no value. A hyphen inside a value, such as in a
				// date, also starts a new line and pushes the values after it down by one.
				titles = "Team\nTotal\nFirst\nLatest\nBest result\nPlayed\nWon\nLost\nTie\nNR\nWin%";
				// A fresh list for each case, so nothing from the field initializer carries over
				// into the adapter.
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					// Every map gets the same titles string, so each list entry repeats the full
					// headings next to its own values.
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 1:
				recordsFromDB = mDBM.GetAllTwoList();
				// Six headings, one per line, so a full row string has five hyphens.
				titles = "Year\nHost Nation\nFinal Venue\nFinal Winner\nResult\nRunner Up";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 2:
				recordsFromDB = mDBM.GetAllThreeList();
				// Team followed by one column per tournament year, so the stored row must list its
				// values in that year order.
				titles = "Team\n2007\n2009\n2010\n2012\n2014";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 3:
				recordsFromDB = mDBM.GetAllFourList();
				// Ten headings ending in Match Date; a date stored with hyphens would split across
				// several lines below Ground.
				titles = "Player\nOvers\nMdns\nRuns\nWkts\nEcon\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 4:
				recordsFromDB = mDBM.GetAllFiveList();
				// Batting layout with fourteen headings. Cases 15, 16, 20, 37, 38, 44, 51, 53 and
				// 55 reuse the same string, so a change here does not reach them.
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s"; 
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 5:
				recordsFromDB = mDBM.GetAllSixList();
				// Team innings layout with eight headings. Cases 9, 21, 46 and 52 use the same
				// string.
				titles = "Team\nScore\nOvers\nRR\nInns\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 6:
				recordsFromDB = mDBM.GetAllSevenList();
				// Same headings as case 23. Cases 7, 24 and 36 put Wkt first instead, so the
				// stored values must follow the order of their own case.
				titles = "Partners\nRuns\nWkt\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 7:
				recordsFromDB = mDBM.GetAllEightList();
				titles = "Wkt\nRuns\nPartners\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 8:
				recordsFromDB = mDBM.GetAllNineList();
				// Single innings layout with ten headings, also used by cases 17, 25 and 42.
				titles = "Player\nRuns\nBalls\n4s\n6s\nSR\nTeam\nOpposition\nGround\nMatch Date"; 
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 9:
				recordsFromDB = mDBM.GetAllTenList();
				titles = "Team\nScore\nOvers\nRR\nInns\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 10:
				recordsFromDB = mDBM.GetAllElevenList();
				// Seven headings in an order unlike every other table here, with Wickets last.
				titles = "Bowler\nOverno.\nCountry\nVersus\nVenue\nDate\nWickets";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 11:
				recordsFromDB = mDBM.GetAllTwelveList();
				titles = "Player\nCt\nInns\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 12:
				recordsFromDB = mDBM.GetAllThirteenList();
				// Six headings, shared with case 30.
				titles = "Player\nMat\nInns\nCt\nMax\nCt/Inn";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 13:
				recordsFromDB = mDBM.GetAllFourteenList();
				// Eight headings, shared with case 32.
				titles = "Player\nMat\nInns\nDis\nCt\nSt\nMax Dis Inns\nDis/Inn";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 14:
				recordsFromDB = mDBM.GetAllFifteenList();
				// Nine headings, shared with case 33.
				titles = "Player\nDis\nCt\nSt\nInns\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 15:
				recordsFromDB = mDBM.GetAllSixteenList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 16:
				recordsFromDB = mDBM.GetAllSeventeenList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 17:
				recordsFromDB = mDBM.GetAllEighteenList();
				titles = "Player\nRuns\nBalls\n4s\n6s\nSR\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 18:
				recordsFromDB = mDBM.GetAllNineteenList();
				// Thirteen bowling headings, shared with cases 39, 45 and 56. Cases 19, 41 and 48
				// leave out Inns and so have twelve, which means their rows carry one value fewer.
				titles = "Player\nMat\nInns\nOvers\nMdns\nRuns\nWkts\nBBI\nAve\nEcon\nSR\n4\n5";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 19:
				recordsFromDB = mDBM.GetAllTwentyList();
				titles = "Player\nMat\nOvers\nMdns\nRuns\nWkts\nBBI\nAve\nEcon\nSR\n4\n5";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 20:
				recordsFromDB = mDBM.GetAllTwentyOneList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 21:
				recordsFromDB = mDBM.GetAllTwentyTwoList();
				titles = "Team\nScore\nOvers\nRR\nInns\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 22:
				recordsFromDB = mDBM.GetAllTwentyThreeList();
				// Aggregate layout that puts both team names first, followed by the combined
				// figures.
				titles = "Team 1\nTeam 2\nRuns\nWkts\nOvers\nRR\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 23:
				recordsFromDB = mDBM.GetAllTwentyFourList();
				titles = "Partners\nRuns\nWkt\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 24:
				recordsFromDB = mDBM.GetAllTwentyFiveList();
				titles = "Wkt\nRuns\nPartners\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 25:
				recordsFromDB = mDBM.GetAllTwentySixList();
				titles = "Player\nRuns\nBalls\n4s\n6s\nSR\nTeam\nOpposition\nGround\nMatch Date"; 
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 26:
				recordsFromDB = mDBM.GetAllTwentySevenList();
				// Cases 26 and 50 share these eight headings. Cases 27 and 49 add Max and have
				// nine, so their rows need one more hyphen.
				titles = "Winner\nMargin\nBalls Rem\nTarget\nOvers\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 27:
				recordsFromDB = mDBM.GetAllTwentyEightList();
				titles = "Winner\nMargin\nBalls Rem\nTarget\nOvers\nMax\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 28:
				recordsFromDB = mDBM.GetAllTwentyNineList();
				// Six headings, without the balls-remaining and overs columns of the nearby
				// victory tables.
				titles = "Winner\nMargin\nTarget\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 29:
				recordsFromDB = mDBM.GetAllThirtyList();
				// Results layout with six headings: both teams, then winner, margin, ground and
				// date.
				titles = "Team 1\nTeam 2\nWinner\nMargin\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 30:
				recordsFromDB = mDBM.GetAllThirtyOneList();
				titles = "Player\nMat\nInns\nCt\nMax\nCt/Inn";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 31:
				recordsFromDB = mDBM.GetAllThirtyTwoList();
				titles = "Player\nCt\nInns\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 32:
				recordsFromDB = mDBM.GetAllThirtyThreeList();
				titles = "Player\nMat\nInns\nDis\nCt\nSt\nMax Dis Inns\nDis/Inn";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 33:
				recordsFromDB = mDBM.GetAllThirtyFourList();
				titles = "Player\nDis\nCt\nSt\nInns\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 34:
				recordsFromDB = mDBM.GetAllThirtyFiveList();
				// Eleven headings, the only table with the b, lb, w and nb columns after Ext.
				titles = "Team\nScore\nOvers\nExt\nb\nlb\nw\nnb\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 35:
				recordsFromDB = mDBM.GetAllThirtySixList();
				// Fifteen headings, one more than the other batting tables because of 50+, so
				// these rows need fourteen hyphens.
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n50+\n0\n4s\n6s";  
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 36:
				recordsFromDB = mDBM.GetAllThirtySevenList();
				titles = "Wkt\nRuns\nPartners\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 37:
				recordsFromDB = mDBM.GetAllThirtyEightList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 38:
				recordsFromDB = mDBM.GetAllThirtyNineList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 39:
				recordsFromDB = mDBM.GetAllFourtyList();
				titles = "Player\nMat\nInns\nOvers\nMdns\nRuns\nWkts\nBBI\nAve\nEcon\nSR\n4\n5";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 40:
				recordsFromDB = mDBM.GetAllFourtyOneList();
				// Thirteen headings with Team second and Strike Rate before Average. That order
				// differs from the fourteen-heading batting tables, and case 43 uses the same
				// string.
				titles = "Player\nTeam\nMatches\nInnings\nRuns\nStrike Rate\nAverage\nHS\n100s\n50s\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 41:
				recordsFromDB = mDBM.GetAllFourtyTwoList();
				titles = "Player\nMat\nOvers\nMdns\nRuns\nWkts\nBBI\nAve\nEcon\nSR\n4\n5";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 42:
				recordsFromDB = mDBM.GetAllFourtyThreeList();
				titles = "Player\nRuns\nBalls\n4s\n6s\nSR\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 43:
				recordsFromDB = mDBM.GetAllFourtyFourList();
				titles = "Player\nTeam\nMatches\nInnings\nRuns\nStrike Rate\nAverage\nHS\n100s\n50s\n0\n4s\n6s";  
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 44:
				recordsFromDB = mDBM.GetAllFourtyFiveList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 45:
				recordsFromDB = mDBM.GetAllFourtySixList();
				titles = "Player\nMat\nInns\nOvers\nMdns\nRuns\nWkts\nBBI\nAve\nEcon\nSR\n4\n5";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 46:
				recordsFromDB = mDBM.GetAllFourtySevenList();
				titles = "Team\nScore\nOvers\nRR\nInns\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 47:
				recordsFromDB = mDBM.GetAllFourtyEightList();
				// Same ten headings as cases 3 and 54.
				titles = "Player\nOvers\nMdns\nRuns\nWkts\nEcon\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 48:
				recordsFromDB = mDBM.GetAllFourtyNineList();
				titles = "Player\nMat\nOvers\nMdns\nRuns\nWkts\nBBI\nAve\nEcon\nSR\n4\n5";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 49:
				recordsFromDB = mDBM.GetAllFiftyList();
				titles = "Winner\nMargin\nBalls Rem\nTarget\nOvers\nMax\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 50:
				recordsFromDB = mDBM.GetAllFiftyOneList();
				titles = "Winner\nMargin\nBalls Rem\nTarget\nOvers\nOpposition\nGround\nMatch Date"; 
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 51:
				recordsFromDB = mDBM.GetAllFiftyTwoList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 52:
				recordsFromDB = mDBM.GetAllFiftyThreeList();
				titles = "Team\nScore\nOvers\nRR\nInns\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 53:
				recordsFromDB = mDBM.GetAllFiftyFourList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 54:
				recordsFromDB = mDBM.GetAllFiftyFiveList();
				titles = "Player\nOvers\nMdns\nRuns\nWkts\nEcon\nTeam\nOpposition\nGround\nMatch Date";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 55:
				recordsFromDB = mDBM.GetAllFiftySixList();
				titles = "Player\nMat\nInns\nNO\nRuns\nHS\nAve\nBF\nSR\n100\n50\n0\n4s\n6s";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			case 56:
				recordsFromDB = mDBM.GetAllFiftySevenList();
				titles = "Player\nMat\nInns\nOvers\nMdns\nRuns\nWkts\nBBI\nAve\nEcon\nSR\n4\n5";
				aList = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < recordsFromDB.size(); ++i) {
					// create a new HashMap<String, String>
					HashMap<String, String> hm = new HashMap<String, String>();
					hm.put("label", titles);
					String rfromDB = recordsFromDB.get(i).replace("-", "\n");
					hm.put("label1", rfromDB);
					// Push the HashMap into the ArrayList
					aList.add(hm);
				}
				break;

			// Reached for any index other than 999 and 0 to 56. aList keeps its initial empty
			// list, so the toast appears above an empty list.
			default:
				Toast.makeText(getApplicationContext(), "error in loading", Toast.LENGTH_LONG).show();
				break;
			}
		}

		// ListActivity needs the recordslist layout to contain a ListView with the id
		// android.R.id.list; getListView returns that view.
		lv = getListView();
		// from and to are matched by position: "label" fills R.id.label and "label1" fills
		// R.id.label1 in each list_item row.
		String[] from = { "label", "label1" };

		// ids of views in list_item layout
		int[] to = { R.id.label, R.id.label1 };

		// instantiating adapter
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.list_item, from, to);

		// Setting adapter to listview object
		lv.setAdapter(adapter);

		// Fast list Scroller
		lv.setFastScrollEnabled(true);
	}

	/**
	 * Interrupting here ends the refresh loop, so it stops fetching and posting once the screen is
	 * gone. Without it the thread would keep running after destruction.
	 */
	@Override
	protected void onDestroy() {
		th.interrupt();
		super.onDestroy();
	}

	/**
	 * Runs on the refresh thread. It fetches the whole feed first, then posts one runnable that
	 * writes every board on the main thread, so a half-updated set of boards is never drawn. Any
	 * exception from the fetch or the parse is printed and nothing is posted, so the boards keep
	 * their previous text and links.
	 */
	public void notifyFeeds() {

		try {

			// final so the anonymous runnable can capture it. This thread does not touch the list
			// again after the post.
			final ArrayList<ArrayList<String>> news = readRSSDocument();
			handler.post(new Runnable() {

				@Override
				public void run() {

					// Reset on each run so every refresh starts writing at board 1.
					loopVariable = 0;
					// Only the first twenty items reach a board; later ones are read but no branch
					// matches them. Each branch sets a board and its url field together, so a
					// title and its link always stay paired.
					while (loopVariable < news.size()) {
						ArrayList<String> n = news.get(loopVariable);
						// Each row from readRSSDocument holds the title at position 0 and the link
						// at position 1.
						String title = n.get(0);
						String url = n.get(1);
						if (loopVariable == 0) {
							scoreBoard1.setText(title);
							url1 = url;
						} else if (loopVariable == 1) {
							scoreBoard2.setText(title);
							url2 = url;
						} else if (loopVariable == 2) {
							scoreBoard3.setText(title);
							url3 = url;
						} else if (loopVariable == 3) {
							scoreBoard4.setText(title);
							url4 = url;
						} else if (loopVariable == 4) {
							scoreBoard5.setText(title);
							url5 = url;
						} else if (loopVariable == 5) {
							scoreBoard6.setText(title);
							url6 = url;
						} else if (loopVariable == 6) {
							scoreBoard7.setText(title);
							url7 = url;
						} else if (loopVariable == 7) {
							scoreBoard8.setText(title);
							url8 = url;
						} else if (loopVariable == 8) {
							scoreBoard9.setText(title);
							url9 = url;
						} else if (loopVariable == 9) {
							scoreBoard10.setText(title);
							url10 = url;
						} else if (loopVariable == 10) {
							scoreBoard11.setText(title);
							url11 = url;
						} else if (loopVariable == 11) {
							scoreBoard12.setText(title);
							url12 = url;
						} else if (loopVariable == 12) {
							scoreBoard13.setText(title);
							url13 = url;
						} else if (loopVariable == 13) {
							scoreBoard14.setText(title);
							url14 = url;
						} else if (loopVariable == 14) {
							scoreBoard15.setText(title);
							url15 = url;
						} else if (loopVariable == 15) {
							scoreBoard16.setText(title);
							url16 = url;
						} else if (loopVariable == 16) {
							scoreBoard17.setText(title);
							url17 = url;
						} else if (loopVariable == 17) {
							scoreBoard18.setText(title);
							url18 = url;
						} else if (loopVariable == 18) {
							scoreBoard19.setText(title);
							url19 = url;
						} else if (loopVariable == 19) {
							scoreBoard20.setText(title);
							url20 = url;
						}
						++loopVariable;
					}
					// Fill empty score boards with earlier feed items
					if (scoreBoard7.getText().length() == 0) {
						scoreBoard7.setText(scoreBoard1.getText());
						url7 = url1;
					}
					if (scoreBoard8.getText().length() == 0) {
						scoreBoard8.setText(scoreBoard2.getText());
						url8 = url2;
					}
					if (scoreBoard9.getText().length() == 0) {
						scoreBoard9.setText(scoreBoard3.getText());
						url9 = url3;
					}
					if (scoreBoard10.getText().length() == 0) {
						scoreBoard10.setText(scoreBoard4.getText());
						url10 = url4;
					}
					if (scoreBoard11.getText().length() == 0) {
						scoreBoard11.setText(scoreBoard5.getText());
						url11 = url5;
					}
					if (scoreBoard12.getText().length() == 0) {
						scoreBoard12.setText(scoreBoard6.getText());
						url12 = url6;
					}
					// Board 7 may have been filled from board 1 just above, which is how board 13
					// shows item 1 of a short feed. Running this check before the board 7 block
					// would change that.
					if (scoreBoard13.getText().length() == 0) {
						scoreBoard13.setText(scoreBoard7.getText());
						url13 = url7;
					}
					if (scoreBoard14.getText().length() == 0) {
						scoreBoard14.setText(scoreBoard1.getText());
						url14 = url1;
					}
					if (scoreBoard15.getText().length() == 0) {
						scoreBoard15.setText(scoreBoard2.getText());
						url15 = url2;
					}
					if (scoreBoard16.getText().length() == 0) {
						scoreBoard16.setText(scoreBoard3.getText());
						url16 = url3;
					}
					if (scoreBoard17.getText().length() == 0) {
						scoreBoard17.setText(scoreBoard4.getText());
						url17 = url4;
					}
					if (scoreBoard18.getText().length() == 0) {
						scoreBoard18.setText(scoreBoard5.getText());
						url18 = url5;
					}
					if (scoreBoard19.getText().length() == 0) {
						scoreBoard19.setText(scoreBoard6.getText());
						url19 = url6;
					}
					// Like board 13, this reads board 7 after its own fallback, and it copies url7
					// so the tap target matches the shown title.
					if (scoreBoard20.getText().length() == 0) {
						scoreBoard20.setText(scoreBoard7.getText());
						url20 = url7;
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Parses the feed on the calling thread over the network, so it must not run on the main
	 * thread; notifyFeeds calls it from the refresh thread. It returns one two-element list per
	 * channel item, title then link, in the collection's iteration order. Network and parse errors
	 * propagate to the caller.
	 */
	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {

		// 1. Create the parser
		RssParser parser = 

		RssParserFactory.createDefault();

		// 2. Get the RSS feed from the live scores URL

		Rss rss = parser.parse(new URL("http://static.cricinfo.com/rss/livescores.xml"));

		// 3. Get a list of all Items in the Channel
		Collection items = rss.getChannel().getItems();

		// Built fresh on each call, so a refresh never sees items from an earlier one.
		ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();

		// A channel with no items, or a null item collection, gives an empty list, and notifyFeeds
		// then has nothing to write in its loop.
		if (items != null && !items.isEmpty()) {

			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {

				// The collection is raw, so each element is cast to Item; an element of another
				// type would throw ClassCastException out of this method.
				Item item = (Item) iterator.next();

				ArrayList<String> row = new ArrayList<String>();
				// The row must stay in the shape [title, link], because notifyFeeds reads fixed
				// positions.
				row.add(item.getTitle().toString());
				row.add(item.getLink().toString());
				rows.add(row);

				System.out.println();
			}
		}

		return rows;
	}

	/**
	 * Returning true makes the inflated menu display.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	/**
	 * Handled items return true. Unknown ids go to super, and its result is passed back.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue = true;
		// Handle item selection
		switch (item.getItemId()) {
		// Starts About and then shows a short toast; the toast appears over the new screen as it
		// opens.
		case R.id.menu_about:
			Intent in = new Intent(RecordsList.this, About.class);
			startActivity(in);
			Toast.makeText(this, "About", Toast.LENGTH_SHORT).show();
			break;

		case R.id.menu_rating:
			Toast.makeText(this, "Rate this app", Toast.LENGTH_SHORT).show();
			// An ACTION_VIEW intent with a web address opens it in whichever app handles that
			// link. If no app can, startActivity throws ActivityNotFoundException.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solvavex.cricchat")));
			break;

		case R.id.menu_more:
			Toast.makeText(this, "More Apps for Free", Toast.LENGTH_SHORT).show();
			Intent inters = new Intent(RecordsList.this, Moreapps.class);
			startActivity(inters);
			break;

		// The remaining cases follow the same pattern: a toast naming the action, then an
		// ACTION_VIEW intent for a fixed page.
		case R.id.menu_facebook:
			Toast.makeText(this, "Like us on Facebook", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/100000000000000")));
			break;

		case R.id.menu_twitter:
			Toast.makeText(this, "Follow us on Twitter", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/SampleStudio")));
			break;

		case R.id.menu_link:
			Toast.makeText(this, "Follow us on Linked In", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://lnkd.in/SAMPLE")));
			break;

		case R.id.menu_google:
			Toast.makeText(this, "Like us on Google+", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/0/000000000000000000000/about")));
			break;

		default:
			returnValue = super.onOptionsItemSelected(item);
			break;
		}

		return returnValue;
	}

	/**
	 * All twenty boards share this handler. The chosen url field is null until a refresh has
	 * posted, and the extra is then null. onCreate registers only the boards, so the default
	 * branch is reached only if another view is given this listener.
	 */
	@Override
	public void onClick(View v) {
		// Built before the switch, so each branch only has to add the "url" extra.
		Intent in = new Intent(RecordsList.this, WebViewActivity.class);
		switch (v.getId()) {
		case R.id.scoreBoard1:
			in.putExtra("url", url1);
			break;
		case R.id.scoreBoard2:
			in.putExtra("url", url2);
			break;
		case R.id.scoreBoard3:
			in.putExtra("url", url3);
			break;
		case R.id.scoreBoard4:
			in.putExtra("url", url4);
			break;
		case R.id.scoreBoard5:
			in.putExtra("url", url5);
			break;
		case R.id.scoreBoard6:
			in.putExtra("url", url6);
			break;
		case R.id.scoreBoard7:
			in.putExtra("url", url7);
			break;
		case R.id.scoreBoard8:
			in.putExtra("url", url8);
			break;
		case R.id.scoreBoard9:
			in.putExtra("url", url9);
			break;
		case R.id.scoreBoard10:
			in.putExtra("url", url10);
			break;
		case R.id.scoreBoard11:
			in.putExtra("url", url11);
			break;
		case R.id.scoreBoard12:
			in.putExtra("url", url12);
			break;
		case R.id.scoreBoard13:
			in.putExtra("url", url13);
			break;
		case R.id.scoreBoard14:
			in.putExtra("url", url14);
			break;
		case R.id.scoreBoard15:
			in.putExtra("url", url15);
			break;
		case R.id.scoreBoard16:
			in.putExtra("url", url16);
			break;
		case R.id.scoreBoard17:
			in.putExtra("url", url17);
			break;
		case R.id.scoreBoard18:
			in.putExtra("url", url18);
			break;
		case R.id.scoreBoard19:
			in.putExtra("url", url19);
			break;
		case R.id.scoreBoard20:
			in.putExtra("url", url20);
			break;

		default:
			in.putExtra("url", "http://www.google.com");
			break;
		}

		// Starts for every tap, whichever branch set the extra.
		startActivity(in);
	}
}
