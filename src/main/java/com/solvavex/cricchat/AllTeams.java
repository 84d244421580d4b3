/*
 * Shows a live-score ticker above a list of sixteen teams. onCreate wires twenty score TextViews,
 * starts a background thread that calls notifyFeeds every 25 seconds, and fills the team list.
 * notifyFeeds gets [title, link] pairs from readRSSDocument off the main thread, then posts a
 * runnable through handler that writes titles into the boards and links into the matching url
 * fields on the main thread. Tapping a board opens WebViewActivity with that board's url, and
 * tapping a team opens TotalPlayersList with the row position. onDestroy interrupts the polling
 * thread to end its loop.
 */
package com.solvavex.cricchat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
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

public class AllTeams extends Activity implements View.OnClickListener {

	// Declaring constants and defining strings and defining arrays.

	private TextView scoreBoard1;
	/**
	 * Each scoreBoardN shows item N-1 of the latest feed, counting from zero, and is paired with
	 * urlN, which onClick sends to WebViewActivity.
	 */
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
	private ViewFlipper mFlipper;
	/**
	 * urlN holds the link of whatever title scoreBoardN shows; these fields are written only
	 * inside the runnable posted by notifyFeeds, so they are read and written on the main thread,
	 * and they stay null until a refresh reaches that board.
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
	 * Created while the activity is constructed, so it is bound to the main thread's looper;
	 * posting to it is how the polling thread hands feed data to the views.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;
	/**
	 * Index of the feed item being placed; used only inside the posted runnable, which resets it
	 * to 0 at the start of each refresh.
	 */
	int loopVariable = 0;

	/**
	 * Parallel to logo: index i of both arrays describes one list row, and the row position sent
	 * to TotalPlayersList is that same index, so reordering either array changes which team a tap
	 * opens.
	 */
	String teamname[] = { "Afghanisthan", "Australia", "Bangladesh",
			"England", "Hong Kong", "India", "Ireland", "Nepal", "Netherlands",
			"New Zealand", "Pakistan", "South Africa", "Sri Lanka", "UAE",
			"West Indies", "Zimbabwe" };

	/**
	 * Must hold at least as many entries as teamname, since onCreate indexes it by teamname's
	 * length.
	 */
	int logo[] = { R.raw.afg, R.raw.aus, R.raw.bang, R.raw.eng, R.raw.hong,
			R.raw.ind, R.raw.irel, R.raw.nepal, R.raw.nl, R.raw.nz, R.raw.pak,
			R.raw.sa, R.raw.sl, R.raw.uae, R.raw.wi, R.raw.zim };

	// OnCreate method

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call
		// must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main);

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

		// All twenty boards share this activity as their listener; onClick tells them apart by
		// view id.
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
		mFlipper.startFlipping();
		mFlipper.setInAnimation(AnimationUtils
				.loadAnimation(this, R.anim.push_up_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_out));

		// This polls the feed every 25 seconds until onDestroy interrupts it.
		th = new Thread(new Runnable() {

			public void run() {
				while (true) {
					// Runs the network fetch on this background thread; notifyFeeds catches its
					// own exceptions, so a failed fetch only skips one update and the loop keeps
					// going.
					notifyFeeds();
					try {
						Thread.sleep(25000);
					} catch (InterruptedException e) {
						// If the interrupt arrives while notifyFeeds is fetching, the interrupted
						// status stays set and the next sleep throws at once, so the thread still
						// ends here.
						return;
					}
				}
			}
		});

		// Started before the list is built; the first refresh reaches the views only after
		// onCreate returns, since the posted runnable runs on the busy main thread.
		th.start();
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		for (int i = 0; i < teamname.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("teamname", "" + teamname[i]);
			// SimpleAdapter receives the resource id as a string; for an ImageView target it
			// parses that string back into a drawable resource id.
			hm.put("logo", Integer.toString(logo[i]));
			aList.add(hm);
		}

		// from and to pair up by index: the logo value goes into R.id.logo and the team name into
		// R.id.tname within each teams_layout row.
		String[] from = { "logo", "teamname" };
		int[] to = { R.id.logo, R.id.tname };

		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
				R.layout.teams_layout, from, to);

		ListView listView = (ListView) findViewById(R.id.listss);
		listView.setClickable(true);
		listView.setFocusable(true);
		listView.setAdapter(adapter);
		listView.setItemsCanFocus(false);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent in = new Intent(AllTeams.this, TotalPlayersList.class);
				// position is the row index, equal to the index into teamname; for example a tap
				// on the sixth row, India, sends 5.
				in.putExtra("value", position);
				startActivity(in);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Interrupting ends the polling loop; without this the thread would keep fetching and
		// posting to this activity's views after it is destroyed.
		th.interrupt();
		super.onDestroy();
	}

	public void notifyFeeds() {

		try {
			// Called on the polling thread, so the network read happens here and any failure jumps
			// to the catch below before anything is posted.
			final ArrayList<ArrayList<String>> news = readRSSDocument();

			// Views may only be changed on the main thread, so all text and url updates run in
			// this posted runnable; news is final so the runnable can capture it.
			handler.post(new Runnable() {

				public void run() {
					loopVariable = 0;
					// Each feed item's first element is its title and its second its link, as
					// readRSSDocument builds them; items past the twentieth fall through every
					// branch and are skipped, and with an empty feed the loop never runs.
					while (loopVariable < news.size()) {
						ArrayList<String> n = news.get(loopVariable);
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

						loopVariable++;
					}

					// Fill boards the feed left empty by copying earlier ones, in this fixed order
					// so later copies can read earlier results. Example with three items: boards 1
					// to 3 are set, 7 to 9 copy 1 to 3, 10 to 12 stay empty because 4 to 6 are
					// empty, 13 copies 7 and so shows item 1, 14 to 16 copy 1 to 3, 17 to 19 stay
					// empty and 20 copies 7. Text from an earlier refresh is not cleared first, so
					// a board that once held text is not refilled here.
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

					if (scoreBoard20.getText().length() == 0) {
						scoreBoard20.setText(scoreBoard7.getText());
						url20 = url7;
					}

				}
			});

		} catch (Exception e) {
			// Swallowing the exception leaves the boards and urls as they were; the polling loop
			// retries after its next sleep.
			e.printStackTrace();
		}
	}

	// Reading off RSS Feeds

	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {
		// Parsing from a URL blocks on the network, so this must not run on the main thread;
		// notifyFeeds calls it from the polling thread.
		RssParser parser = RssParserFactory.createDefault();

		Rss rss = parser
				.parse(new URL("http://static.cricinfo.com/rss/livescores.xml"));

		Collection items = rss.getChannel().getItems();

		ArrayList<ArrayList<String>> feedNews = new ArrayList<ArrayList<String>>();

		// A missing or empty item collection yields an empty list, which makes notifyFeeds skip
		// the placing loop while still running its copy step.
		if (items == null || items.isEmpty()) {
			return feedNews;
		}

		Item item;

		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			item = (Item) iterator.next();

			// Each entry is a two-element list, title then link; notifyFeeds reads them by index 0
			// and 1, so this order must not change.
			ArrayList<String> newsItem = new ArrayList<String>();

			newsItem.add(item.getTitle().toString());

			newsItem.add(item.getLink().toString());

			// Items keep the feed's order, which decides which board each title lands on.
			feedNews.add(newsItem);
			System.out.println();
		}

		return feedNews;
	}

	// Options Menu

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for every handled id; unknown ids fall to the default branch, which lets the
		// superclass decide.
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.menu_about:
			Intent in = new Intent(AllTeams.this, About.class);
			startActivity(in);
			break;
		case R.id.menu_rating:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.solvavex.cricchat")));
			break;
		case R.id.menu_more:
			Intent inters = new Intent(AllTeams.this, Moreapps.class);
			startActivity(inters);
			break;
		case R.id.menu_facebook:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://facebook.example/pages/samplestudio")));
			break;

		case R.id.menu_twitter:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://twitter.example/samplestudio")));
			break;
		case R.id.menu_link:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://links.example/samplestudio")));
			break;
		case R.id.menu_google:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://plus.example/samplestudio/about")));
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	/**
	 * Looks up the url paired with the tapped board; before a refresh reaches that board the field
	 * is null and is sent as such.
	 */
	public void onClick(View v) {
		Intent in = new Intent(AllTeams.this, WebViewActivity.class);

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
			// Only reached for a view id that is not one of the twenty boards.
			in.putExtra("url", "http://www.google.com");
		}
		// The intent always starts WebViewActivity, whichever branch set the url extra.
		startActivity(in);

	}
}
