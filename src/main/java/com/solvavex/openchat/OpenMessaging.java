/*
 * Runs a chat screen that posts and lists messages under the "chat" child of a Firebase location,
 * with a strip of twenty tappable headline views above the list. A background thread calls
 * notifyFeeds every 25 seconds: readRSSDocument fetches title/link pairs off the main thread, and
 * a runnable posted through handler writes them into the views and their matching url fields.
 * onClick then hands the tapped view's url to OpenMessagingWithWebView. Messages go out from
 * sendMessage or from the picture-grid dialog, each stamped with openChatuserName, which
 * setupUsername loads from preferences or asks for. onStart builds the list adapter and the
 * connection listener and onStop releases them, so the two must stay paired.
 */
package com.solvavex.openchat;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.solvavex.chat.MessageObject;
import com.solvavex.cricchat.R;
import com.sun.cnpi.rss.elements.Item;
import com.sun.cnpi.rss.elements.Rss;
import com.sun.cnpi.rss.parser.RssParser;
import com.sun.cnpi.rss.parser.RssParserFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The activity is its own click listener only for the twenty headline views; the send, picture and
 * dialog controls get their own anonymous listeners.
 */
public class OpenMessaging extends ListActivity implements View.OnClickListener {

	/**
	 * Default base location; a JVM system property named firebase.url, when set, replaces it in
	 * onCreate.
	 */
	private static final String FIREBASE_URL = "https://chat-app.example";
	private Firebase ref;
	/**
	 * Kept so that onStop can detach the exact listener onStart attached to the connection-status
	 * node.
	 */
	private ValueEventListener connectedListener;
	/**
	 * Replaced in each onStart and when a name is confirmed in setupUsername; the code calls
	 * cleanup on the old adapter each time it is replaced, and again when the activity stops.
	 */
	private ChatListAdapter chatListAdapter;
	Button sendBtn, sendImage;
	EditText sendMessageET;
	public static ArrayList<MessageObject> messagesDB;
	String name;
	private ViewFlipper mFlipper;
	String openChatuserName;
	/**
	 * Headline slots: feed entry i is shown in scoreBoard(i+1).
	 */
	private TextView scoreBoard1, scoreBoard2, scoreBoard3, scoreBoard4,
			scoreBoard5, scoreBoard6, scoreBoard7, scoreBoard8, scoreBoard9,
			scoreBoard10, scoreBoard11, scoreBoard12, scoreBoard13,
			scoreBoard14, scoreBoard15, scoreBoard16, scoreBoard17,
			scoreBoard18, scoreBoard19, scoreBoard20;

	/**
	 * Link for the scoreBoard with the same number; null until a refresh has filled that slot.
	 */
	private String url1, url2, url3, url4, url5, url6, url7, url8, url9, url10,
			url11, url12, url13, url14, url15, url16, url17, url18, url19,
			url20;
	/**
	 * Created with the activity on the main thread, so runnables posted to it from the refresh
	 * thread run where views may be touched.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;
	/**
	 * Loop index for the view update in notifyFeeds; it is reset to 0 on each run and is only
	 * touched inside runnables posted to handler.
	 */
	int loopVariable = 0;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messaging_activity);
		if (!isOnline()) {
			Toast.makeText(getApplicationContext(), "no internet connection",
					Toast.LENGTH_LONG).show();
			// Finishing inside onCreate makes Android skip onStart and onStop, which dereference
			// ref; ref is only set in the online branch.
			finish();

		} else {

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

			sendImage = (Button) findViewById(R.id.sendImage);

			mFlipper = (ViewFlipper) this.findViewById(R.id.flipper);
			mFlipper.startFlipping();
			mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_up_in));
			mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_up_out));

			// The refresh gets its own thread because readRSSDocument does blocking network I/O.
			// The first refresh runs immediately, before any sleep, and an interrupt arriving
			// during the sleep ends the loop through the catch.
			th = new Thread(new Runnable() {

				@Override
				public void run() {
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
			th.start();

			sendMessageET = (EditText) findViewById(R.id.text);
			// Setup our Firebase reference
			ref = new Firebase(System.getProperty("firebase.url", FIREBASE_URL)).child("chat");
			sendMessageET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {

							// Sends only for IME_NULL with a key-down event, so the key-up of the
							// same press does not send a second time; returning true reports every
							// editor action as handled.
							if (actionId == EditorInfo.IME_NULL
									&& event.getAction() == KeyEvent.ACTION_DOWN) {
								sendMessage();
								InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(v.getWindowToken(),
										0);

							}
							return true;
						}
					});

			// Called before onStart builds the adapter; any name dialog it shows is answered
			// later, which is why its OK handler rebuilds the adapter.
			setupUsername(false);
			sendBtn = (Button) findViewById(R.id.sendBtn);
			sendImage.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// showDialog builds the grid through onCreateDialog once and reuses that
					// dialog on later taps.
					showDialog(CATEGORY_ID);
				}
			});
			sendBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					sendMessage();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			});
			NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// Clears the status-bar notification with id 123, if one is showing.
			nm.cancel(123);

		}

	}

	/**
	 * Shared by onCreateDialog and the grid's click handlers, which dismiss through this field; it
	 * is assigned before the dialog can be shown, so the handlers always see the built dialog.
	 */
	Dialog dialog;
	/**
	 * A final int with a constant initializer is a constant variable, which lets it serve as a
	 * case label in onCreateDialog.
	 */
	public final int CATEGORY_ID = 0;

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		case CATEGORY_ID:
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.category,
					(ViewGroup) findViewById(R.id.layout_root));

			GridView gridview = (GridView) layout.findViewById(R.id.gridview);
			ImageAdapter adp = new ImageAdapter(OpenMessaging.this);
			gridview.setAdapter(adp);

			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View v,
						int position, long id) {
					// Sends the grid position, not the image, as an ordinary text message: tapping
					// the fourth cell (position 3) pushes text beginning ICCT20photo_3_ under the
					// current user name.
					String text = "ICCT20photo_" + position
							+ "_ please Download CrickChat to view this Image https://play.google.com/store/apps/details?id=com.solvavex.cricchat";
					Chat chat = new Chat(text, openChatuserName);
					// push() adds a new child with a generated key under chat, the same path that
					// sendMessage writes to.
					ref.push().setValue(chat);

					dialog.dismiss();
				}
			});

			ImageView close = (ImageView) layout.findViewById(R.id.close);
			close.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					dialog.dismiss();

				}
			});

			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setView(layout);
			dialog = builder.create();
			break;

		default:
			dialog = null;
			break;

		}
		return dialog;
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		// no refresh runs when onCreate found no connection
		if (th != null) {
			th.interrupt();
		}
		super.onDestroy();
	}

	/**
	 * Runs on the refresh thread: the feed is fetched there, then a single runnable posted to the
	 * main thread writes entry i's title into scoreBoard(i+1) and its link into url(i+1). Entries
	 * past the twentieth match no branch and are skipped. Any fetch or parse exception is printed
	 * and leaves every view as it was.
	 */
	public void notifyFeeds() {
		try {
			final ArrayList<ArrayList<String>> news = readRSSDocument();
			handler.post(new Runnable() {
				public void run() {
					loopVariable = 0;
					while (loopVariable < news.size()) {
						// Each entry holds the title at index 0 and the link at index 1, as built
						// by readRSSDocument.
						ArrayList<String> entry = news.get(loopVariable);
						String title = entry.get(0);
						String url = entry.get(1);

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
					// Slots still empty after the feed are filled from earlier slots in ascending
					// order: 7–12 copy 1–6, 13 copies 7, 14–19 copy 1–6, and 20 copies 7. With a
					// three-item feed, 7–9 take items 1–3 and 10–12 stay empty; 13 takes what 7
					// just received (item 1), and so does 20. Boards 1–6 are never filled this
					// way, and a slot still holding text from an earlier refresh is left alone.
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
	 * Parses the live-scores RSS feed at a fixed address and returns one [title, link] list per
	 * item, in feed order; a null or empty item collection gives an empty list. Network and parse
	 * errors are thrown to the caller, notifyFeeds.
	 */
	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {
		RssParser rp = RssParserFactory.createDefault();
		Rss rss = rp.parse(new URL("http://static.cricinfo.com/rss/livescores.xml"));
		Collection<Item> items = rss.getChannel().getItems();
		ArrayList<ArrayList<String>> feeds = new ArrayList<ArrayList<String>>();
		if (items != null && !items.isEmpty()) {
			Iterator<Item> it = items.iterator();
			while (it.hasNext()) {
				Item item = it.next();
				ArrayList<String> feed = new ArrayList<String>();
				feed.add(item.getTitle().toString());
				feed.add(item.getLink().toString());
				feeds.add(feed);
				System.out.println();
			}
		}
		return feeds;
	}

	/**
	 * Each headline view passes its slot's stored link to OpenMessagingWithWebView under the "url"
	 * extra; any other view id falls back to a fixed default address.
	 */
	@Override
	public void onClick(View v) {
		Intent in = new Intent(OpenMessaging.this,
				OpenMessagingWithWebView.class);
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

	/**
	 * Empty text is ignored, but whitespace-only text is still sent. The field is cleared after a
	 * send, so a repeated Enter or button press sends nothing.
	 */
	private void sendMessage() {
		String input = sendMessageET.getText().toString();
		Log.e("Hello Sam", input);
		if (!input.equals("")) {
			// Create our 'model', a Chat object
			Log.e("Hello Sam", input);
			Chat chat = new Chat(input, openChatuserName);
			// Create a new, auto-generated child of that chat location, and
			// save our chat data there
			ref.push().setValue(chat);
			sendMessageET.setText("");
		}
	}

	/**
	 * Reads the stored name. With reChange false the dialog appears only when no name is stored;
	 * with reChange true it always appears. setCancelable(false) blocks back and outside taps, so
	 * the user must pick OK or Cancel.
	 */
	private void setupUsername(boolean reChange) {
		prefs = this.getSharedPreferences("ChatPrefs", MODE_PRIVATE);
		openChatuserName = prefs.getString("openchatusername", null);

		if (openChatuserName == null || reChange) {
			final Context context = getApplicationContext();
			LayoutInflater li = LayoutInflater.from(context);
			View promptsView = li.inflate(R.layout.prompts, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					this);

			// set prompts.xml to alertdialog builder
			alertDialogBuilder.setView(promptsView);

			final EditText userInput = (EditText) promptsView
					.findViewById(R.id.editTextDialogUserInput);

			// set dialog message
			alertDialogBuilder
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// save the entered name, or close if it is blank
									if (userInput.getText().toString().trim()
											.length() > 0) {
										// Stores the untrimmed text, so leading or trailing spaces
										// become part of the name; commit writes synchronously.
										prefs.edit()
												.putString("openchatusername",
														userInput.getText()
																.toString())
												.commit();
										openChatuserName = userInput.getText()
												.toString();
										setTitle("You as " + openChatuserName);
										// the list was made before the name was given: make it again with the name
										chatListAdapter.cleanup();
										// Relies on onStart having already set chatListAdapter,
										// which holds because the dialog can only be answered
										// after the activity has started.
										chatListAdapter = new ChatListAdapter(ref.limit(30), OpenMessaging.this,
												R.layout.sms_row, openChatuserName);
										getListView().setAdapter(chatListAdapter);

									} else {
										finish();
									}
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// Cancel closes the activity even when only renaming, because
									// this handler does not check reChange.
									finish();
									dialog.cancel();
								}
							});

			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show it
			alertDialog.show();

		}

		// Runs right after the dialog is shown, not after it is answered, so the title shows the
		// stored name (null on first launch) until OK sets it again.
		setTitle("You as " + openChatuserName);
	}

	@Override
	protected void onStart() {
		super.onStart();
		final ListView listView = getListView();
		// Tell our list adapter that we only want 30 messages at a time
		chatListAdapter = new ChatListAdapter(ref.limit(30), this,
				R.layout.sms_row, openChatuserName);
		listView.setAdapter(chatListAdapter);
		// On every data change the list jumps to its last row, so that row stays in view.
		chatListAdapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
				listView.setSelection(chatListAdapter.getCount() - 1);
			}
		});

		// Finally, a little indication of connection status
		connectedListener = ref.getRoot().child(".info/connected")
				.addValueEventListener(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						boolean connected = (Boolean) dataSnapshot.getValue();
						if (connected) {
							Toast.makeText(OpenMessaging.this,
									"wait a sec to synch", Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(OpenMessaging.this, "syncing",
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onCancelled() {
					}
				});
	}

	@Override
	public void onStop() {
		super.onStop();
		// Detaches from the same root path that onStart attached to, using the kept listener.
		ref.getRoot().child(".info/connected")
				.removeEventListener(connectedListener);
		chatListAdapter.cleanup();
	}

	/**
	 * True only when an active network exists and reports itself connected; this is checked once,
	 * in onCreate.
	 */
	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.username, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.usernameChange:
			// Reopens the name dialog even when a name is already stored.
			setupUsername(true);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Feeds the picture grid: cell i shows mThumbIds[i], labelled with categoryContent[i]. getItem
	 * and getItemId are not needed, because the grid's click handler works from the position
	 * alone.
	 */
	public class ImageAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context mContext;

		public ImageAdapter(Context c) {
			mInflater = LayoutInflater.from(c);
			mContext = c;
		}

		public int getCount() {
			return mThumbIds.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			// Cells are recycled. A new cell is inflated at 100 by 100 pixels and its child views
			// are cached in a ViewHolder tag; a recycled cell reuses that holder instead of
			// looking the views up again.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.custom, null);
				convertView.setLayoutParams(new AbsListView.LayoutParams(100, 100));
				holder = new ViewHolder();

				holder.title = (TextView) convertView.findViewById(R.id.text);
				holder.icon = (ImageView) convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();

			holder.icon.setAdjustViewBounds(true);
			holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.icon.setPadding(5, 5, 5, 5);

			holder.title.setText(categoryContent[position]);// set text
			holder.icon.setImageResource(mThumbIds[position]); // set image
			return convertView;
		}

		class ViewHolder {
			TextView title;
			ImageView icon;
		}

	}

	/**
	 * Both arrays hold 85 entries, paired by index. The grid count comes from this array, so an
	 * entry added here without one in categoryContent would make getView index past the end of
	 * categoryContent.
	 */
	private Integer[] mThumbIds = { R.raw.afg, R.raw.aus, R.raw.bang,
			R.raw.eng, R.raw.hong, R.raw.ind, R.raw.irel, R.raw.nepal,
			R.raw.nl, R.raw.nz, R.raw.pak, R.raw.sa, R.raw.sl, R.raw.uae,
			R.raw.wi, R.raw.zim, R.raw.dhoni10, R.raw.duck, R.raw.duckk,
			R.raw.duckp, R.raw.four, R.raw.six, R.raw.sixer, R.raw.funny,
			R.raw.game, R.raw.helmet, R.raw.helmet1, R.raw.kohli1,
			R.raw.kohli2, R.raw.left, R.raw.liveck, R.raw.newzealandcap,
			R.raw.out, R.raw.ouyy, R.raw.pitch, R.raw.right, R.raw.sachi1,
			R.raw.sachi2, R.raw.sachi3, R.raw.sachidhoni, R.raw.sachin,
			R.raw.sport, R.raw.t20, R.raw.tend, R.raw.trophi, R.raw.wc,
			R.raw.yuvi1, R.raw.yuvi2, R.raw.yuvi3, R.raw.yuvi4, R.raw.yuvi5,
			R.raw.yuvi6, R.raw.yuvi7, R.raw.zoozoo, R.raw.award, R.raw.balll,
			R.raw.batduck, R.raw.batkohli, R.raw.bbcsport, R.raw.bcci,
			R.raw.bduck, R.raw.bharath, R.raw.ckbowl, R.raw.ckmatch,
			R.raw.ckscore, R.raw.ckt, R.raw.codycricket, R.raw.crickatcat,
			R.raw.cricketbaby, R.raw.cup, R.raw.dduck, R.raw.dhoni,
			R.raw.dhoni1, R.raw.dhoni2, R.raw.dhoni3, R.raw.dhoni4,
			R.raw.dhoni5, R.raw.dhoni6, R.raw.dhoni7, R.raw.dhoni8,
			R.raw.dhoni9, R.raw.batter, R.raw.batting, R.raw.stump,
			R.raw.ic_launcher };

	/**
	 * Labels shown under each grid picture, paired by index with mThumbIds; a sent message carries
	 * only the position, not these labels.
	 */
	private String[] categoryContent = { "afg", "aus", "bang", "eng", "hong",
			"ind", "irel", "nepal", "nl", "nz", "pak", "sa", "sl", "uae", "wi",
			"zim", "dhoni", "duck", "duckk", "duckp", "four", "six", "sixer",
			"funny", "game", "helmet", "helmet", "kohli", "kohli", "left",
			"livecricket", "newzealandcap", "out", "outey", "pitch", "right",
			"sachin", "sachin", "sachin", "sachidhoni", "sachin", "sport",
			"t20", "tend", "trophi", "wc", "yuvi1", "yuvi2", "yuvi3",
			"yuvi4", "yuvi5", "yuvi6", "yuvi7", "zoozoo", "award", "balll",
			"batduck", "batkohli", "bbcsport", "bcci", "bduck", "bharath",
			"ckbowl", "ckmatch", "ckscore", "ckt", "cricket", "cat",
			"cricketbaby", "cup", "dduck", "dhoni", "dhoni1", "dhoni2",
			"dhoni3", "dhoni4", "dhoni5", "dhoni6", "dhoni7", "dhoni8",
			"dhoni9", "batter", "batting", "stump", "icct20" };

}
