/*
 * Shows a web page and a live chat on one screen: the URL comes from the launching intent and
 * loads in a WebView, while messages stored under the "chat" child of a Firebase location fill the
 * list through ChatListAdapter. A display name is read from shared preferences and, when none is
 * saved, asked for in a dialog that back cannot dismiss; its OK handler saves the name and builds
 * the list adapter. onCreate sets up the views, the Firebase reference and the send controls,
 * onStart builds the adapter over a query limited to 30 messages and adds a connection listener,
 * and onStop undoes both. Text and picked images are both pushed as Chat objects under the same
 * reference; an image travels as text whose number ChatListAdapter maps back to the picture.
 */
package com.solvavex.openchat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.solvavex.cricchat.R;

public class OpenMessagingWithWebView extends ListActivity   {

	/*
	 * Open Chat Global Chat
	 */

	Handler handler = new Handler();
	int loopVariable = 0;
	/**
	 * Found in startWebView and driven by the chrome client's progress callback; hidden once a
	 * page reaches 100.
	 */
	ProgressBar progressBar;
	private WebView webView;

	/**
	 * Fallback location; the system property firebase.url, when set, replaces it in onCreate.
	 */
	private static final String FIREBASE_URL = "https://chat-db.example";
	private Firebase ref;
	/**
	 * Kept so onStop can remove exactly the listener onStart added; each start adds a new one.
	 */
	private ValueEventListener connectedListener;
	/**
	 * Stays null until a display name exists; replaced by onStart on each start and by the name
	 * dialog's OK handler.
	 */
	private ChatListAdapter chatListAdapter;

	/**
	 * Null until a name is saved under the key openchatusername; it is the author of every message
	 * sent from here.
	 */
	String openChatuserName;
	SharedPreferences prefs;
	/** The name prompt, so that onStart shows no second one over onCreate's. */
	AlertDialog nameDialog;
	Button sendImage;

	EditText sendMessageET;
	Button sendBtn;

	/**
	 * The page address from the intent extra "url", loaded once in onCreate.
	 */
	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.messaging_with_webview);
		url = getIntent().getStringExtra("url");

		webView = (WebView) findViewById(R.id.webviewinmessage);

		// The WebView must be found before startWebView, which works through the field.
		startWebView(url);

		// The name prompt can be created here before ref is assigned, but its OK handler, which
		// uses ref, can only run after onCreate returns.
		setupUsername();

		sendImage = (Button) findViewById(R.id.sendImage);
		sendMessageET = (EditText) findViewById(R.id.text);
		sendBtn = (Button) findViewById(R.id.sendBtn);

		/* SET UP FIREBASE location */
		ref = new Firebase(System.getProperty("firebase.url", FIREBASE_URL)).child("chat");

		sendMessageET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i,
					KeyEvent keyEvent) {
				// The i test comes first, so keyEvent, which can be null for other editor actions,
				// is read only for IME_NULL, the action sent with an Enter key press; only its
				// down event sends.
				if (i == EditorInfo.IME_NULL
						&& keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

					sendMessage();

					InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
				}
				// Returning true consumes every editor action, including the key-up of Enter, so
				// the field never handles them itself.
				return true;
			}
		});

		sendImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// showDialog builds the picker through onCreateDialog only the first time; later
				// calls reuse that same dialog, which the field dialog also points to.
				showDialog(CATEGORY_ID);
			}
		});

		sendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The keyboard is hidden after each tap even when sendMessage sent nothing because
				// the input was empty.
				sendMessage();

				InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		});

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// cancel removes only a notification posted by this app with id 123 and no tag, and does
		// nothing if none is shown.
		mNotificationManager.cancel(123);

	}

	/**
	 * Being final and set to a constant, this instance field is a compile-time constant, which
	 * lets it serve as a case label in onCreateDialog.
	 */
	public final int CATEGORY_ID = 0;
	/**
	 * Shared with the grid and close listeners, which dismiss through it; onCreateDialog assigns
	 * it before either can be clicked.
	 */
	Dialog dialog;

	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {
		case CATEGORY_ID:

			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.category,
					(ViewGroup) findViewById(R.id.layout_root));

			GridView gridview = (GridView) layout.findViewById(R.id.gridview);

			ImageAdapter adp = new ImageAdapter(OpenMessagingWithWebView.this);
			gridview.setAdapter(adp);

			gridview.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// The text is "ICCT20photo_", the grid position, "_" and fixed trailing text;
					// ChatListAdapter reads the part between the first two underscores, so tapping
					// position 21 sends index 21, shown as R.raw.six.
					String text = "ICCT20photo_" + position
							+ "_ please Download CrickChat to view this Image https://play.google.com/store/apps/details?id=com.solvavex.cricchat";
					// With no saved name the author is null, which ChatListAdapter shows as
					// "unknown".
					Chat chat = new Chat(text, openChatuserName);
					// push makes a new child with a generated key, so each pick is stored as its
					// own message.
					ref.push().setValue(chat);

					// The dialog is only dismissed, so the next showDialog reopens the same grid.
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

	@SuppressLint("SetJavaScriptEnabled")
	private void startWebView(String url) {

		WebSettings settings = webView.getSettings();
		// JavaScript stays on for every page loaded here, including links followed through
		// MyWebViewClient.
		settings.setJavaScriptEnabled(true);
		webView.loadUrl(url);
		// Without a WebViewClient, tapped links would be handed to another app instead of loading
		// in this view.
		webView.setWebViewClient(new MyWebViewClient()); /*
														 * our class extends
														 * WebviewClient
														 */
		progressBar = (ProgressBar) findViewById(R.id.progress);
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);

				progressBar.setProgress(newProgress);

				// At 100 the bar hides and the page scrolls down a quarter of its content height,
				// so a content height of 2000 scrolls to y 500; any lower value shows the bar
				// again, which also covers a new page after an earlier one finished.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
					webView.scrollTo(0, webView.getContentHeight() / 4);
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}

			}
		});
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps every tapped link in this WebView.
			view.loadUrl(url);
			return true;
		}
	}

	@Override
	public void onBackPressed() {
		Intent in = new Intent(OpenMessagingWithWebView.this,
				OpenMessaging.class);
		in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(in);

	}

	@Override
	protected void onStart() {
		super.onStart();

		final ListView listView = getListView();

		// Tell our list adapter that we only want 30 messages at a time
		setupUsername();

		// Concatenating with "" turns a null name into the text null for the log.
		Log.e("openchat", "" + openChatuserName);
		if (openChatuserName != null) {
			// A new adapter is made on each start; onStop ran cleanup on the previous one. Without
			// a name none is made, and the list stays empty until the prompt's OK handler sets
			// one.
			chatListAdapter = new ChatListAdapter(ref.limit(30), this,
					R.layout.sms_row, openChatuserName);
		}

		// On a first start with no name the adapter is still null, which leaves the list empty.
		listView.setAdapter(chatListAdapter);

		if (chatListAdapter != null) {
			chatListAdapter
					.registerDataSetObserver(new DataSetObserver() {
						// This is required to keep the scroll at the bottom of
						// the
						// screen
						@Override
						public void onChanged() {

							super.onChanged();
							// After every data change the selection moves to the last row, so the
							// newest message stays in view; with 30 rows this selects index 29.
							listView.setSelection(chatListAdapter.getCount() - 1);
						}

					});
		}

		// ".info/connected" under the root reports this client's connection state; the returned
		// listener is stored so onStop can remove it.
		connectedListener = ref.getRoot().child(".info/connected")
				.addValueEventListener(new ValueEventListener() {

					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						// The value is cast and unboxed, so it must be a non-null Boolean.
						boolean connected = (Boolean) dataSnapshot.getValue();

						if (connected) {
							Toast.makeText(OpenMessagingWithWebView.this,
									"wait a sec to synch", Toast.LENGTH_SHORT)
									.show();
						} else {
							Toast.makeText(OpenMessagingWithWebView.this,
									"syncing", Toast.LENGTH_SHORT).show();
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
		// onStop follows onStart, so connectedListener holds the listener added there.
		ref.getRoot().child(".info/connected")
				.removeEventListener(connectedListener);
		if (chatListAdapter != null) {
			// cleanup runs on whichever adapter is current, the one from onStart or the one from
			// the name dialog.
			chatListAdapter.cleanup();
		}
	}

	private void sendMessage() {
		// Only the exact empty string is skipped; input of only spaces is still sent, and the
		// field is cleared only after a send.
		String input = sendMessageET.getText().toString();
		Log.e("Hello Sam", input);
		if (!input.equals("")) {
			Log.e("Hello Sam", input);
			// Create our 'model', a Chat object
			Chat chat = new Chat(input, openChatuserName);
			// Create a new, auto-generated child of that chat location, and
			// save our chat data there
			ref.push().setValue(chat);
			sendMessageET.setText("");
		}
	}

	/* set up username first time if he is not yet registered or not */

	private void setupUsername() {

		// Each call rereads the name from the ChatPrefs file.
		prefs = getSharedPreferences("ChatPrefs", MODE_PRIVATE);
		openChatuserName = prefs.getString("openchatusername", null);
		// A prompt appears only when no name is saved and no prompt made here is still showing, so
		// the calls from onCreate and onStart open one between them.
		if (openChatuserName == null && (nameDialog == null || !nameDialog.isShowing())) {
			LayoutInflater li = LayoutInflater.from(getApplicationContext());
			View promptsView = li.inflate(R.layout.prompts, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					OpenMessagingWithWebView.this);

			// set prompts.xml to alertdialog builder
			alertDialogBuilder.setView(promptsView);

			final EditText userInput = (EditText) promptsView
					.findViewById(R.id.editTextDialogUserInput);

			// set dialog message
			alertDialogBuilder
					.setCancelable(false)
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// commit writes synchronously before the field, title and adapter are
							// updated; an empty entry is saved as "", which is not null, so the
							// prompt does not return.
							prefs.edit().putString("openchatusername", userInput.getText().toString())
									.commit();
							openChatuserName = userInput.getText().toString();
							setTitle("You as " + openChatuserName);
							// onStart found no name and made no list: make it with the name
							chatListAdapter = new ChatListAdapter(ref.limit(30), OpenMessagingWithWebView.this,
									R.layout.sms_row, openChatuserName);
							getListView().setAdapter(chatListAdapter);
						}
					})
					.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// Cancel closes the activity; the prompt cannot be left any other way
							// since it is not cancelable.
							finish();
							dialog.cancel();
						}
					});

			// create alert dialog
			nameDialog = alertDialogBuilder.create();

			// show it
			nameDialog.show();

		}
		// Runs even while the prompt is open, so the title reads "You as null" until OK sets it
		// again.
		setTitle("You as " + openChatuserName);
	}

	// Image adapter for Grid view
	public class ImageAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context mContext;

		public ImageAdapter(Context c) {
			mInflater = LayoutInflater.from(c);
			mContext = c;
		}

		@Override
		public int getCount() {
			// The grid has one cell per entry in mThumbIds, 85 in all.
			return mThumbIds.length;
		}

		@Override
		public Object getItem(int position) {
			// Items and ids are not needed, because the grid listener works from the position
			// alone.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			// A new cell is inflated only when no view is offered for reuse; the holder stored as
			// the tag saves repeated findViewById calls on reused cells.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.custom, null);

			// Each newly inflated cell is fixed at 100 by 100 pixels.
			convertView.setLayoutParams(new GridView.LayoutParams(100, 100));

				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.text);
				holder.icon = (ImageView) convertView.findViewById(R.id.image);

				convertView.setTag(holder);
			} else {

				holder = (ViewHolder) convertView.getTag();
			}

			holder.icon.setAdjustViewBounds(true);
			holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.icon.setPadding(5, 5, 5, 5);

			// categoryContent and mThumbIds are read at the same position, so both arrays must
			// keep the same length and order, and that order must match the index switch in
			// ChatListAdapter.
			holder.title.setText(categoryContent[position]);
			holder.icon.setImageResource(mThumbIds[position]);

			return convertView;
		}

		class ViewHolder {
			TextView title;
			ImageView icon;
		}

	}

	/** File Name */
	private String[] categoryContent = { "afg", "aus", "bang", "eng", "hong",
			"ind", "irel", "nepal", "nl", "nz", "pak", "sa", "sl", "uae", "wi",
			"zim", "dhoni10", "duck", "duckk", "duckp", "four", "six", "sixer",
			"funny", "game", "helmet", "helmet1", "kohli1", "kohli2", "left",
			"liveck", "newzealandcap", "out", "ouyy", "pitch", "right",
			"sachi1", "sachi2", "sachi3", "sachidhoni", "sachin", "sport",
			"t20", "tend", "trophi", "wc", "yuvi1", "yuvi2", "yuvi3", "yuvi4",
			"yuvi5", "yuvi6", "yuvi7", "zoozoo", "award", "balll", "batduck",
			"batkohli", "bbcsport", "bcci", "bduck", "bharath", "ckbowl",
			"ckmatch", "ckscore", "ckt", "codycricket", "crickatcat",
			"cricketbaby", "cup", "dduck", "dhoni", "dhoni1", "dhoni2",
			"dhoni3", "dhoni4", "dhoni5", "dhoni6", "dhoni7", "dhoni8",
			"dhoni9", "batter", "batting", "stump", "icct20" };

	/** Image resource ids shown in the grid */
	private Integer[] mThumbIds = { R.raw.afg, R.raw.aus, R.raw.bang, R.raw.eng,
			R.raw.hong, R.raw.ind, R.raw.irel, R.raw.nepal, R.raw.nl, R.raw.nz,
			R.raw.pak, R.raw.sa, R.raw.sl, R.raw.uae, R.raw.wi, R.raw.zim,
			R.raw.dhoni10, R.raw.duck, R.raw.duckk, R.raw.duckp, R.raw.four,
			R.raw.six, R.raw.sixer, R.raw.funny, R.raw.game, R.raw.helmet,
			R.raw.helmet1, R.raw.kohli1, R.raw.kohli2, R.raw.left, R.raw.liveck,
			R.raw.newzealandcap, R.raw.out, R.raw.ouyy, R.raw.pitch,
			R.raw.right, R.raw.sachi1, R.raw.sachi2, R.raw.sachi3,
			R.raw.sachidhoni, R.raw.sachin, R.raw.sport, R.raw.t20, R.raw.tend,
			R.raw.trophi, R.raw.wc, R.raw.yuvi1, R.raw.yuvi2, R.raw.yuvi3,
			R.raw.yuvi4, R.raw.yuvi5, R.raw.yuvi6, R.raw.yuvi7, R.raw.zoozoo,
			R.raw.award, R.raw.balll, R.raw.batduck, R.raw.batkohli,
			R.raw.bbcsport, R.raw.bcci, R.raw.bduck, R.raw.bharath,
			R.raw.ckbowl, R.raw.ckmatch, R.raw.ckscore, R.raw.ckt,
			R.raw.codycricket, R.raw.crickatcat, R.raw.cricketbaby, R.raw.cup,
			R.raw.dduck, R.raw.dhoni, R.raw.dhoni1, R.raw.dhoni2, R.raw.dhoni3,
			R.raw.dhoni4, R.raw.dhoni5, R.raw.dhoni6, R.raw.dhoni7,
			R.raw.dhoni8, R.raw.dhoni9, R.raw.batter, R.raw.batting,
			R.raw.stump, R.raw.ic_launcher };

}
