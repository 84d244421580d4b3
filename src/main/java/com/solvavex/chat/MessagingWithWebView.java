/*
 * Shows a chat with one contact, with a web page above the message list. onCreate reads the "url",
 * "userName" and "name" extras and loads the page into a WebView with a progress bar. It then
 * copies the contact's stored messages into messagesDB and binds that list to the screen through
 * AwesomeAdapter. Typed text, and picks from an image-grid dialog, become XMPP chat Messages sent
 * over XMPPService.connection, appended to messagesDB and written to local storage. The service is
 * bound in onResume and unbound in onPause, and Back returns to Messaging with the same contact
 * extras.
 */
package com.solvavex.chat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvavex.cricchat.R;

import java.util.ArrayList;

import org.jivesoftware.smack.packet.Message;

public class MessagingWithWebView extends ListActivity {
	Button sendBtn, sendImage;
	EditText sendMessageET;
	/**
	 * Static, so the listeners and onBackPressed read whichever contact the most recent onCreate
	 * set.
	 */
	static String userName;
	String name,url;
	private LocalStorageHandler localstoragehandler;
	/**
	 * Public static, like adapter below, so other classes can reach them without an instance; each
	 * onCreate replaces both with new objects.
	 */
	public static ArrayList<MessageObject> messagesDB;
	public static AwesomeAdapter adapter;
	private Cursor dbCursor;
	private XMPPService xmService;
	Handler handler = new Handler();
	private WebView webView;
	ProgressBar progressBar;
	Dialog dialog;

	int loopVariable = 0;
	/**
	 * The id passed to showDialog and matched in onCreateDialog's switch.
	 */
	public final int CATEGORY_ID = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messaging_with_webview);
		url=getIntent().getStringExtra("url");
		webView = (WebView) findViewById(R.id.webviewinmessage);
		startWebView(url);
		sendImage=(Button)findViewById(R.id.sendImage);
		userName = getIntent().getStringExtra("userName");
		name = getIntent().getStringExtra("name");
		sendMessageET = (EditText) findViewById(R.id.text);
		if (name != null) {
			setTitle(name);
		} else {
			setTitle(userName);
		}
		messagesDB = new ArrayList<MessageObject>();
		localstoragehandler = new LocalStorageHandler(this);
		// The cursor holds this contact's rows; column 3 becomes the message text and column 2 is
		// parsed as the outgoing flag.
		dbCursor = localstoragehandler.get(userName);

		if (dbCursor.getCount() > 0) {
			int rowsRead = 0;
			dbCursor.moveToFirst();

			// Stops at the cursor's end or after getCount rows, whichever comes first.
			while (!dbCursor.isAfterLast() && rowsRead < dbCursor.getCount()) {
				rowsRead++;
				// parseBoolean gives true only for "true" in any letter case, so any other stored
				// value shows as an incoming message.
				messagesDB.add(new MessageObject(dbCursor.getString(3),Boolean.parseBoolean(dbCursor.getString(2))));
				dbCursor.moveToNext();
			}

		}
		// The rows are now copied into messagesDB, so the cursor is closed before the adapter is
		// built.
		dbCursor.close();
		localstoragehandler.close();

		adapter = new AwesomeAdapter(this, messagesDB);
		setListAdapter(adapter);

		sendBtn = (Button) findViewById(R.id.sendBtn);
		
		sendImage.setOnClickListener(new Button.OnClickListener() {
		    public void onClick(View arg0) {
		    	// The activity creates dialog CATEGORY_ID once and reuses it, so onCreateDialog runs
		    	// only on the first tap.
		    	showDialog(CATEGORY_ID);
			}
		});
		sendBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String to = userName;
				String text = sendMessageET.getText().toString();
				// An empty box sends nothing.
				if (text.length() > 0) {
					Message msg = new Message(to, Message.Type.chat);
					msg.setBody(text);
					// Without a connection nothing is sent or stored, and the typed text stays in
					// the box.
					if (XMPPService.connection != null) {
						XMPPService.connection.sendPacket(msg);
						messagesDB.add(new MessageObject(text,true));
						adapter.notifyDataSetChanged();
						// Also refreshes the static adapter of the Messaging screen, so its list
						// picks up the new message.
						Messaging.adapter.notifyDataSetChanged();
						// "true" marks the row as outgoing, matching the true passed to
						// MessageObject just above.
						localstoragehandler.insert(userName, "true", text);
						sendMessageET.setText("");
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						
						// Hides the soft keyboard after a successful send.
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

					}
				}
				
			}
		});
		
		// Clears notification id 123 when the conversation is opened.
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(123);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
	    switch(id) {
	    case CATEGORY_ID:
	    	LayoutInflater inflater =(LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		    View layout =inflater.inflate(R.layout.category,(ViewGroup) findViewById(R.id.layout_root));
		    GridView gridview = (GridView) layout.findViewById(R.id.gridview);
	        final ImageAdapter adp = new ImageAdapter(this);
	        gridview.setAdapter(adp);
	        // Tapping a cell sends a chat message that names the cell by its grid position instead
	        // of sending the image itself.
	        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            public void onItemClick(AdapterView<?> parent, View v,
	                    int position, long id) {
					String to = userName;
					// The number is the grid position, which is also the index into mThumbIds;
					// tapping the third cell (position 2) sends a body starting "ICCT20photo_2_".
					// Reordering the arrays changes which picture a given number refers to.
					String text="ICCT20photo_"+position+"_ please Download CrickChat to view this Image https://play.google.com/store/apps/details?id=com.solvavex.icct20";
					if (text!="") {
						Message msg = new Message(to, Message.Type.chat);
						msg.setBody(text);
						if (XMPPService.connection != null) {
							XMPPService.connection.sendPacket(msg);
							messagesDB.add(new MessageObject(text,true));
							adapter.notifyDataSetChanged();
							localstoragehandler.insert(userName, "true", text);
							sendMessageET.setText("");
						}
					}
					// Closes the grid after every tap, whether or not the message went out.
					dialog.dismiss();
	            }
	        });
	        ImageView close=(ImageView)layout.findViewById(R.id.close);
	        close.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					
				}
			});
	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setView(layout);
		     // Kept in the field so the item and close listeners above can dismiss this same
		     // dialog.
		     dialog = builder.create();
		   
	        break;
	    default:
	        // Any id other than CATEGORY_ID has no dialog.
	        dialog = null;
	        break;
	        }
		return dialog;
	}

	private ServiceConnection mConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder service) {
			// Casts the binder to XMPPService.IMBinder to get the running service.
			xmService = ((XMPPService.IMBinder) service).getService();
			
		}

		public void onServiceDisconnected(ComponentName className) {
		}
	};


	@Override
	protected void onResume() {
		// BIND_AUTO_CREATE creates the service if it is not already running; the binding is
		// released in onPause.
		bindService(new Intent(this, XMPPService.class), mConnection,
				Context.BIND_AUTO_CREATE);
		super.onResume();

	}

	@Override
	protected void onPause() {
		unbindService(mConnection);
		super.onPause();

	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void startWebView(String url) {

		// JavaScript is enabled before loading, so scripts on the first page run.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		webView.setWebViewClient(new MyWebViewClient());
		progressBar = (ProgressBar) findViewById(R.id.progress);
		webView.setWebChromeClient(new WebChromeClient() {
			// progress runs from 0 to 100; the bar stays visible until 100, when it is hidden and
			// the page is scrolled a quarter of its content height.
			public void onProgressChanged(WebView view, int progress) {
				super.onProgressChanged(view, progress);
				progressBar.setProgress(progress);
				if (progress == 100) {
					progressBar.setVisibility(View.GONE);
					// once loaded, scroll a quarter of the way down the page
					webView.scrollTo(0, webView.getContentHeight()/4);
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	/**
	 * Drawable ids for the grid cells, in grid order; categoryContent holds the label for each id
	 * at the same index, and getCount uses this array's length.
	 */
	private Integer[] mThumbIds = {
			 
			R.raw.afg, R.raw.aus,
			R.raw.bang, R.raw.eng,
			R.raw.hong, R.raw.ind, 
			R.raw.irel, R.raw.nepal,
			R.raw.nl, R.raw.nz,
			R.raw.pak, R.raw.sa,
			R.raw.sl, R.raw.uae,
			R.raw.wi, R.raw.zim,
			
			R.raw.dhoni10, R.raw.duck,
			R.raw.duckk, R.raw.duckp,
			R.raw.four, R.raw.six,
			R.raw.sixer, R.raw.funny,
			R.raw.game, R.raw.helmet,
			R.raw.helmet1, R.raw.kohli1,
			R.raw.kohli2, R.raw.left,
			R.raw.liveck,R.raw.newzealandcap,
			R.raw.out, R.raw.ouyy,
			R.raw.pitch, R.raw.right,
			R.raw.sachi1, R.raw.sachi2,
			R.raw.sachi3, R.raw.sachidhoni,
			R.raw.sachin, R.raw.sport,
			R.raw.t20, R.raw.tend,
			R.raw.trophi, R.raw.wc,
			R.raw.yuvi1, R.raw.yuvi2,
			R.raw.yuvi3, R.raw.yuvi4,
			R.raw.yuvi5, R.raw.yuvi6,
			R.raw.yuvi7, R.raw.zoozoo,
			
			R.raw.award, R.raw.balll,
			R.raw.batduck, R.raw.batkohli,
			R.raw.bbcsport, R.raw.bcci, 
			R.raw.bduck, R.raw.bharath,
			R.raw.ckbowl, R.raw.ckmatch,
			R.raw.ckscore, R.raw.ckt,
			R.raw.codycricket, R.raw.crickatcat,
			R.raw.cricketbaby, R.raw.cup,
			R.raw.dduck, R.raw.dhoni,
			R.raw.dhoni1, R.raw.dhoni2,
			R.raw.dhoni3, R.raw.dhoni4,
			R.raw.dhoni5, R.raw.dhoni6,
			R.raw.dhoni7, R.raw.dhoni8,
			R.raw.dhoni9, R.raw.batter,
			R.raw.batting, R.raw.stump,
			R.raw.ic_launcher
	};
	/**
	 * Labels shown under each grid image, paired with mThumbIds by index, so both arrays must keep
	 * the same order.
	 */
	private String[] categoryContent={
			"afg",
			"aus",
			"bang",
			"eng",
			"hong",
			"ind",
			"irel",
			"nepal",
			"nl",
			"nz",
			"pak",
			"sa",
			"sl",
			"uae",
			"wi",
			"zim",
			"dhoni10",
			"duck",
			"duckk",
			"duckp",
			"four",
			"six",
			"sixer",
			"funny",
			"game",
			"helmet",
			"helmet1",
			"kohli1",
			"kohli2",
			"left",
			"liveck",
			"newzealandcap",
			"out",
			"ouyy",
			"pitch",
			"right",
			"sachi1",
			"sachi2",
			"sachi3",
			"sachidhoni",
			"sachin",
			"sport",
			"t20",
			"tend",
			"trophi",
			"wc",
			"yuvi1",
			"yuvi2",
			"yuvi3",
			"yuvi4",
			"yuvi5",
			"yuvi6",
			"yuvi7",
			"zoozoo",
			
			"award",
			"balll",
			"batduck",
			"batkohli",
			"bbcsport",
			"bcci",
			"bduck",
			"bharath",			
			"ckbowl",
			"ckmatch",
			"ckscore",
			"ckt",
			"codycricket",
			"crickatcat",
			"cricketbaby",
			"cup",
			"dduck",
			"dhoni",
			"dhoni1",
			"dhoni2",
			"dhoni3",
			"dhoni4",
			"dhoni5",
			"dhoni6",
			"dhoni7",
			"dhoni8",
			"dhoni9",
			"batter",
			"batting",
			"stump",
			"icct20"
			};


	/**
	 * Returning true after loadUrl keeps every followed link inside this WebView rather than
	 * passing it to another app.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}
	@Override
	public void onBackPressed() {
		// CLEAR_TOP makes an existing Messaging in the back stack come forward with the activities
		// above it removed. super.onBackPressed is not called, so this screen is not finished
		// directly.
		Intent in=new Intent(MessagingWithWebView.this,Messaging.class);
		in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		in.putExtra("userName", userName);
		in.putExtra("name", name);
		startActivity(in);
	}
	
	

	/**
	 * Feeds the image-grid dialog, one cell per entry in mThumbIds with its label from
	 * categoryContent.
	 */
	public class ImageAdapter extends BaseAdapter {
		 
	        private LayoutInflater mInflater;
	        private Context mContext;  
	 
        public ImageAdapter(Context c) {
            mInflater = LayoutInflater.from(c);
            mContext=c;
 
        }
 
 
        public int getCount() {
            return mThumbIds.length;
        }
 
        /**
         * The grid's click listener works only from the position, so no item object or id is
         * supplied.
         */
        public Object getItem(int position) {
 
            return null;
        }
 
        public long getItemId(int position) {
 
            return 0;
        }
 
        public View getView(int position, View convertView, ViewGroup parent) {
 
            ViewHolder holder;
 
            // A null convertView means no view to recycle, so a cell is inflated and its child
            // views are cached in a ViewHolder tag; recycled cells reuse that holder.
            if (convertView == null) {
 
                convertView = mInflater.inflate(R.layout.custom, null);
                // Each cell is fixed at 100 by 100 pixels.
                AbsListView.LayoutParams params=new AbsListView.LayoutParams(100,100);
                convertView.setLayoutParams(params);
                holder = new ViewHolder();
                holder.title = (TextView) convertView.findViewById(R.id.text);
                holder.icon = (ImageView) convertView.findViewById(R.id.image);
                convertView.setTag(holder);
                
 
            } else {
 
                holder = (ViewHolder) convertView.getTag();
 
            }
 
            // Applied on every bind, so recycled and new cells look the same.
            holder.icon.setAdjustViewBounds(true);
            holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP); 
            holder.icon.setPadding(5, 5, 5, 5);
 
            holder.title.setText(categoryContent[position]);
            holder.icon.setImageResource(mThumbIds[position]);
 
            return convertView;
 
        }       
       
 
        /**
         * Caches the two child views so findViewById runs only when a cell is first inflated.
         */
        class ViewHolder {
 
            TextView title;
            ImageView icon;
 
        }
 
    }
}
