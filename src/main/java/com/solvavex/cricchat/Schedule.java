/*
 * Shows a cricket tournament schedule as a list and a rotating ticker of live-score items read
 * from an RSS feed. onCreate connects twenty ticker views to this activity's click handler, starts
 * a background thread that calls notifyFeeds repeatedly, and builds the schedule rows from
 * parallel arrays. notifyFeeds fetches the feed through readRSSDocument off the main thread, then
 * posts a Runnable to the main-thread handler. That Runnable writes each item's title into a
 * ticker view and its link into the matching url field. onClick reads those url fields to open the
 * chosen item in WebViewActivity, and the options menu opens external pages or other activities.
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

/**
 * Acts as its own click listener, so one onClick serves all twenty ticker views by switching on
 * the view id.
 */
public class Schedule extends Activity implements View.OnClickListener {

	/**
	 * Once startFlipping is called in onCreate, it rotates its child views by itself, sliding each
	 * one in and out with the push-up animations.
	 */
	private ViewFlipper mFlipper;

	/**
	 * The twenty ticker slots. Slot n shows the title of feed item n-1 and is paired with field
	 * urln. They are assigned in onCreate, so nothing may touch them before it runs.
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
	 * Link of the feed item shown in the matching scoreBoard field. It is null until a refresh
	 * fills that slot, and onClick passes it on unchanged.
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
	 * Created while the activity is constructed on the main thread, so it is bound to the main
	 * looper and runs posted work where views may be touched.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;
	/**
	 * Index into the latest feed list. Only the posted Runnable in notifyFeeds reads or writes it,
	 * and that Runnable resets it to 0 on every refresh.
	 */
	int loopVariable = 0;

	/**
	 * This array and the seven after it are parallel: index i of each describes schedule row i.
	 * onCreate walks them up to matchnumber.length (35), so each one needs at least that many
	 * entries or row building throws ArrayIndexOutOfBoundsException.
	 */
	String[] matchnumber = { "Match 1", "Match 2", "Match 3", "Match 4",
			"Match 5", "Match 6", "Match 7", "Match 8", "Match 9", "Match 10",
			"Match 11", "Match 12", "Match 13", "Match 14", "Match 15",
			"Match 16", "Match 17", "Match 18", "Match 19", "Match 20",
			"Match 21", "Match 22", "Match 23", "Match 24", "Match 25",
			"Match 26", "Match 27", "Match 28", "Match 29", "Match 30",
			"Match 31", "Match 32", "Semi Final 1", "Semi Final 2", "Final" };
	String[] groupnumber = { "Group A", "Group A", "Group B", "Group B",
			"Group A", "Group A", "Group B", "Group B", "Group A", "Group A",
			"Group B", "Group B", "Group 2", "Group 1", "Group 1", "Group 2",
			"Group 2", "Group 1", "Group 1", "Group 2", "Group 1", "Group 1",
			"Group 2", "Group 2", "Group 1", "Group 1", "Group 2", "Group 2",
			"Group 1", "Group 1", "Group 2", "Group 2", " ", " ", " " };
	/**
	 * Raw resource ids. onCreate stores each one as a decimal string, which SimpleAdapter turns
	 * back into an image resource when it binds an ImageView. The last entry pairs with the TBD
	 * final row.
	 */
	int[] teamonelogo = { R.raw.bang, R.raw.nepal, R.raw.zim, R.raw.uae,
			R.raw.afg, R.raw.bang, R.raw.zim, R.raw.irel, R.raw.afg,
			R.raw.bang, R.raw.zim, R.raw.irel, R.raw.ind, R.raw.sl,
			R.raw.eng, R.raw.pak, R.raw.wi, R.raw.nz, R.raw.sl, R.raw.bang,
			R.raw.sa, R.raw.eng, R.raw.wi, R.raw.bang, R.raw.nz, R.raw.eng,
			R.raw.pak, R.raw.ind, R.raw.eng, R.raw.sl, R.raw.bang, R.raw.wi,
			R.raw.sl, R.raw.ind, R.raw.ic_launcher };
	int[] teamtwologo = { R.raw.afg, R.raw.hong, R.raw.irel, R.raw.nl,
			R.raw.hong, R.raw.nepal, R.raw.nl, R.raw.uae, R.raw.nepal,
			R.raw.hong, R.raw.uae, R.raw.nl, R.raw.pak, R.raw.sa, R.raw.nz,
			R.raw.aus, R.raw.ind, R.raw.sa, R.raw.nl, R.raw.wi, R.raw.nl,
			R.raw.sl, R.raw.aus, R.raw.ind, R.raw.nl, R.raw.sa, R.raw.bang,
			R.raw.aus, R.raw.nl, R.raw.nz, R.raw.aus, R.raw.pak, R.raw.wi,
			R.raw.sa, R.raw.ic_launcher };
	String[] teamonename = { "Bangladesh", "Nepal", "Zimbabwe",
			"United Arab Emirates", "Afghanistan", "Bangladesh", "Zimbabwe",
			"Ireland", "Afghanistan", "Bangladesh", "Zimbabwe", "Ireland",
			"India", "Sri Lanka", "England", "Pakistan", "West Indies",
			"New Zealand", "Sri Lanka", "Bangladesh", "South Africa",
			"England", "West Indies", "Bangladesh", "New Zealand", "England",
			"Pakistan", "India", "England", "Sri Lanka", "Bangladesh",
			"West Indies", "Sri Lanka", "India", "TBD" };
	String[] teamtwoname = { "Afghanistan", "Hong Kong", "Ireland",
			"Netherlands", "Hong Kong", "Nepal", "Netherlands",
			"United Arab Emirates", "Nepal", "Hong Kong",
			"United Arab Emirates", "Netherlands", "Pakistan", "South Africa",
			"New Zealand", "Australia", "India", "South Africa",
			"Netherlands", "West Indies", "Netherlands", "Sri Lanka",
			"Australia", "India", "Netherlands", " South Africa", "Bangladesh",
			"Australia", "Netherlands", "New Zealand", "Australia", "Pakistan",
			"West Indies", "South Africa", "TBD" };
	String[] venue = { "Shere Bangla National Cricket Stadium, Mirpur.",
			" Zahur Ahmed Chowdhury Stadium, Chittagong.",
			" Sylhet International Cricket Stadium, Sylhet.",
			" Sylhet International Cricket Stadium, Sylhet.",
			" Zahur Ahmed Chowdhury Stadium, Chittagong.",
			" Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Sylhet International Cricket Stadium, Sylhet.",
			"Sylhet International Cricket Stadium, Sylhet.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Sylhet International Cricket Stadium, Sylhet.",
			"Sylhet International Cricket Stadium, Sylhet.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Zahur Ahmed Chowdhury Stadium, Chittagong.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Shere Bangla National Cricket Stadium, Mirpur.",
			"Shere Bangla National Cricket Stadium, Mirpur." };
	String[] datetime = { "March 16th 2014-9:30am GMT",
			"March 16th 2014-1:30pm GMT", "March 17th 2014-9:30am GMT",
			"March 17th 2014-1:30pm GMT", "March 18th 2014-9:30am GMT",
			"March 18th 2014-1:30pm GMT", "March 19th 2014-9:30am GMT",
			"March 19th 2014-1:30pm GMT", "March 20th 2014-9:30am GMT",
			"March 20th 2014-1:30pm GMT", "March 21st 2014-5:30am GMT",
			"March 21st 2014-9:30am GMT", "March 21st 2014-1:30pm GMT",
			"March 22nd 2014-9:30am GMT", "March 22nd 2014-1:30pm GMT",
			"March 23rd 2014-9:30am GMT", "March 23rd 2014-1:30pm GMT",
			"March 24th 2014-9:30am GMT", "March 24th 2014-1:30pm GMT",
			"March 25th 2014-1:30pm GMT", "March 27th 2014-9:30am GMT",
			"March 27th 2014-1:30pm GMT", "March 28th 2014-9:30am GMT",
			"March 28th 2014-1:30pm GMT", "March 29th 2014-9:30am GMT",
			"March 29th 2014-1:30pm GMT", "March 30th 2014-9:30am GMT",
			"March 30th 2014-1:30pm GMT", "March 31st 2014-9:30am GMT",
			"March 31st 2014-1:30pm GMT", "April 1st 2014-9:30am GMT",
			"April 1st 2014-1:30pm GMT", "April 3rd 2014-1:00pm GMT",
			"April 4th 2014-1:00pm GMT", "April 6th 2014-1:00pm GMT" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because requesting a window feature after content has
		// been added throws.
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

		// Every slot shares this activity as its listener, and onClick tells them apart by view
		// id.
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
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_out));

		// Refresh the live scores every 25 seconds
		th = new Thread(new Runnable() {
			@Override
			public void run() {
				// The network read must stay off the main thread, which is why it runs here. The
				// 25 s sleep starts after each fetch, so the real period is 25 s plus fetch time.
				// The loop ends when onDestroy interrupts it.
				while (true) {
					notifyFeeds();
					try {
						Thread.sleep(25000);
					} catch (InterruptedException e) {
						return;
					}

				}
			}

		});
		// Started before the list is built. The first fetch still cannot reach the views early,
		// because its results are posted to handler and run only after onCreate has returned to
		// the main looper.
		th.start();

		// One map per schedule row, keyed by the names listed in from.
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		for (int i = 0; i < matchnumber.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("matchnumber", "" + matchnumber[i]);
			hm.put("groupnumber", "" + groupnumber[i]);
			hm.put("teamoneimage", Integer.toString(teamonelogo[i]));
			hm.put("teamtwoimage", Integer.toString(teamtwologo[i]));
			hm.put("teamonename", "" + teamonename[i]);
			hm.put("teamtwoname", "" + teamtwoname[i]);
			hm.put("venue", "" + venue[i]);
			hm.put("datetime", "" + datetime[i]);
			aList.add(hm);
		}

		// from and to are matched by position: key k fills the view with id to[k] inside each row.
		String[] from = { "matchnumber", "groupnumber", "teamoneimage",
				"teamtwoimage", "teamonename", "teamtwoname", "venue",
				"datetime" };

		int[] to = { R.id.matchno, R.id.groupno, R.id.teamoneimage,
				R.id.teamtwoimage, R.id.teamonename, R.id.teamtwoname,
				R.id.venue, R.id.datetime };

		// Instantiating an adapter to store each items
		// R.layout.scheduleformat defines the layout of each item
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
				R.layout.scheduleformat, from, to);

		// Getting a reference to listview of main.xml layout file
		ListView listView = (ListView) findViewById(R.id.listss);

		// Setting the adapter to the listView
		listView.setAdapter(adapter);

	}

	@Override
	protected void onDestroy() {
		// Stops the refresh loop. An interrupt during the sleep returns at once. An interrupt that
		// lands during a fetch leaves the flag set, so the next sleep throws and the loop returns.
		// A fetch already under way may still finish and post one last update.
		th.interrupt();
		super.onDestroy();
	}

	/**
	 * Runs on the refresh thread: the fetch happens here, and only the view updates are posted to
	 * handler. Any exception from the fetch is printed and swallowed, so the slots keep their
	 * previous text and the next cycle tries again. Exceptions thrown later inside the posted
	 * Runnable are outside this try.
	 */
	public void notifyFeeds() {

		try {
			// Declared final so the posted Runnable can read it. Each entry is a [title, link]
			// pair, in the order readRSSDocument builds it.
			final ArrayList<ArrayList<String>> news = readRSSDocument();

			handler.post(new Runnable() {
				public void run() {
					loopVariable = 0;
					// Items past the twentieth match no branch and are skipped. An empty feed
					// leaves every slot unchanged before the fill-in below.
					while (loopVariable < news.size()) {
						ArrayList<String> arr = news.get(loopVariable);
						String text = arr.get(0);
						String link = arr.get(1);

						// Item i goes to scoreBoard(i+1) and url(i+1), so a slot's text and link
						// here come from the same item.
						if (loopVariable == 0) {
							scoreBoard1.setText(text);
							url1 = link;
						} else if (loopVariable == 1) {
							scoreBoard2.setText(text);
							url2 = link;

						} else if (loopVariable == 2) {
							scoreBoard3.setText(text);
							url3 = link;

						} else if (loopVariable == 3) {
							scoreBoard4.setText(text);
							url4 = link;

						} else if (loopVariable == 4) {
							scoreBoard5.setText(text);
							url5 = link;

						} else if (loopVariable == 5) {
							scoreBoard6.setText(text);
							url6 = link;

						} else if (loopVariable == 6) {
							scoreBoard7.setText(text);
							url7 = link;

						} else if (loopVariable == 7) {
							scoreBoard8.setText(text);
							url8 = link;
						} else if (loopVariable == 8) {
							scoreBoard9.setText(text);
							url9 = link;

						} else if (loopVariable == 9) {
							scoreBoard10.setText(text);
							url10 = link;

						}

						else if (loopVariable == 10) {
							scoreBoard11.setText(text);
							url11 = link;

						} else if (loopVariable == 11) {
							scoreBoard12.setText(text);
							url12 = link;

						}

						else if (loopVariable == 12) {
							scoreBoard13.setText(text);
							url13 = link;

						}

						else if (loopVariable == 13) {
							scoreBoard14.setText(text);
							url14 = link;

						}

						else if (loopVariable == 14) {
							scoreBoard15.setText(text);
							url15 = link;

						}

						else if (loopVariable == 15) {
							scoreBoard16.setText(text);
							url16 = link;

						}

						else if (loopVariable == 16) {
							scoreBoard17.setText(text);
							url17 = link;

						} else if (loopVariable == 17) {
							scoreBoard18.setText(text);
							url18 = link;

						} else if (loopVariable == 18) {
							scoreBoard19.setText(text);
							url19 = link;
						} else if (loopVariable == 19) {

							scoreBoard20.setText(text);
							url20 = link;

						}

						loopVariable++;

					}
					// Fill empty score boards by repeating earlier entries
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
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Blocks on the network, so callers must be off the main thread. It returns one two-element
	 * list per item, with the title at index 0 and the link at index 1, in the collection's
	 * iteration order; notifyFeeds depends on that layout. A null or empty item collection gives
	 * an empty list. Parse and network failures propagate to the caller as exceptions.
	 */
	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {
		RssParser rssParser = RssParserFactory.createDefault();
		Rss rss = rssParser.parse(new URL(
				"http://static.cricinfo.com/rss/livescores.xml"));
		Collection<Item> items = rss.getChannel().getItems();
		ArrayList<ArrayList<String>> result = new ArrayList<ArrayList<String>>();

		if ((items != null) && (!items.isEmpty())) {
			for (Iterator<Item> i = items.iterator(); i.hasNext();) {
				Item item = i.next();
				ArrayList<String> entry = new ArrayList<String>();
				entry.add(item.getTitle().toString()); // Add first
														// entry(Title)
				entry.add(item.getLink().toString());
				result.add(entry);
				System.out.println();
			}
			return result;
		} else {
			return result;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Each known item shows a short toast and then opens either an external page through
	 * ACTION_VIEW or another activity in this app. It returns true to mark the selection handled.
	 * Unknown ids fall through to the base class.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_rating:
			Toast.makeText(this, "Rate this app", Toast.LENGTH_SHORT).show();
			// ACTION_VIEW with a web Uri lets the system choose which app opens the page. If no
			// app can handle it, startActivity throws ActivityNotFoundException, and nothing here
			// catches it.
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.example.samplestudio")));
			return true;

		case R.id.menu_more:
			Toast.makeText(this, "More Apps for Free", Toast.LENGTH_SHORT)
					.show();
			Intent inters = new Intent(this, Moreapps.class);
			startActivity(inters);

			return true;

		case R.id.menu_twitter:
			Toast.makeText(this, "Follow us on Twitter", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://twitter.com/SampleStudio")));
			return true;
			
		case R.id.menu_facebook:
			Toast.makeText(this, "Like us on Facebook", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/pages/SampleStudio/000000000000000")));
			return true;

		case R.id.menu_link:
			Toast.makeText(this, "Follow us on Linked In",
					Toast.LENGTH_SHORT).show();
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://lnkd.in/SampleStudio")));
			return true;

		case R.id.menu_google:
			Toast.makeText(this, "Like us on Google+", Toast.LENGTH_SHORT)
					.show();
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://plus.google.com/u/0/000000000000000000000/about")));
			return true;

		case R.id.menu_about:
			Intent in = new Intent(this, About.class);
			startActivity(in);
			Toast.makeText(this, "About", Toast.LENGTH_SHORT).show();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Builds one intent for WebViewActivity and varies only its url extra. The extra is read from
	 * the slot's url field at click time, so a slot that no refresh has filled passes null. Clicks
	 * from any other view fall to the default branch, which uses a fixed address.
	 */
	@Override
	public void onClick(View v) {

		Intent in = new Intent(this, WebViewActivity.class);
		switch (v.getId()) {
		case R.id.scoreBoard1: {
			in.putExtra("url", url1);
			break;
		}
		case R.id.scoreBoard2: {
			in.putExtra("url", url2);
			break;
		}
		case R.id.scoreBoard3: {
			in.putExtra("url", url3);
			break;
		}
		case R.id.scoreBoard4: {
			in.putExtra("url", url4);
			break;
		}
		case R.id.scoreBoard5: {
			in.putExtra("url", url5);
			break;
		}
		case R.id.scoreBoard6: {
			in.putExtra("url", url6);
			break;
		}
		case R.id.scoreBoard7: {
			in.putExtra("url", url7);
			break;
		}
		case R.id.scoreBoard8: {
			in.putExtra("url", url8);
			break;
		}
		case R.id.scoreBoard9: {
			in.putExtra("url", url9);
			break;
		}
		case R.id.scoreBoard10: {
			in.putExtra("url", url10);
			break;
		}
		case R.id.scoreBoard11: {
			in.putExtra("url", url11);
			break;
		}
		case R.id.scoreBoard12: {
			in.putExtra("url", url12);
			break;
		}
		case R.id.scoreBoard13: {
			in.putExtra("url", url13);
			break;
		}
		case R.id.scoreBoard14: {
			in.putExtra("url", url14);
			break;
		}
		case R.id.scoreBoard15: {
			in.putExtra("url", url15);
			break;
		}
		case R.id.scoreBoard16: {
			in.putExtra("url", url16);
			break;
		}
		case R.id.scoreBoard17: {
			in.putExtra("url", url17);
			break;
		}
		case R.id.scoreBoard18: {
			in.putExtra("url", url18);
			break;
		}
		case R.id.scoreBoard19: {
			in.putExtra("url", url19);
			break;
		}
		case R.id.scoreBoard20: {
			in.putExtra("url", url20);
			break;
		}

		default: {
			in.putExtra("url", "http://www.google.com");
			break;
		}
		}
		startActivity(in);

	}

}
