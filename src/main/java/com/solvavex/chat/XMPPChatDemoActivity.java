/*
 * Shows a chat contact list next to a rotating ticker of twenty tappable headline views. A
 * background thread reads an RSS feed every 25 seconds and posts each item's title and link to the
 * UI thread, and then fills any empty slot by repeating an earlier one. Tapping a slot opens its
 * link in WebViewActivity. A second thread waits for the XMPPService binder that onResume
 * requests, then logs in with the email and password from the launching Intent unless the service
 * already holds a user list, saves or clears the stored credentials, and attaches the list adapter
 * on the UI thread. Tapping a contact opens Messaging, and the options menu handles logout and
 * external links.
 */
package com.solvavex.chat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solvavex.cricchat.About;
import com.solvavex.cricchat.ChatLoginActivity;
import com.solvavex.cricchat.MainActivity;
import com.solvavex.cricchat.Moreapps;
import com.solvavex.cricchat.R;
import com.solvavex.cricchat.WebViewActivity;
import com.sun.cnpi.rss.elements.Item;
import com.sun.cnpi.rss.elements.Rss;
import com.sun.cnpi.rss.parser.RssParser;
import com.sun.cnpi.rss.parser.RssParserFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jivesoftware.smack.XMPPConnection;

public class XMPPChatDemoActivity extends Activity implements View.OnClickListener {
	public static final String HOST = "talk.google.com";
	public static final int PORT = 5222;
	public static final String SERVICE = "gmail.com";
	/**
	 * Shared static connection; onDestroy disconnects it when it is set and ignores any exception
	 * from that.
	 */
	public static XMPPConnection connection;
	
	ArrayAdapter<String> adapter;
	
	/**
	 * Filled by the login thread; the item click listener indexes into this same list by row
	 * position, so it must be the list the adapter wraps.
	 */
	ArrayList<UserDetails> userList;
	FriendListAdapter userListAdapter;
	private ViewFlipper mFlipper;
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
	 * url1 to url20 hold the link of the headline shown in the scoreBoard view with the same
	 * number; onClick passes the one that matches the tapped view.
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
	Button logout;
	/**
	 * Index for the loop inside the posted runnable in notifyFeeds; it is reset to 0 at the start
	 * of every run.
	 */
	int loopVariable = 0;
	/**
	 * Created on the UI thread when the activity is constructed, so runnables posted to it run
	 * where the views may be touched.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;

	
	/**
	 * Overwritten in onCreate from the "email" and "password" extras of the launching Intent.
	 */
	public static String USERNAME = "";
	public static String PASSWORD = "";
	private ListView userDetailsListView;
	/**
	 * Written on the main thread by onServiceConnected and polled by the login thread; volatile
	 * lets the polling loop see the write.
	 */
	private volatile XMPPService xmService;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chatmain);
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
		
		// All twenty views share this activity as their listener, and onClick tells them apart by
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
		
		userDetailsListView = (ListView) findViewById(R.id.userDetails);
		
		/* flipping the news items */
		mFlipper = (ViewFlipper) this.findViewById(R.id.flipper);
		// The flipper now rotates its children by itself; the animations set next apply to the
		// flips that follow.
		mFlipper.startFlipping();
		mFlipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_up_in));
		mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out));	
		// Fetches first and sleeps afterwards, so the first feed read starts right away.
		// Thread.sleep throws at once if the interrupt flag is already set, so an interrupt that
		// arrives during a fetch still ends the loop at the next sleep.
		th = new Thread(new Runnable() {
			@Override
			public void run() {
				while(true){
					notifyFeeds();
					try {
						// Sleep 25 sec and then back to loop
						Thread.sleep(25000);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		th.start();
		
		
		
		// Starting the service as well as binding to it keeps it running after onPause drops the
		// binding.
		startService(new Intent(this, XMPPService.class));
		USERNAME = getIntent().getStringExtra("email");
		PASSWORD = getIntent().getStringExtra("password");
		// Runs the login off the UI thread because connect blocks on the network.
		Thread thread = new Thread(){
			public void run(){
				// A non-null list means the service already logged in, for example when the
				// activity is recreated, so that list is reused and connect is skipped.
				if(XMPPService.getUSERLIST() == null){
					try {
						// onResume binds the service; its binder comes with onServiceConnected
						while (xmService == null) {
							Thread.sleep(100);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Log.e("username", USERNAME);
					userList = xmService.connect(USERNAME,PASSWORD);
					
					// A login that returns no contacts is handled like a failed one here: both
					// stored values under "nameuser" are set to empty strings.
					if (userList.size()>0) {
						SharedPreferences sp = getSharedPreferences("nameuser", MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("key_user", USERNAME);
						editor.commit();
						editor.putString("key_password", PASSWORD);
						editor.commit();
					}else {
						SharedPreferences sp = getSharedPreferences("nameuser", MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("key_user", "");
						editor.commit();
						editor.putString("key_password", "");
						editor.commit();
					}
					
					// The adapter is built on this worker thread but only attached to the ListView
					// in the runnable posted below.
					userListAdapter = new FriendListAdapter(getApplicationContext() ,userList);
					}else{
						userList = XMPPService.getUSERLIST();
						userListAdapter = new FriendListAdapter(getApplicationContext() ,userList);
						}
						
				
				handler.post(new Runnable() {
					
					@Override
					public void run() {
						// setAdapter must run on the UI thread, which is why this runs through the
						// handler.
						userDetailsListView.setAdapter(userListAdapter);
						userListAdapter.notifyDataSetChanged();
						}
				});
			
			}
		
		};
		thread.start();
		

			// Reads userList at the clicked position; positions line up because the adapter wraps
			// the same list object.
			userDetailsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				Intent in = new Intent(XMPPChatDemoActivity.this,Messaging.class);
				in.putExtra("userName", userList.get(position).userName);
				in.putExtra("name", userList.get(position).Name);
				startActivity(in);
				
			}
		});
			
		
	}
	   @Override
	  protected void onDestroy(){
	      // Ends the ticker thread, either inside its sleep or at its next sleep.
	      th.interrupt();
	      super.onDestroy();
	      // Any exception from disconnect is swallowed so destruction still completes.
	      try{
	    	  if(connection!=null){
	          connection.disconnect();
	    	  	}
	      	}catch(Exception e){
	    	  
	      }
	  } 
	/**
	 * Receives the binder that onResume requests; the login thread spins until xmService is set
	 * here. A disconnect leaves xmService unchanged.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			xmService = ((XMPPService.IMBinder) service).getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
		}
	};

	
	
	@Override
	protected void onResume() {
		// Paired with the unbind in onPause, so each resume binds once and each pause unbinds
		// once; BIND_AUTO_CREATE creates the service if it is not running.
		bindService(new Intent(this, XMPPService.class), mConnection,
				Context.BIND_AUTO_CREATE);
		super.onResume();
	}

	@Override
	protected void onPause() {
		unbindService(mConnection);
		super.onPause();
	}

	/**
	 * Runs on the ticker thread, so the network read happens off the UI thread and only the view
	 * updates are posted. If the read throws, the trace is printed and nothing is posted, so the
	 * views keep their previous text.
	 */
	public void notifyFeeds(){
		try {
			// Each entry holds the title at index 0 and the link at index 1, as built by
			// readRSSDocument.
			final ArrayList<ArrayList<String>> news = readRSSDocument();
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					// Item i goes to scoreBoard(i+1) and url(i+1); items past the twentieth match
					// no branch and are skipped.
					loopVariable=0;
					while(loopVariable < news.size()){
						ArrayList<String> newsItem = news.get(loopVariable);
						String title = newsItem.get(0);
						String url = newsItem.get(1);
						if(loopVariable==0){
							scoreBoard1.setText(title);
							url1 = url;
						}else if(loopVariable==1){
							scoreBoard2.setText(title);
							url2 = url;
						}else if(loopVariable==2){
							scoreBoard3.setText(title);
							url3 = url;
						}else if(loopVariable==3){
							scoreBoard4.setText(title);
							url4 = url;
						}else if(loopVariable==4){
							scoreBoard5.setText(title);
							url5 = url;
						}else if(loopVariable==5){
							scoreBoard6.setText(title);
							url6 = url;
						}else if(loopVariable==6){
							scoreBoard7.setText(title);
							url7 = url;
						}else if(loopVariable==7){
							scoreBoard8.setText(title);
							url8 = url;
						}else if(loopVariable==8){
							scoreBoard9.setText(title);
							url9 = url;
						}else if(loopVariable==9){
							scoreBoard10.setText(title);
							url10 = url;
						}else if(loopVariable==10){
							scoreBoard11.setText(title);
							url11 = url;
						}else if(loopVariable==11){
							scoreBoard12.setText(title);
							url12 = url;
						}else if(loopVariable==12){
							scoreBoard13.setText(title);
							url13 = url;
						}else if(loopVariable==13){
							scoreBoard14.setText(title);
							url14 = url;
						}else if(loopVariable==14){
							scoreBoard15.setText(title);
							url15 = url;
						}else if(loopVariable==15){
							scoreBoard16.setText(title);
							url16 = url;
						}else if(loopVariable==16){
							scoreBoard17.setText(title);
							url17 = url;
						}else if(loopVariable==17){
							scoreBoard18.setText(title);
							url18 = url;
						}else if(loopVariable==18){
							scoreBoard19.setText(title);
							url19 = url;
						}else if(loopVariable==19){
							scoreBoard20.setText(title);
							url20 = url;
						}
						
						loopVariable++;
					}
					// Fills empty slots by copying earlier ones, in this order. With 4 items,
					// slots 1 to 4 are set and 5 and 6 stay empty. Then 7 copies 1, 8 copies 2, 9
					// copies 3 and 10 copies 4, while 11 and 12 copy the empty 5 and 6. Slot 13
					// copies 7, which now holds item 1. Slots 14 to 17 copy 1 to 4, 18 and 19 stay
					// empty, and 20 copies 7. A slot that kept text from an earlier run is not
					// refilled.
					if(scoreBoard7.getText().length()==0)
					{
						scoreBoard7.setText(scoreBoard1.getText());
						url7 = url1;
					}
					if(scoreBoard8.getText().length()==0)
					{
						scoreBoard8.setText(scoreBoard2.getText());
						url8 = url2;
					}
					if(scoreBoard9.getText().length()==0)
					{
						scoreBoard9.setText(scoreBoard3.getText());
						url9 = url3;
					}
					if(scoreBoard10.getText().length()==0)
					{
						scoreBoard10.setText(scoreBoard4.getText());
						url10 = url4;
					}
					if(scoreBoard11.getText().length()==0)
					{
						scoreBoard11.setText(scoreBoard5.getText());
						url11 = url5;
					}
					if(scoreBoard12.getText().length()==0)
					{
						scoreBoard12.setText(scoreBoard6.getText());
						url12 = url6;
					}
					// for 20 scores update
					
					if(scoreBoard13.getText().length()==0)
					{
						// Slot 7 is already filled by this point, so the copy picks up whatever
						// slot 7 received above; moving this block earlier would change the
						// result.
						scoreBoard13.setText(scoreBoard7.getText());
						url13 = url7;
					}
					if(scoreBoard14.getText().length()==0)
					{
						scoreBoard14.setText(scoreBoard1.getText());
						url14 = url1;
					}
					if(scoreBoard15.getText().length()==0)
					{
						scoreBoard15.setText(scoreBoard2.getText());
						url15 = url2;
					}
					if(scoreBoard16.getText().length()==0)
					{
						scoreBoard16.setText(scoreBoard3.getText());
						url16 = url3;
					}
					if(scoreBoard17.getText().length()==0)
					{
						scoreBoard17.setText(scoreBoard4.getText());
						url17 = url4;
					}
					if(scoreBoard18.getText().length()==0)
					{
						scoreBoard18.setText(scoreBoard5.getText());
						url18 = url5;
					}
					if(scoreBoard19.getText().length()==0)
					{
						scoreBoard19.setText(scoreBoard6.getText());
						url19 = url6;
					}
					if(scoreBoard20.getText().length()==0)
					{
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
	 * Parses the feed at a fixed address and returns one [title, link] pair per item in feed
	 * order. It returns an empty list when the channel has no items, and any network or parse
	 * error is thrown to notifyFeeds.
	 */
	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception{
		RssParser parser = RssParserFactory.createDefault();
		// Setup the network connection
		URL url = new URL("http://static.cricinfo.com/rss/livescores.xml");
		Rss myrss = parser.parse(url);
		Collection<Item> items = myrss.getChannel().getItems();

		ArrayList<ArrayList<String>> result = new ArrayList<ArrayList<String>>();
		if (items == null || items.isEmpty()) {

		}
		else {
			Iterator<Item> iter = items.iterator();
			Item item;
			ArrayList<String> eachNews;
			while (iter.hasNext()) {
				item = iter.next();
				eachNews = new ArrayList<String>();
				// Title first, link second: notifyFeeds reads them back by these positions.
				eachNews.add(item.getTitle().toString());
				eachNews.add(item.getLink().toString());
				result.add(eachNews);
				System.out.println();

			}
		}

		return result;
	}

	@Override
	public void onBackPressed() {
		// After the default handling, opens MainActivity as well.
		super.onBackPressed();
		Intent in = new Intent(this,MainActivity.class);
		startActivity(in);
	}
	
	// adapter for friendlist

	private class FriendListAdapter extends BaseAdapter {

		/**
		 * The list passed in by the caller, used directly, so the row count follows that list.
		 */
		private ArrayList<UserDetails> friends = null;
		private LayoutInflater mInflater;
		private Bitmap mOnlineIcon;
		private Bitmap mOfflineIcon;

		public FriendListAdapter(Context context,
				ArrayList<UserDetails> userlist) {
			friends = userlist;
			mInflater = LayoutInflater.from(context);
			// Both icons are decoded once per adapter and reused for every row.
			mOnlineIcon = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.greenstar);
			mOfflineIcon = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.redstar);

		}

		public int getCount() {
			
			return friends.size();
		}

		public UserDetails getItem(int position) {
			return friends.get(position);
		}

		/**
		 * Every row reports id 0; the item click listener uses the position instead.
		 */
		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row inflates the layout and stores a ViewHolder in its tag, and a recycled row
			// reuses that holder, which skips the findViewById calls.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.friend_list_screen,
						null);
				holder = new ViewHolder();
				holder.text = (TextView) convertView
						.findViewById(R.id.text);
				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Shows the display name when one is set, otherwise the user name.
			if (friends.get(position).Name != null) {
				holder.text.setText(friends.get(position).Name);
			}else{
				holder.text.setText(friends.get(position).userName);
			}

			holder.icon.setImageBitmap((friends.get(position).status == "available") ? mOnlineIcon
					: mOfflineIcon);
			return convertView;
		}

		class ViewHolder {
			TextView text;
			ImageView icon;

		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	MenuInflater inflater = getMenuInflater();
	inflater.inflate(R.menu.friendlistscreen, menu);
	
	return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// Handle item selection
		Intent in = null;
		Intent inters = null;

	switch (item.getItemId()) {
		case R.id.logout:
			// Logout clears both saved credentials, asks the service to shut itself down, stops
			// it, and then opens the login screen with FLAG_ACTIVITY_CLEAR_TOP so any activities
			// above it are removed.
			SharedPreferences sp = getSharedPreferences("nameuser", MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("key_user", "");
			editor.commit();
			editor.putString("key_password", "");
			editor.commit();
			xmService.killMySelf();
			Intent killserver = new Intent(XMPPChatDemoActivity.this,XMPPService.class);
			stopService(killserver);
			Intent inc = new Intent(XMPPChatDemoActivity.this,ChatLoginActivity.class);
			inc.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inc);
			return true;
	case R.id.menu_about:
		in = new Intent(XMPPChatDemoActivity.this,About.class);
		startActivity(in);
		return true;
	case R.id.menu_rating:
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.solvavex.cricchat")));
		return true;
			
	case R.id.menu_more:
		inters = new Intent(XMPPChatDemoActivity.this,Moreapps.class);
		startActivity(inters);
		return true;
		 	
	case R.id.menu_facebook:
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://facebook.example/pages/developer")));
		return true;
		 		
		case R.id.menu_twitter:
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://twitter.example/developer")));
	    	 return true;    	 
	    case R.id.menu_link:
	    	 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://link.example/developer")));
	    	 return true; 
	    case R.id.menu_google:
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://plus.example/developer/about")));
	    	 return true; 
	}
	// Ids with no matching case fall through to the default handling.
	return super.onOptionsItemSelected(item);
	}
	@Override
	public void onClick(View v) {
			// The extra is null if the feed has not yet filled the tapped slot.
			Intent in = new Intent(this,WebViewActivity.class);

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
				// Views that do not match any scoreBoard id get this fixed address instead.
				in.putExtra("url", "http://www.google.com");
				break;
			}
			startActivity(in);
			
	}
}
