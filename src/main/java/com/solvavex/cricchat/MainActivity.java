/*
 * Shows a home screen of navigation buttons and a ViewFlipper cycling through twenty clickable
 * score boards filled from an RSS live-score feed. onCreate wires the views and starts a
 * background thread that calls notifyFeeds at once and then every 25 seconds. notifyFeeds fetches
 * the feed on that thread through readRSSDocument, then posts a Runnable to the handler that
 * writes titles into the boards and links into the matching urlN fields. onClick reads those
 * fields to open the tapped board's link in WebViewActivity. onDestroy interrupts the thread to
 * stop polling.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solvavex.openchat.OpenMessaging;
import com.sun.cnpi.rss.elements.Item;
import com.sun.cnpi.rss.elements.Rss;
import com.sun.cnpi.rss.parser.RssParser;
import com.sun.cnpi.rss.parser.RssParserFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class MainActivity extends Activity implements
		android.view.View.OnClickListener {

	/**
	 * Created while the activity is constructed on the main thread, so the Handler binds to that
	 * thread's looper and runnables posted from the refresh thread run where the views may be
	 * touched.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;
	/**
	 * Index into the parsed feed, used only inside the posted Runnable and reset to 0 at the start
	 * of each refresh.
	 */
	int loopVariable = 0;
	Button records_Btn, teams_Btn, schedule_Btn, more_Btn, chat_Button;
	Button openChatButton;
	/**
	 * Link for each board, by position: url1 pairs with scoreBoard1 and so on. Each stays null
	 * until a refresh or the fill step assigns it, and onClick sends it as the "url" extra.
	 */
	private String url1, url2, url3, url4, url5, url6, url7, url8, url9, url10;
	private String url11, url12, url13, url14, url15, url16, url17, url18,
			url19, url20;
	/**
	 * The twenty board TextViews. Every one uses this activity as its click listener and shows one
	 * feed title.
	 */
	private TextView scoreBoard1, scoreBoard2, scoreBoard3, scoreBoard4,
			scoreBoard5, scoreBoard6, scoreBoard7, scoreBoard8, scoreBoard9,
			scoreBoard10, scoreBoard11, scoreBoard12, scoreBoard13,
			scoreBoard14, scoreBoard15, scoreBoard16, scoreBoard17,
			scoreBoard18, scoreBoard19, scoreBoard20;

	/**
	 * Holds the boards and flips between them automatically with push-up animations.
	 */
	private ViewFlipper mFlipper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView adds content, otherwise Android
		// throws, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_main);

		TextView tv = (TextView) findViewById(R.id.mywidget);
		// A TextView scrolls a marquee only while selected, so this lets the widget scroll if its
		// layout uses marquee ellipsizing.
		tv.setSelected(true);

		records_Btn = (Button) findViewById(R.id.btwo);
		teams_Btn = (Button) findViewById(R.id.bone);
		schedule_Btn = (Button) findViewById(R.id.bschedule);
		chat_Button = (Button) findViewById(R.id.bchat);
		more_Btn = (Button) findViewById(R.id.bmore);
		openChatButton = (Button) findViewById(R.id.openchat);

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

		// All boards share one listener, and onClick tells them apart by view id.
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
		// Flipping begins here, and the in and out animations set just below apply to every later
		// flip.
		mFlipper.startFlipping();
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_out));

		// Refresh the live score feed every 25 seconds
		th = new Thread(new Runnable() {

			@Override
			public void run() {
				// The first fetch runs as soon as the thread starts, and each later one follows a
				// 25000 ms (25 second) sleep.
				while (true) {
					notifyFeeds();
					try {
						Thread.sleep(25000);
					} catch (InterruptedException e) {
						// Interrupting the thread from onDestroy makes sleep throw, and returning
						// here ends the thread for good.
						return;
					}
				}

			}
		});
		th.start();

		// Each button below opens one fixed activity. None passes extras or finishes this
		// activity.
		openChatButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent in = new Intent(MainActivity.this, OpenMessaging.class);
				startActivity(in);

			}

		});

		chat_Button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inchat = new Intent(MainActivity.this,
						ChatLoginActivity.class);
				startActivity(inchat);

			}

		});

		schedule_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inc = new Intent(MainActivity.this, Schedule.class);
				startActivity(inc);

			}

		});

		teams_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(MainActivity.this, AllTeams.class);
				startActivity(in);

			}

		});

		records_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(MainActivity.this, RecordsNames.class);
				startActivity(in);

			}

		});

		more_Btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inre = new Intent(MainActivity.this, Moreapps.class);
				startActivity(inre);

			}

		});

	}

	@Override
	protected void onDestroy() {
		// Stops the refresh thread. Without this it would keep polling and, through its anonymous
		// Runnable, keep a reference to this destroyed activity.
		th.interrupt();
		super.onDestroy();
	}

	/**
	 * Runs on the refresh thread. Any exception while fetching or parsing is caught and printed,
	 * and nothing is posted, so the boards keep their previous text and links.
	 */
	public void notifyFeeds() {
		try {

			// Final so the posted Runnable can capture the list. The network work finishes here,
			// before anything reaches the main thread.
			final ArrayList<ArrayList<String>> news = readRSSDocument();

			handler.post(new Runnable() {

				@Override
				public void run() {
					loopVariable = 0;

					// Only indices 0 to 19 match a branch. With 25 items, items 20 to 24 are
					// skipped. With 3 items, boards 4 to 20 keep whatever text an earlier refresh
					// left.
					while (loopVariable < news.size()) {
						ArrayList<String> n = news.get(loopVariable);
						// Each row is [title, link], as built in readRSSDocument.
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

						loopVariable = loopVariable + 1;
					}

					// Fill empty boards by repeating earlier entries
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
			e.printStackTrace();
		}
	}

	/**
	 * Blocking network fetch and parse, so callers must stay off the main thread. Returns one
	 * [title, link] row per channel item, in feed order, or an empty list when the channel has no
	 * items.
	 */
	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {

		RssParser parser = RssParserFactory.createDefault();

		Rss rss = parser
				.parse(new URL(
						"http://static.cricinfo.com/rss/livescores.xml"));

		// Raw Collection, so each element is cast to Item below. An element of any other type
		// would throw ClassCastException, which notifyFeeds catches.
		Collection items = rss.getChannel().getItems();

		ArrayList<ArrayList<String>> result = new ArrayList<ArrayList<String>>();
		if (items == null || items.isEmpty()) {

			return result;
		}

		else {
			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {
				Item item = (Item) iterator.next();
				ArrayList<String> row = new ArrayList<String>();
				// Title and link are converted with toString. A missing title or link element
				// would throw here and abort the whole refresh.
				String title = item.getTitle().toString();
				row.add(title);
				String link = item.getLink().toString();
				row.add(link);
				result.add(row);
				System.out.println();
			}

			return result;
		}

	}

	@Override
	public void onBackPressed() {
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(home);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_about:
			Intent in = new Intent(MainActivity.this, About.class);
			startActivity(in);
			return true;
		case R.id.menu_rating:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.solvavex.cricchat")));
			return true;
		case R.id.menu_more:
			Intent inters = new Intent(MainActivity.this, Moreapps.class);
			startActivity(inters);
			return true;
		case R.id.menu_facebook:
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/pages/ExampleDeveloper/000000000000000")));
			return true;
		case R.id.menu_twitter:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://twitter.com/ExampleDeveloper")));
			return true;
		case R.id.menu_link:

			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://lnkd.in/ExampleDeveloper")));
			return true;
		case R.id.menu_google:

			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://plus.google.com/u/0/000000000000000000000/about")));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onClick(View v) {

		Intent in = new Intent(MainActivity.this, WebViewActivity.class);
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

		startActivity(in);

	}

}
