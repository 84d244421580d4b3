/*
 * Runs one chat conversation over the shared XMPP connection, with a flipping ticker of RSS feed
 * headlines above the message list. onCreate loads the stored messages for the contact in the
 * "userName" extra into messagesDB, which backs AwesomeAdapter. It also wires the send button and
 * a picture-picker dialog, and starts a background thread. That thread calls notifyFeeds, which
 * parses the feed off the main thread and posts the UI update through handler, filling twenty
 * board views and their url fields. Tapping a board opens MessagingWithWebView with that board's
 * url, while onResume and onPause bind and unbind XMPPService.
 */
package com.solvavex.chat;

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
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solvavex.cricchat.R;
import com.sun.cnpi.rss.elements.Item;
import com.sun.cnpi.rss.elements.Rss;
import com.sun.cnpi.rss.parser.RssParser;
import com.sun.cnpi.rss.parser.RssParserFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The activity is itself the click listener for all twenty boards, and onClick tells them apart by
 * view id.
 */
public class Messaging extends ListActivity implements View.OnClickListener{

	/**
	 * Static, so it refers to the adapter of the most recently created instance of this screen;
	 * the send paths call notifyDataSetChanged on it after appending to messagesDB.
	 */
	public static AwesomeAdapter adapter;
	Button sendBtn;
	EditText sendMessageET;
	private XMPPService xmService;
    private LocalStorageHandler localstoragehandler;
    private Cursor dbCursor;
    /**
     * Backing list for adapter. It is rebuilt from storage in each onCreate and then only appended
     * to, always on the UI thread, followed by notifyDataSetChanged.
     */
    public static ArrayList<MessageObject> messagesDB;
    
	/**
	 * Each scoreBoardN shows the title of feed entry N-1, and the matching urlN holds that entry's
	 * link for onClick. A urlN stays null until the first posted update reaches it or the fill
	 * step copies one in.
	 */
	private TextView scoreBoard1;
	private String url1;
	private TextView scoreBoard2;
	private String url2;
	private TextView scoreBoard3;
	private String url3;
	private TextView scoreBoard4;
	private String url4;
	private TextView scoreBoard5;
	private String url5;
	private TextView scoreBoard6;
	private String url6;
	private TextView scoreBoard7;
	private String url7;
	private TextView scoreBoard8;
	private String url8;
	private TextView scoreBoard9;
	private String url9;
	private TextView scoreBoard10;
	private String url10;
	private TextView scoreBoard11;
	private String url11;
	private TextView scoreBoard12;
	private String url12;
	private TextView scoreBoard13;
	private String url13;
	private TextView scoreBoard14;
	private String url14;
	private TextView scoreBoard15;
	private String url15;
	private TextView scoreBoard16;
	private String url16;
	private TextView scoreBoard17;
	private String url17;
	private TextView scoreBoard18;
	private String url18;
	private TextView scoreBoard19;
	private TextView scoreBoard20;
	private String url20;
	private String url19;
	private ViewFlipper mFlipper;
	
	/**
	 * Dialog id shared by showDialog in the picture button handler and the switch in
	 * onCreateDialog.
	 */
	public final int CATEGORY_ID=0;
	
	/**
	 * Created during field initialisation on the UI thread, so runnables posted from the feed
	 * thread run on the UI thread, where views may be touched.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;
	/**
	 * Index reset to 0 at the start of every posted update and advanced once per feed entry.
	 */
	int loopVariable = 0; 
	
	/**
	 * Holds the dialog last built by onCreateDialog; the grid and close listeners read this field
	 * at click time to dismiss it.
	 */
	Dialog dialog;
	/**
	 * Contact id used both as the recipient of outgoing messages and as the storage key for this
	 * conversation.
	 */
	static String userName;
	/**
	 * Display name; when present it is preferred over userName for the title.
	 */
	String name;
	Button sendImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messaging_activity);
        
        // Each of these ids must exist in messaging_activity, or the setOnClickListener calls
        // below fail on a null view.
        scoreBoard1 = (TextView)findViewById(R.id.scoreBoard1);
        scoreBoard2 = (TextView)findViewById(R.id.scoreBoard2);
        scoreBoard3 = (TextView)findViewById(R.id.scoreBoard3);
        scoreBoard4 = (TextView)findViewById(R.id.scoreBoard4);
        scoreBoard5 = (TextView)findViewById(R.id.scoreBoard5);
        scoreBoard6 = (TextView)findViewById(R.id.scoreBoard6);
        scoreBoard7 = (TextView)findViewById(R.id.scoreBoard7);
        scoreBoard8 = (TextView)findViewById(R.id.scoreBoard8);
        scoreBoard9 = (TextView)findViewById(R.id.scoreBoard9);
        scoreBoard10 = (TextView)findViewById(R.id.scoreBoard10);
        scoreBoard11 = (TextView)findViewById(R.id.scoreBoard11);
        scoreBoard12 = (TextView)findViewById(R.id.scoreBoard12);
        scoreBoard13 = (TextView)findViewById(R.id.scoreBoard13);
        scoreBoard14 = (TextView)findViewById(R.id.scoreBoard14);
        scoreBoard15 = (TextView)findViewById(R.id.scoreBoard15);
        scoreBoard16 = (TextView)findViewById(R.id.scoreBoard16);
        scoreBoard17 = (TextView)findViewById(R.id.scoreBoard17);
        scoreBoard18 = (TextView)findViewById(R.id.scoreBoard18);
        scoreBoard19 = (TextView)findViewById(R.id.scoreBoard19);
        scoreBoard20 = (TextView)findViewById(R.id.scoreBoard20);
        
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
        
        sendImage = (Button)findViewById(R.id.sendImage);
        
        mFlipper = (ViewFlipper)this.findViewById(R.id.flipper);
        // Flipping starts before the animations are set; the in and out animations apply from the
        // next flip on.
        mFlipper.startFlipping();
        mFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in));
        mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out));
        
        // Refresh the live score feed every 25 seconds
        th = new Thread(new Runnable() {
                 public void run() {
                    // The loop ends only through the InterruptedException branch. An interrupt
                    // that arrives during notifyFeeds leaves the interrupted flag set, so the next
                    // sleep throws at once and the thread still stops.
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
        
        
        userName = getIntent().getStringExtra("userName");
        name=getIntent().getStringExtra("name");
        sendMessageET = (EditText)findViewById(R.id.text);
        // The title falls back to the raw userName when no display name was passed.
        if(name!=null)
        	setTitle(name);
        else
        	setTitle(userName);
        messagesDB = new ArrayList<MessageObject>();
        localstoragehandler = new LocalStorageHandler(this);
        // Columns are read by position: column 3 becomes the message text, and column 2 is a
        // "true"/"false" string parsed into the second MessageObject argument. The send handlers
        // store "true" there.
        dbCursor =  localstoragehandler.get(userName);
        int count = dbCursor.getCount();
        // On an empty cursor isAfterLast is already true, so the loop below is skipped. For 3
        // rows, it reads rows 0 to 2 and stops with rowsRead at 3.
        if(count > 0)
        	dbCursor.moveToFirst();
        int rowsRead=0;
        while(!dbCursor.isAfterLast() && rowsRead < dbCursor.getCount()) {
                rowsRead++;
            	messagesDB.add(new MessageObject(dbCursor.getString(3), Boolean.parseBoolean(dbCursor.getString(2))));
            	dbCursor.moveToNext();
          }
        dbCursor.close();
        localstoragehandler.close();
          
          // The adapter is built over the freshly loaded list, so stored history shows before any
          // new message.
          adapter = new AwesomeAdapter(this, messagesDB);
          setListAdapter(adapter);
          
        
          
        sendBtn = (Button)findViewById(R.id.sendBtn);
        // showDialog calls onCreateDialog only the first time for a given id; later taps reuse the
        // same managed dialog.
        sendImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showDialog(CATEGORY_ID);
			}
		});
        
        sendBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String to = userName;
				String text = sendMessageET.getText().toString();
				// An empty field sends nothing.
				if(text.length() > 0){
					org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message(to,
							org.jivesoftware.smack.packet.Message.Type.chat);
					msg.setBody(text);
					// With no connection, nothing is sent, shown or stored, and the typed text
					// stays in the field.
					if(XMPPService.connection!=null){
						XMPPService.connection.sendPacket(msg);
						// The message is shown locally and persisted only after sendPacket
						// returns. It is marked true the same way column 2 is read back in
						// onCreate.
						messagesDB.add(new MessageObject(text,true));
						adapter.notifyDataSetChanged();
						localstoragehandler.insert(userName,"true", text);
						sendMessageET.setText("");
						// Hides the soft keyboard using the send button's window token once the
						// message has gone out.
						InputMethodManager imm = (InputMethodManager)getSystemService(
							      Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					}
				}
			}
		});
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(123);
    };

@Override
protected void onDestroy() {
	// Stops the feed thread, so it no longer posts updates to views after the activity is gone.
	th.interrupt();
	super.onDestroy();
}

/**
 * Runs on the feed thread. The network read happens here, and only the view updates are posted to
 * handler. Any exception from fetching or parsing is printed and skips this round, so the boards
 * keep their previous text and urls.
 */
public void notifyFeeds(){
	try{
   // Declared final so the posted runnable can read it after this method returns.
   final ArrayList<ArrayList<String>> news = readRSSDocument();

   handler.post(new Runnable() {
      public void run() {

         loopVariable = 0;

         // Only the first twenty entries have a board. Entries from index 20 on match no branch
         // and are counted past without effect.
         while (loopVariable < news.size()) {
            ArrayList<String> entry = news.get(loopVariable);
            String title =  entry.get(0);
            String url = entry.get(1);
            if(loopVariable == 0){
            	scoreBoard1.setText(title);
            	url1 = url;
            }else if(loopVariable == 1){
            	scoreBoard2.setText(title);
            	url2 = url;
            }else if(loopVariable == 2){
            	scoreBoard3.setText(title);
            	url3 = url;
            }else if(loopVariable == 3){
            	scoreBoard4.setText(title);
            	url4 = url;
            }else if(loopVariable == 4){
            	scoreBoard5.setText(title);
            	url5 = url;
            }else if(loopVariable == 5){
            	scoreBoard6.setText(title);
            	url6 = url;
            }else if(loopVariable == 6){
            	scoreBoard7.setText(title);
            	url7 = url;
            }else if(loopVariable == 7){
           	 	scoreBoard8.setText(title);
            	url8 = url;
           	}else if(loopVariable == 8){
           		scoreBoard9.setText(title);
            	url9 = url;
           	}else if(loopVariable == 9){
           		scoreBoard10.setText(title);
           		url10 = url;
           	}else if(loopVariable == 10){
           		scoreBoard11.setText(title);
           		url11 = url;
           	}else if(loopVariable == 11){
           		scoreBoard12.setText(title);
           		url12 = url;
           	}else if(loopVariable == 12){
           		scoreBoard13.setText(title);
           		url13 = url;
           	}else if(loopVariable == 13){
           		scoreBoard14.setText(title);
           		url14 = url;
           	}else if(loopVariable == 14){
           		scoreBoard15.setText(title);
           		url15 = url;
           	}else if(loopVariable == 15){
           		scoreBoard16.setText(title);
           		url16 = url;
           	}else if(loopVariable == 16){
           		scoreBoard17.setText(title);
           		url17 = url;
           	}else if(loopVariable == 17){
           		scoreBoard18.setText(title);
           		url18 = url;
           	}else if(loopVariable == 18){
           		scoreBoard19.setText(title);
           		url19 = url;
           	}else if(loopVariable == 19){
           		scoreBoard20.setText(title);
           		url20 = url;
           	}
           loopVariable++;
         }
         
         // Fill empty boards by repeating earlier headlines
         if(scoreBoard7.getText().length() == 0){
        		scoreBoard7.setText(scoreBoard1.getText());
        		url7 = url1;
            }
         if(scoreBoard8.getText().length() == 0){
        		scoreBoard8.setText(scoreBoard2.getText());
        		url8 = url2;
            }
         if(scoreBoard9.getText().length() == 0){
        		scoreBoard9.setText(scoreBoard3.getText());
        		url9 = url3;
            }
         if(scoreBoard10.getText().length() == 0){
        		scoreBoard10.setText(scoreBoard4.getText());
        		url10 = url4;
            }
         if(scoreBoard11.getText().length() == 0){
        		scoreBoard11.setText(scoreBoard5.getText());
        		url11 = url5;
            }
         if(scoreBoard12.getText().length() == 0){
        		scoreBoard12.setText(scoreBoard6.getText());
        		url12 = url6;
            }
         if(scoreBoard13.getText().length() == 0){
        		scoreBoard13.setText(scoreBoard7.getText());
        		url13 = url7;
            }
         if(scoreBoard14.getText().length() == 0){
        		scoreBoard14.setText(scoreBoard1.getText());
        		url14 = url1;
            }
         if(scoreBoard15.getText().length() == 0){
        		scoreBoard15.setText(scoreBoard2.getText());
        		url15 = url2;
            }
         if(scoreBoard16.getText().length() == 0){
        		scoreBoard16.setText(scoreBoard3.getText());
        		url16 = url3;
            }
         if(scoreBoard17.getText().length() == 0){
        		scoreBoard17.setText(scoreBoard4.getText());
        		url17 = url4;
            }
         if(scoreBoard18.getText().length() == 0){
        		scoreBoard18.setText(scoreBoard5.getText());
        		url18 = url5;
            }
         if(scoreBoard19.getText().length() == 0){
        		scoreBoard19.setText(scoreBoard6.getText());
        		url19 = url6;
            }
         if(scoreBoard20.getText().length() == 0){
        		scoreBoard20.setText(scoreBoard7.getText());
        		url20 = url7;
            }
         
         
      }
   });
	}catch(Exception ex){
		ex.printStackTrace();
	}
}

/**
 * Fetches and parses the feed synchronously, so it must not run on the UI thread. It returns one
 * two-element list per item, holding the title at index 0 and the link at index 1, in feed order;
 * notifyFeeds reads them by those indexes.
 */
public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {
   RssParser parser = RssParserFactory.createDefault();
   Rss rss = parser.parse(new URL("http://static.cricinfo.com/rss/livescores.xml"));
   // From the Rss object that was returned by parse(), get the channel
   // and the Collection of Item objects via getItems():
   Collection<Item> items = rss.getChannel().getItems();
   ArrayList<ArrayList<String>> feed = new ArrayList<ArrayList<String>>();
   // Collect the title and link of each item
   if (items != null && !items.isEmpty()) {
      for (Item item : items) {
         ArrayList<String> entry = new ArrayList<String>();
         entry.add(item.getTitle().toString());
         entry.add(item.getLink().toString());
         feed.add(entry);
         System.out.println();
      }
   }
   return feed;
}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
	        case CATEGORY_ID:
	        	LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
	        	View layout = inflater.inflate(R.layout.category,	(ViewGroup)findViewById(R.id.layout_root));
	        	GridView gridview = (GridView) layout.findViewById(R.id.gridview);
	    		ImageAdapter adp = new ImageAdapter(this);
				gridview.setAdapter(adp);
				gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    			@Override
	    			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	    				String to = userName;
	    				String text = "ICCT20photo_"+ arg2+"_ please Download CrickChat to view this Image https://play.google.com/store/apps/details?id=com.example.chatapp";
	    				if(text != ""){
	    					org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message(to,
	    							org.jivesoftware.smack.packet.Message.Type.chat);
	    					msg.setBody(text);
	    					if(XMPPService.connection!=null){
	    						XMPPService.connection.sendPacket(msg);
	    						// Same show-and-store path as the send button, except the soft
	    						// keyboard is not hidden here.
	    						messagesDB.add(new MessageObject(text,true));
	    						adapter.notifyDataSetChanged();
	    						localstoragehandler.insert(userName,"true", text);
	    						sendMessageET.setText("");
	    					}
	    				}
	    				// The dialog closes after every tap, whether or not a message went out.
	    				dialog.dismiss();
	    			}
	    		});

	    		ImageView close = (ImageView)layout.findViewById(R.id.close);
	    		close.setOnClickListener(new View.OnClickListener() {
	    			@Override
	    			public void onClick(View v) {
	    				dialog.dismiss();
	    			}
	    		});
	    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    		builder.setView(layout);
	    		// Stored in the field before returning, so the listeners created above can dismiss
	    		// this same dialog.
	    		dialog = builder.create();
	            return dialog;
	        default:
	            dialog = null;
	    }
		return dialog;
	}	
	
    /**
     * Keeps the bound XMPPService in xmService once it connects. A disconnect leaves the reference
     * as it was.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName className, IBinder service)
		{
			xmService = ((XMPPService.IMBinder)service).getService();
		}
		
		public void onServiceDisconnected(ComponentName className)
		{
		}
	};
	
	@Override
	protected void onResume()
	{
		// Each bind here is paired with the unbind in onPause, so the service is held only while
		// the screen is in front.
		bindService(new Intent(this, XMPPService.class), mConnection, Context.BIND_AUTO_CREATE);
		// Redraws the message list from messagesDB every time the screen returns to the front.
		adapter.notifyDataSetChanged();
		super.onResume();
	}
	
	@Override
	protected void onPause()
	{
		unbindService(mConnection);
		super.onPause();
	}
	
	/**
	 * Supplies the picture grid. Its size is mThumbIds.length, and each cell's label comes from
	 * categoryContent at the same position.
	 */
	public class ImageAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context mContext;

	    public ImageAdapter(Context c) {
	    	mInflater = LayoutInflater.from(c);
	    	mContext = c;
	    }

		@Override
		public int getCount() {
			return mThumbIds.length;
		}

		@Override
		public Object getItem(int position) {
			// There is no item object; the click listener uses only the position.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new cell is inflated only when there is no recycled view. Its ViewHolder is kept
			// as the tag, so recycled cells skip the findViewById lookups.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.custom, null);
				// Every cell gets a fixed 100 by 100 size in pixels.
				convertView.setLayoutParams(new AbsListView.LayoutParams(100, 100));
				holder = new ViewHolder();
				holder.title = (TextView)convertView.findViewById(R.id.text);
				holder.icon = (ImageView)convertView.findViewById(R.id.image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder)convertView.getTag();
			}
			holder.icon.setAdjustViewBounds(true);
			holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.icon.setPadding(5, 5, 5, 5);
			// Relies on categoryContent having an entry at every position of mThumbIds, since both
			// are indexed by the same position.
			holder.title.setText(categoryContent[position]);
			holder.icon.setImageResource(mThumbIds[position]);
			return convertView;
		}
		
        class ViewHolder {
            TextView title;
            ImageView icon;
        }
	}
	
	 /**
	  * Labels paired by index with mThumbIds below; reordering one array without the other
	  * mislabels cells and changes the number a picture sends.
	  */
	 private String categoryContent[] = {
			 "afg", "aus", "bang", "eng", "hong", "ind", "irel", "nepal", "nl", "nz",
				"pak", "sa", "sl", "uae", "wi", "zim", "dhoni", "duck","duckk",
				"duckp", "four", "six", "sixer", "funny", "game", "helmet", "helmet", "kohli", "kohli", "left",
				"livecricket", "newzealandcap", "out", "outey", "pitch", "right", "sachin", "sachin",
				"sachin", "sachidhoni", "sachin", "sport", "t20", "tend", "trophi", "wc",
				"yuvi1", "yuvi2", "yuvi3", "yuvi4", "yuvi5", "yuvi6", "yuvi7", "zoozoo", "award",  
				"balll", "batduck", "batkohli", "bbcsport", "bcci", "bduck", "bharath", "ckbowl", "ckmatch", "ckscore",
				"ckt","cricket","cat", "cricketbaby", "cup", "dduck", "dhoni", "dhoni1","dhoni2", 
				"dhoni3", "dhoni4", "dhoni5", "dhoni6", "dhoni7", "dhoni8", "dhoni9", "batter", "batting", 
				"stump", "icct20"};
	 
	/**
	 * Raw picture resources in grid order; the length of this array sets the grid's item count.
	 */
	private Integer[] mThumbIds = {
			R.raw.afg, R.raw.aus, R.raw.bang, R.raw.eng, 
			R.raw.hong, R.raw.ind, R.raw.irel, R.raw.nepal, R.raw.nl,
			R.raw.nz, R.raw.pak, R.raw.sa, R.raw.sl, R.raw.uae, R.raw.wi, R.raw.zim , R.raw.dhoni10, R.raw.duck, R.raw.duckk,
			R.raw.duckp, R.raw.four, R.raw.six, R.raw.sixer, R.raw.funny, 
			R.raw.game, R.raw.helmet, R.raw.helmet1, R.raw.kohli1, R.raw.kohli2, R.raw.left, R.raw.liveck, R.raw.newzealandcap, R.raw.out,
			R.raw.ouyy, R.raw.pitch, R.raw.right, R.raw.sachi1, R.raw.sachi2, R.raw.sachi3,
			R.raw.sachidhoni, R.raw.sachin, R.raw.sport, R.raw.t20, R.raw.tend, R.raw.trophi, R.raw.wc,
			R.raw.yuvi1, R.raw.yuvi2, R.raw.yuvi3, R.raw.yuvi4, R.raw.yuvi5, R.raw.yuvi6, R.raw.yuvi7, R.raw.zoozoo,  R.raw.award,
			R.raw.balll, R.raw.batduck, R.raw.batkohli, R.raw.bbcsport, R.raw.bcci, R.raw.bduck, R.raw.bharath, R.raw.ckbowl, R.raw.ckmatch, R.raw.ckscore,
			R.raw.ckt, R.raw.codycricket, R.raw.crickatcat, R.raw.cricketbaby, R.raw.cup, R.raw.dduck, R.raw.dhoni, R.raw.dhoni1,R.raw.dhoni2,
			R.raw.dhoni3, R.raw.dhoni4, R.raw.dhoni5, R.raw.dhoni6, R.raw.dhoni7, R.raw.dhoni8, R.raw.dhoni9, R.raw.batter, R.raw.batting, 
			R.raw.stump, R.raw.ic_launcher
	};

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this,MessagingWithWebView.class);
		intent.putExtra("userName",userName );
	    intent.putExtra("name",name );
		switch (v.getId()){
			case R.id.scoreBoard1:
				intent.putExtra("url", url1);
				break;
			case R.id.scoreBoard2:
				intent.putExtra("url", url2);
				break;
			case R.id.scoreBoard3:
				intent.putExtra("url", url3);
				break;
			case R.id.scoreBoard4:
				intent.putExtra("url", url4);
				break;
			case R.id.scoreBoard5:
				intent.putExtra("url", url5);
				break;
			case R.id.scoreBoard6:
				intent.putExtra("url", url6);
				break;
			case R.id.scoreBoard7:
				intent.putExtra("url", url7);
				break;
			case R.id.scoreBoard8:
				intent.putExtra("url", url8);
				break;
			case R.id.scoreBoard9:
				intent.putExtra("url", url9);
				break;
			case R.id.scoreBoard10:
				intent.putExtra("url", url10);
				break;
			case R.id.scoreBoard11:
				intent.putExtra("url", url11);
				break;
			case R.id.scoreBoard12:
				intent.putExtra("url", url12);
				break;
			case R.id.scoreBoard13:
				intent.putExtra("url", url13);
				break;
			case R.id.scoreBoard14:
				intent.putExtra("url", url14);
				break;
			case R.id.scoreBoard15:
				intent.putExtra("url", url15);
				break;
			case R.id.scoreBoard16:
				intent.putExtra("url", url16);
				break;
			case R.id.scoreBoard17:
				intent.putExtra("url", url17);
				break;
			case R.id.scoreBoard18:
				intent.putExtra("url", url18);
				break;
			case R.id.scoreBoard19:
				intent.putExtra("url", url19);
				break;
			case R.id.scoreBoard20:
				intent.putExtra("url", url20);
				break;
			// Used only for a view other than the twenty boards.
			default:
				intent.putExtra("url", "http://www.google.com");
		}
		startActivity(intent);
	}
	
}
