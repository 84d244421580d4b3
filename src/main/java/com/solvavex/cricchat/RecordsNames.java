/*
 * Shows a searchable list of cricket record categories alongside twenty tappable ticker boards fed
 * from a live-score RSS feed. onCreate binds the boards, builds the list rows from two parallel
 * arrays and starts a background thread that calls notifyFeeds at once, then again 25 seconds
 * after each pass. notifyFeeds does the blocking feed read through readRSSDocument on that thread
 * and posts the titles and links to the main thread, which writes them into the boards and the url
 * fields. onClick reads those url fields to open a board's link in WebViewActivity, a list tap
 * opens RecordsList with the record's index, and onDestroy interrupts the refresh thread.
 */
package com.solvavex.cricchat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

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

public class RecordsNames extends Activity implements View.OnClickListener {
	/**
	 * Board n shows the title of feed item n-1, or a copy of an earlier board's title. It is
	 * written only on the main thread, inside the runnable that notifyFeeds posts.
	 */
	private TextView scoreBoard1;
	private TextView scoreBoard2;
	private TextView scoreBoard3;
	private TextView scoreBoard4;
	private TextView scoreBoard5;
	private TextView scoreBoard6;
	private TextView scoreBoard7;
	private TextView scoreBoard8;
	private TextView scoreBoard9;
	private TextView scoreBoard10;
	private TextView scoreBoard11;
	private TextView scoreBoard12;
	private TextView scoreBoard13;
	private TextView scoreBoard14;
	private TextView scoreBoard15;
	private TextView scoreBoard16;
	private TextView scoreBoard17;
	private TextView scoreBoard18;
	private TextView scoreBoard19;
	private TextView scoreBoard20;
	/**
	 * Field urln holds the link for board n and is what onClick passes on. Each field stays null
	 * until a refresh assigns it, and it is always reassigned in the same step as its board's
	 * text.
	 */
	private String url1;
	private String url2;
	private String url3;
	private String url4;
	private String url5;
	private String url6;
	private String url7;
	private String url8;
	private String url9;
	private String url10;
	private String url11;
	private String url12;
	private String url13;
	private String url14;
	private String url15;
	private String url16;
	private String url17;
	private String url18;
	private String url19;
	private String url20;

	/**
	 * Kept as a field because the search box's TextWatcher filters this same adapter on every
	 * keystroke.
	 */
	SimpleAdapter adapter;
	/**
	 * The no-argument Handler binds to the thread that builds the activity, the main thread.
	 * Posting through it is how feed results reach the views from the refresh thread.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;
	/**
	 * Index for the posted runnable's board loop. It is reset to 0 at the start of each run, so a
	 * fresh pass always begins at board 1.
	 */
	int loopVariable = 0;
	/**
	 * Flips automatically between its child views, using the push-up animations set in onCreate.
	 */
	private ViewFlipper mFlipper;

	/**
	 * Display names for the record list, in list order. A name's position here is the value sent
	 * to RecordsList when its row is tapped.
	 */
	String[] recordnames = { "20-20 Overview", "20-20 Summary",
			"20-20 Team Perform", "2007 Best Bowling Fig",
			"2007 Highest Strikerates", "2007 Highest Teamtotals",
			"2007 High Part By Runs", "2007 High Part By Wickets",
			"2007 High Score", "2007 Lowest Team Totals", "2007 Maiden Overs",
			"2007 Most Catches In An Inn", "2007 Most Catches In The Tournament",
			"2007 Most Dissmissals", "2007 Most Dissmissals In An Inn",
			"2007 Most Runs", "2007 Most Sixes", "2007 Most Sixes In An Inn",
			"2007 Most Wickets", "2009 Best Economyrates",
			"2009 Highest Strikerates", "2009 Highest Totals",
			"2009 High Match Aggregates", "2009 High Part By Runs",
			"2009 High Part By Wicket", "2009 High Scores",
			"2009 Highest Victory By Wicket",
			"2009 Largest Victory By balls Remaining",
			"2009 Largest Victory By Runs", "2009 Match Results",
			"2009 Most Catches", "2009 Most Catches In An Inn",
			"2009 Most Dissmissals", "2009 Most Diss In An Inn",
			"2009 Most Extras In An Inn", "2009 Most Fifties",
			"2009 Most Part By Wicket", "2009 Most Runs", "2009 Most Sixes",
			"2009 Most Wickets", "2010 Best Bat Strikerates",
			"2010 Best Economyrates", "2010 High Scores", "2010 Most Runs",
			"2010 Most Sixes", "2010 most Wickets",
			"2012 Biggest Victory By Runs", "2012 Best Bowling Fig In An Inn",
			"2012 Best Economyrates",
			"2012 Biggest Victory By balls Remaining",
			"2012 Biggest Victory By Wickets", "2012 High Strikerates",
			"2012 High Totals", "2012 Most Runs",
			"2012 Most Runs Conceded In An Inn", "2012 Most Sixes",
			"2012 Most Wickets"

	};
	/**
	 * Raw resource ids for the row icons. They are put into the row maps as decimal strings.
	 */
	int[] icons = { R.raw.battingball, R.raw.battingball, R.raw.battingball,
			R.raw.balls, R.raw.strikerate, R.raw.batballwkt,
			R.raw.battingball, R.raw.batballwkt, R.raw.six, R.raw.batballwkt,
			R.raw.ballss, R.raw.catchs, R.raw.catchs, R.raw.stump,
			R.raw.stump, R.raw.runs, R.raw.sixer, R.raw.sixer, R.raw.wicketball,
			R.raw.wicketball, R.raw.strikerate, R.raw.batballwkt, R.raw.allrond,
			R.raw.battingball, R.raw.batballwkt, R.raw.high, R.raw.allrond,
			R.raw.ballss, R.raw.six, R.raw.batball, R.raw.catchs,
			R.raw.catchs, R.raw.stump, R.raw.stump, R.raw.ballss, R.raw.fifty,
			R.raw.batballwkt, R.raw.runs, R.raw.sixer, R.raw.wicketball,
			R.raw.strikerate, R.raw.wicketball, R.raw.high, R.raw.runs,
			R.raw.sixer, R.raw.wicketball, R.raw.six, R.raw.balls,
			R.raw.wicketball, R.raw.ballss, R.raw.wicketball,
			R.raw.strikerate, R.raw.batballwkt, R.raw.runs, R.raw.runs,
			R.raw.sixer, R.raw.wicketball };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.recordsnames);
		EditText search = (EditText) findViewById(R.id.searchrecord);
		scoreBoard1 = (TextView) findViewById(R.id.scoreBoard1);
		scoreBoard2 = (TextView) findViewById(R.id.scoreBoard2);
		scoreBoard3 = (TextView) findViewById(R.id.scoreBoard3);
		scoreBoard4 = (TextView) findViewById(R.id.scoreBoard4);
		scoreBoard5 = (TextView) findViewById(R.id.scoreBoard5);
		scoreBoard6 = (TextView) findViewById(R.id.scoreBoard6);
		scoreBoard7 = (TextView) findViewById(R.id.scoreBoard7);
		scoreBoard8 = (TextView) findViewById(R.id.scoreBoard8);
		scoreBoard9 = (TextView) findViewById(R.id.scoreBoard9);
		scoreBoard10 = (TextView) findViewById(R.id.scoreBoard10);
		scoreBoard11 = (TextView) findViewById(R.id.scoreBoard11);
		scoreBoard12 = (TextView) findViewById(R.id.scoreBoard12);
		scoreBoard13 = (TextView) findViewById(R.id.scoreBoard13);
		scoreBoard14 = (TextView) findViewById(R.id.scoreBoard14);
		scoreBoard15 = (TextView) findViewById(R.id.scoreBoard15);
		scoreBoard16 = (TextView) findViewById(R.id.scoreBoard16);
		scoreBoard17 = (TextView) findViewById(R.id.scoreBoard17);
		scoreBoard18 = (TextView) findViewById(R.id.scoreBoard18);
		scoreBoard19 = (TextView) findViewById(R.id.scoreBoard19);
		scoreBoard20 = (TextView) findViewById(R.id.scoreBoard20);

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

		mFlipper = (ViewFlipper) this.findViewById(R.id.flipper);
		// Starts the automatic flipping. The in and out animations set just after apply to every
		// later flip.
		mFlipper.startFlipping();
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_out));
		// Refresh the live score ticker every 25 seconds
		th = new Thread(new Runnable() {

			@Override
			public void run() {
				// Leaves the loop only when an interrupt arrives during sleep. onDestroy sends
				// that interrupt.
				while (true) {
					notifyFeeds();
					try {
						// The first fetch has already run by now, so the boards fill right after
						// start rather than after 25 seconds.
						Thread.sleep(25000);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		th.start();
		// Declared final so the item-click listener below can look rows up in it. It holds every
		// record row, whatever filter is applied.
		final List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// recordnames and icons have the same length. Entry i of each array describes the same
		// row, so adding or removing a record means editing both arrays in step.
		for (int i = 0; i < recordnames.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("txt", "" + recordnames[i]);
			// Stored as a string because SimpleAdapter binds a string value to an ImageView by
			// reading it as a resource id when it parses as an integer.
			hm.put("icon", Integer.toString(icons[i]));
			aList.add(hm);
		}
		// Keys and view ids pair by position: "icon" goes to R.id.icon and "txt" goes to R.id.txt
		// in each inflated listview_layout row.
		String[] from = { "icon", "txt" };
		int[] to = { R.id.icon, R.id.txt };

		adapter = new SimpleAdapter(getBaseContext(), aList,
				R.layout.listview_layout, from, to);
		ListView listView = (ListView) findViewById(R.id.listss);
		listView.setAdapter(adapter);
		listView.setFastScrollEnabled(true);

		search.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// When user changed the Text
				RecordsNames.this.adapter.getFilter().filter(cs);

			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				// selected item
				Intent in = new Intent(RecordsNames.this, RecordsList.class);
				// RecordsList receives under "value" the clicked row's index among all 57 records,
				// which the row's map gives back even while a filter shows fewer rows.
				in.putExtra("value", aList.indexOf(arg0.getItemAtPosition(arg2)));

				// Starts RecordsList, which receives the index computed above.
				RecordsNames.this.startActivity(in);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Interrupting makes the refresh thread's sleep throw, so its run method returns. The
		// thread then stops fetching and posting updates to this activity's views.
		th.interrupt();
		super.onDestroy();
	}

	/**
	 * Called only on the refresh thread. The network read happens here, and every view change is
	 * deferred to the main thread through handler.post. The result list is final so the posted
	 * runnable can read it.
	 */
	public void notifyFeeds() {
		try {
			final ArrayList<ArrayList<String>> news = readRSSDocument();
			handler.post(new Runnable() {

				@Override
				public void run() {
					// The loop runs over every feed row, but only indexes 0 to 19 match a branch.
					// Rows past the twentieth are skipped, and boards past the feed's length keep
					// their earlier text and URL.
					loopVariable = 0;
					while (loopVariable < news.size()) {

						ArrayList<String> row = news.get(loopVariable);
						String title = row.get(0);
						String url = row.get(1);
						// Row i goes to board i+1 and url i+1. Each row holds the title at index 0
						// and the link at index 1, as readRSSDocument builds it.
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

						loopVariable++;
					}
					// Fill empty boards by repeating earlier entries
					if (scoreBoard7.getText().length() == 0) {
						// Boards 7 to 12 copy boards 1 to 6 when empty. Boards 1 to 6 are never
						// filled by copying, so they stay empty when the feed has fewer items.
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
					// Board 13 copies board 7, which may itself have been filled from board 1
					// earlier in this same pass. With a three-item first feed, item 1 ends up on
					// boards 1, 7, 13, 14 and 20, while boards 4 to 6, 10 to 12 and 17 to 19 stay
					// empty.
					if (scoreBoard13.getText().length() == 0) {
						scoreBoard13.setText(scoreBoard7.getText());
						url13 = url7;
					}
					if (scoreBoard14.getText().length() == 0) {
						// Boards 14 to 19 copy boards 1 to 6 again, so the cycle repeats with a
						// period of seven boards.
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
					if (scoreBoard20.getText().length() == 0) {
						scoreBoard20.setText(scoreBoard7.getText());
						url20 = url7;
					}
				}
			});

		} catch (Exception e) {
			// Any failure to fetch or parse the feed ends up here, before anything is posted. The
			// boards keep their current text, and the next attempt comes after the refresh
			// thread's next 25-second sleep.
			e.printStackTrace();
		}
	}

	/**
	 * Blocks on network I/O, so it must run off the main thread; here only notifyFeeds on the
	 * refresh thread calls it. It returns one two-element row per feed item, title first and link
	 * second, in feed order.
	 */
	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {
		RssParser parser = RssParserFactory.createDefault();
		URL url = new URL("http://static.cricinfo.com/rss/livescores.xml");
		// Fetches the feed over HTTP and parses it in a single call. Connection and parse errors
		// propagate to notifyFeeds.
		Rss rss = parser.parse(url);

		Collection items = rss.getChannel().getItems();
		Item item = null;
		ArrayList<ArrayList<String>> results = new ArrayList<ArrayList<String>>();
		// A null or empty item collection yields an empty list. notifyFeeds then updates no board
		// from the feed and only runs its copy step over the existing texts.
		if (items != null && !items.isEmpty()) {

			for (Iterator iterator = items.iterator(); iterator.hasNext();) {
				item = (Item) iterator.next();
				ArrayList<String> row = new ArrayList<String>();

				// Index 0 holds the title and index 1 the link. notifyFeeds reads the rows by
				// these positions, so the order must not change.
				row.add(item.getTitle().toString());
				row.add(item.getLink().toString());

				results.add(row);

				System.out.println();
			}
			return results;
		}
		return results;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Each handled id shows a short toast, starts an activity or an ACTION_VIEW intent, and
		// falls through to return true. Unknown ids go to the default handler.
		switch (item.getItemId()) {

		case R.id.menu_about:
			Intent in = new Intent(this, About.class);

			this.startActivity(in);
			Toast.makeText(this, "About", Toast.LENGTH_SHORT).show();
			break;
		case R.id.menu_more:
			Toast.makeText(this, "More Apps for Free", Toast.LENGTH_SHORT)
					.show();
			Intent inters = new Intent(this, Moreapps.class);

			this.startActivity(inters);
			break;
		case R.id.menu_rating:
			Toast.makeText(this, "Rate this app", Toast.LENGTH_SHORT).show();
			// ACTION_VIEW with a web URI lets the system choose an app that can show it, such as a
			// browser or the store app.
			Intent in1 = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.solvavex.cricchat"));
			startActivity(in1);
			break;

		case R.id.menu_facebook:
			Toast.makeText(this, "Like us on Facebook", Toast.LENGTH_SHORT).show();
			Intent in4 = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/pages/ExampleStudio/000000000000000"));
			startActivity(in4);
			break;

		case R.id.menu_twitter:
			Toast.makeText(this, "Follow us on Twitter", Toast.LENGTH_SHORT)
					.show();
			Intent in5 = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("https://twitter.com/ExampleStudio"));
			startActivity(in5);
			break;
		case R.id.menu_link:
			Toast.makeText(this, "Follow us on Linked In", Toast.LENGTH_SHORT).show();
			Intent in6 = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("http://lnkd.in/EXAMPLE"));
			startActivity(in6);
			break;

		case R.id.menu_google:
			Toast.makeText(this, "Like us on Google+", Toast.LENGTH_SHORT).show();
			Intent ins7 = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("https://plus.google.com/u/0/000000000000000000000/about"));
			startActivity(ins7);
			break;
		default:
			return super.onOptionsItemSelected(item);

		}

		return true;
	}

	@Override
	public void onClick(View v) {
		// Every board shares this one listener, so the view id decides which url field is sent to
		// WebViewActivity under the "url" extra.
		Intent in = new Intent(RecordsNames.this, WebViewActivity.class);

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

		// Covers any other view handed to this listener, giving WebViewActivity a fixed page
		// instead of a board's link.
		default:
			in.putExtra("url", "http://www.google.com");
			break;
		}
		this.startActivity(in);
	}

}
