/*
 * Shows a player list chosen by an integer intent extra, while a background thread keeps a ticker
 * of feed headlines up to date in a ViewFlipper. onCreate wires twenty headline TextViews to
 * onClick, starts the flipper and the polling thread, then fills the ListView from a string-array
 * resource paired with an icon array. The polling thread calls notifyFeeds, which runs
 * readRSSDocument off the main thread and posts a Runnable through handler, so the headline texts
 * and the url1 to url20 fields change only on the main thread. onClick reads those url fields to
 * open the tapped headline in WebViewActivity, and onDestroy interrupts the thread to stop
 * polling.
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
 * Implements View.OnClickListener so one onClick method serves all twenty headline views; the list
 * rows get their own item listener, set in each case of the switch in onCreate.
 */
public class TotalPlayersList extends Activity implements View.OnClickListener {
	/**
	 * Cycles through the headline views in the layout, using the push-up animations set in
	 * onCreate.
	 */
	private ViewFlipper mFlipper;

	/**
	 * Headline slots 1 to 20: feed item i (zero-based) goes to scoreBoard(i+1), and slots 7 to 20
	 * fall back to copies of earlier slots when they are still empty after a refresh.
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
	 * Link for each headline slot, kept in step with the matching scoreBoard field by notifyFeeds;
	 * each stays null until a refresh fills its slot, and onClick passes whatever value is current
	 * at tap time.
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
	 * Built while the activity is constructed on the main thread, so this no-argument Handler
	 * posts to the main looper; notifyFeeds relies on that to touch views from the polling thread.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;

	/**
	 * Index into the latest feed list, used only inside the Runnable posted by notifyFeeds, so it
	 * is read and written on the main thread alone; it is reset to 0 at the start of each refresh.
	 */
	int loopVariable = 0;

	ListView listView;
	/**
	 * Names from the string-array picked in onCreate; row i shows players[i] with entry i of the
	 * matching icon array.
	 */
	String[] players;
	/**
	 * Row data for adapter: one map per player with the keys txt and icon.
	 */
	List<HashMap<String, String>> aList;
	/**
	 * Scratch reference; a new map is created for each row, so aList never holds the same map
	 * twice.
	 */
	HashMap<String, String> hm;
	SimpleAdapter adapter;
	/**
	 * Keys in each row map, matched by position with the view ids in to: icon binds to R.id.icon
	 * and txt to R.id.txt inside listview_layout.
	 */
	String[] from = { "icon", "txt" };
	int[] to = { R.id.icon, R.id.txt };
	/**
	 * Icon resource per player row, read with the same index as the names from the matching
	 * string-array, so each icon array needs at least as many entries as its string-array has
	 * names. Each entry is stored as a decimal string, and when the target view is an ImageView
	 * SimpleAdapter parses it back into a resource id.
	 */
	int[] afgicons = {
			R.raw.bowler,
			R.raw.batting,
			R.raw.bowler,
			R.raw.batting,
			R.raw.bowler,
			R.raw.stump,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.stump,
			R.raw.batting,
			R.raw.batter,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.stump,
			R.raw.bowler };
	/**
	 * Same per-row role as afgicons, read by case 1 alongside the ausplayers array.
	 */
	int[] ausicons = {
			R.raw.batting,
			R.raw.stump,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.batter,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.allrounder };
	int[] bangicons = {
			R.raw.stump,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.batter,
			R.raw.batting,
			R.raw.batting,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.bowler,
			R.raw.batting };
	/**
	 * Holds 16 entries where most of these arrays hold 15; only the first players.length entries
	 * are read, so extra entries are simply ignored.
	 */
	int[] engicons = {
			R.raw.batting,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.batter,
			R.raw.batting,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.batting,
			R.raw.stump,
			R.raw.batting,
			R.raw.batter,
			R.raw.batter,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.bowler };
	int[] hongicons = {
			R.raw.batting,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.stump,
			R.raw.batter,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.batting };
	int[] indicons = {
			R.raw.batting,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.stump,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.batter,
			R.raw.batting,
			R.raw.batter,
			R.raw.bowler,
			R.raw.batting,
			R.raw.allrounder };
	int[] irelicons = {
			R.raw.allrounder,
			R.raw.batter,
			R.raw.batting,
			R.raw.bowler,
			R.raw.batter,
			R.raw.stump,
			R.raw.bowler,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.stump,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.batter };
	int[] nepalicons = {
			R.raw.bowler,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.stump,
			R.raw.batting,
			R.raw.bowler,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.stump,
			R.raw.bowler,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.bowler,
			R.raw.stump };
	int[] nlicons = {
			R.raw.bowler,
			R.raw.batter,
			R.raw.batting,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.batter,
			R.raw.batting,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.stump };
	int[] nzicons = {
			R.raw.bowler,
			R.raw.batter,
			R.raw.batting,
			R.raw.batter,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.stump,
			R.raw.batting,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.batting,
			R.raw.bowler,
			R.raw.bowler };
	int[] pakicons = {
			R.raw.batting,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.stump,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.batter,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.bowler,
			R.raw.batting,
			R.raw.bowler,
			R.raw.bowler };
	int[] saicons = {
			R.raw.bowler,
			R.raw.stump,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.batter,
			R.raw.batting,
			R.raw.batting,
			R.raw.batting,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.stump,
			R.raw.bowler };
	/**
	 * Also holds 16 entries; as with engicons, only as many are read as the slplayers array has
	 * names.
	 */
	int[] slicons = {
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.batter,
			R.raw.batting,
			R.raw.stump,
			R.raw.bowler,
			R.raw.batter,
			R.raw.bowler,
			R.raw.batting,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.batting,
			R.raw.allrounder };
	int[] uaeicons = {
			R.raw.bowler,
			R.raw.stump,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.batting,
			R.raw.bowler,
			R.raw.batter,
			R.raw.batting,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.batting,
			R.raw.stump,
			R.raw.batting };
	int[] wiicons = {
			R.raw.batting,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.stump,
			R.raw.allrounder,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.bowler,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.bowler };
	int[] zimicons = {
			R.raw.stump,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.batting,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.batter,
			R.raw.allrounder,
			R.raw.batting,
			R.raw.bowler,
			R.raw.bowler,
			R.raw.allrounder,
			R.raw.bowler,
			R.raw.batting };

	/**
	 * Builds the screen in a fixed order: window feature, layout, headline views and listeners,
	 * flipper, polling thread, then the player list picked by the value extra.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the framework rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		// Each lookup must find its view in the main layout, since every field is dereferenced
		// straight away when the listeners are attached.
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

		// All twenty slots share this activity as their listener; onClick tells them apart by view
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
		// Flipping starts before the animations are set; the in and out animations then apply to
		// every flip that follows.
		mFlipper.startFlipping();
		this.mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_in));
		this.mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_up_out));

		// Background poller that fetches the feed now and then every 25 seconds. The network read
		// runs here, off the main thread, and only the view updates are posted back. The loop ends
		// when onDestroy interrupts it.
		th = new Thread(new Runnable() {
			@Override
			public void run() {
				// Loops until the sleep is interrupted; notifyFeeds catches its own exceptions, so
				// a failed fetch never ends the loop.
				while (true) {
					TotalPlayersList.this.notifyFeeds();
					try {
						// The pause starts only after notifyFeeds returns, so the real period is
						// 25 seconds plus the time the fetch takes.
						Thread.sleep(25000);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		// Started before the list is built, so the first fetch can run while onCreate is still
		// filling the ListView; its view updates still wait for the main thread through handler.
		th.start();

		// A fresh row list each time onCreate runs.
		aList = new ArrayList<HashMap<String, String>>();
		// 999 is the default when the extra is absent; in that case neither a list nor the error
		// toast is shown, only the ticker.
		int value = getIntent().getIntExtra("value", 999);

		if (value != 999) {

			// Values 0 to 15 each select a string-array, its icon array and a team code equal to
			// value + 501; for example, value 3 loads engplayers with engicons and sends team 504.
			// Any other value except 999 shows the error toast and leaves the list empty.
			switch (value) {

			case 0:
				players = getResources().getStringArray(R.array.afgplayers);
				// The loop bound comes from the string-array, so the resource decides how many
				// rows appear.
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(afgicons[i]));
					aList.add(hm);
				}
				// getBaseContext supplies the context used to inflate a listview_layout row for
				// each map.
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				// Every case uses the same ListView id, so the layout needs only one list.
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				// Rows map one-to-one to the players array, so position is also the index of the
				// tapped name.
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						// The team code tells PlayersProfile which list the position belongs to;
						// case 0 sends 501 and each later case sends the next number, up to 516.
						in.putExtra("team", 501);
						startActivity(in);
					}
				});
				break;

			// Cases 1 to 15 repeat case 0 step for step, changing only the string-array, the icon
			// array and the team code.
			case 1:
				players = getResources().getStringArray(R.array.ausplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(ausicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 502);
						startActivity(in);
					}
				});
				break;

			// Example of the code rule: value 2 gives team 2 + 501 = 503.
			case 2:
				players = getResources().getStringArray(R.array.bangplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(bangicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 503);
						startActivity(in);
					}
				});
				break;
			case 3:
				players = getResources().getStringArray(R.array.engplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(engicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 504);
						startActivity(in);
					}
				});
				break;
			case 4:
				players = getResources().getStringArray(R.array.hongplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(hongicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 505);
						startActivity(in);
					}
				});
				break;
			case 5:
				players = getResources().getStringArray(R.array.indplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(indicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 506);
						startActivity(in);
					}
				});
				break;
			case 6:
				players = getResources().getStringArray(R.array.irelplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(irelicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 507);
						startActivity(in);
					}
				});
				break;
			case 7:
				players = getResources().getStringArray(R.array.nepalplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(nepalicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 508);
						startActivity(in);
					}
				});
				break;
			case 8:
				players = getResources().getStringArray(R.array.nlplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(nlicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 509);
						startActivity(in);
					}
				});
				break;
			case 9:
				players = getResources().getStringArray(R.array.nzplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(nzicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 510);
						startActivity(in);
					}
				});
				break;
			case 10:
				players = getResources().getStringArray(R.array.pakplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(pakicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 511);
						startActivity(in);
					}
				});
				break;
			// Value 11 reads saplayers with saicons and sends team 512.
			case 11:
				players = getResources().getStringArray(R.array.saplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(saicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 512);
						startActivity(in);
					}
				});
				break;
			case 12:
				players = getResources().getStringArray(R.array.slplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(slicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 513);
						startActivity(in);
					}
				});
				break;
			case 13:
				players = getResources().getStringArray(R.array.uaeplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(uaeicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 514);
						startActivity(in);
					}
				});
				break;
			case 14:
				players = getResources().getStringArray(R.array.wiplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(wiicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 515);
						startActivity(in);
					}
				});
				break;
			// The last valid value, 15, reads zimplayers with zimicons and sends team 516.
			case 15:
				players = getResources().getStringArray(R.array.zimplayers);
				for (int i = 0; i < players.length; i++) {
					hm = new HashMap<String, String>();
					hm.put("txt", "" + players[i]);
					hm.put("icon", Integer.toString(zimicons[i]));
					aList.add(hm);
				}
				adapter = new SimpleAdapter(getBaseContext(), aList,
						R.layout.listview_layout, from, to);
				listView = (ListView) findViewById(R.id.listss);

				listView.setAdapter(adapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent in = new Intent(TotalPlayersList.this,
								PlayersProfile.class);
						in.putExtra("value", position);
						in.putExtra("team", 516);
						startActivity(in);
					}
				});
				break;
			// Reached for any value outside 0 to 15 other than the 999 default.
			default:
				Toast.makeText(getApplicationContext(), "error in loading",
						Toast.LENGTH_LONG).show();
			}

		}

	}

	/**
	 * Interrupting stops the poller. If the interrupt lands during a fetch rather than the sleep,
	 * the interrupted status stays set, so the next Thread.sleep throws at once and run returns.
	 */
	@Override
	protected void onDestroy() {
		th.interrupt();
		super.onDestroy();
	}

	/**
	 * Runs on the polling thread: fetches on the calling thread, then posts the view update to the
	 * main thread. Any exception from the fetch is printed and nothing is posted, so every slot
	 * keeps its previous text and link until a later round succeeds.
	 */
	public void notifyFeeds() {

		try {
			// Declared final so the posted Runnable can capture it; this thread does not touch the
			// list again after the post.
			final ArrayList<ArrayList<String>> news = readRSSDocument();
			handler.post(new Runnable() {

				@Override
				public void run() {
					// Each row from readRSSDocument holds the title at index 0 and the link at
					// index 1.
					loopVariable = 0;
					// Only indices 0 to 19 match a branch; items past the twentieth are still
					// iterated but change nothing.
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
					// Backfill for short feeds: any of slots 7 to 20 that is still empty copies
					// the text and link of an earlier slot. Example with three feed items: slots 1
					// to 3 get them, 7 to 9 copy 1 to 3, and 13 copies 7, so it too shows item
					// one. Slots 14 to 16 copy 1 to 3 again. Slots 4 to 6 are never backfilled, so
					// 10 to 12 and 17 to 19 copy whatever those hold.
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
					// Runs after the slot 7 check, so it copies slot 7's final text, which may
					// itself have come from slot 1; moving this check above the slot 7 check would
					// change what slot 13 shows.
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
					// A slot filled by copying is no longer empty on the next refresh, so it keeps
					// the copied headline and link until the feed is long enough for the loop
					// above to overwrite that index.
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
	 * Blocking network read and parse of a fixed RSS feed, so it must stay off the main thread;
	 * here only the polling thread reaches it, through notifyFeeds. Returns one two-element row
	 * per channel item, title then link, in channel order, or an empty list when the channel has
	 * no items. Parse and network errors are thrown to the caller.
	 */
	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {

		// parse below takes the URL directly, so opening and reading the connection happen inside
		// that call.
		RssParser parser = RssParserFactory.createDefault();
		URL u = new URL("http://static.cricinfo.com/rss/livescores.xml");

		Rss rss = parser.parse(u);

		Collection items = rss.getChannel().getItems();
		ArrayList<ArrayList<String>> result = new ArrayList<ArrayList<String>>();
		// Null and empty item collections both yield an empty list; notifyFeeds then posts a
		// refresh whose only effect is the backfill of still-empty slots.
		if (items == null || items.isEmpty()) {
			return result;
		}

		for (Iterator iter = items.iterator(); iter.hasNext();) {

			// The collection is raw, so each element is cast to Item before title and link are
			// read.
			Item item = (Item) iter.next();
			ArrayList<String> row = new ArrayList<String>();
			// The order within the row is what notifyFeeds relies on: index 0 is the title, index
			// 1 the link.
			row.add(item.getTitle().toString());
			row.add(item.getLink().toString());
			result.add(row);
			System.out.println();
		}

		return result;

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	/**
	 * Each handled item shows a short toast and starts either an in-app screen (About, Moreapps)
	 * or an ACTION_VIEW intent for an outside page, then returns true to mark the selection
	 * consumed; unknown ids go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menu_about:
			// Unlike the other items, this one starts the activity before showing its toast.
			Intent in=new Intent(this, About.class);
			startActivity(in);
			Toast.makeText(this, "About", Toast.LENGTH_SHORT).show();
			return true;

		case R.id.menu_rating:
			Toast.makeText(this, "Rate this app", Toast.LENGTH_SHORT).show();
			// ACTION_VIEW hands the address to whichever installed app handles it, so the page
			// opens outside this app.
			Intent go = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solvavex.cricchat"));
			startActivity(go);



			return true;
		case R.id.menu_more:
			Toast.makeText(this, "More Apps for Free", Toast.LENGTH_SHORT)
			.show();
			Intent inters=new Intent(this, Moreapps.class);
			startActivity(inters);

			return true;

		case R.id.menu_facebook:
			Toast.makeText(this, "Like us on Facebook", Toast.LENGTH_SHORT)
			.show();
			// Same pattern as the rating item: a toast, then an ACTION_VIEW intent for an outside
			// page.
			Intent fb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/ExampleDev/000000000000000"));
			startActivity(fb);



			return true;

		case R.id.menu_twitter:
			Toast.makeText(this, "Follow us on Twitter", Toast.LENGTH_SHORT)
			.show();
			Intent tweet = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleDev"));
			startActivity(tweet);



			return true;

		case R.id.menu_link:
			Toast.makeText(this, "Follow us on Linked In", Toast.LENGTH_SHORT)
			.show();
			Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lnkd.in/EXAMPLE"));
			startActivity(link);



			return true;

		case R.id.menu_google:
			Toast.makeText(this, "Like us on Google+", Toast.LENGTH_SHORT)
			.show();
			Intent gplus = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/0/000000000000000000000/about"));
			startActivity(gplus);



			return true;
		// Ids this menu does not handle keep the default behaviour of the superclass.
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Maps the tapped slot's view id to its url field and passes it to WebViewActivity under the
	 * extra named url. A slot that no refresh has filled yet sends null. Ids outside the twenty
	 * slots fall through to a fixed address.
	 */
	@Override
	public void onClick(View v) {
		Intent in = new Intent(TotalPlayersList.this, WebViewActivity.class);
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
		// One startActivity call serves every branch, since each case only sets the extra.
		startActivity(in);
	}

}
