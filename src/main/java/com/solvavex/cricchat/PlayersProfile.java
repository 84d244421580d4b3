/*
 * Shows one cricket player's details (name, photo, profile lines, batting and bowling figures,
 * description), chosen by the "team" and "value" intent extras. The figures come from a database
 * manager as a flat list of strings, and the photos come from per-team raw resource arrays. A
 * background thread calls notifyFeeds every 25 seconds. notifyFeeds downloads an RSS live-score
 * feed through readRSSDocument, then posts a runnable through the handler that writes item titles
 * into twenty score TextViews and stores each item's link in the url field with the same number.
 * Tapping a score line opens WebViewActivity with that link, and the options menu opens other
 * screens or external web pages.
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
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.database.classes.MyDBManager;
import com.sun.cnpi.rss.elements.Item;
import com.sun.cnpi.rss.elements.Rss;
import com.sun.cnpi.rss.parser.RssParser;
import com.sun.cnpi.rss.parser.RssParserFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The activity is its own click listener for all twenty score views, so onClick tells them apart
 * by view id.
 */
public class PlayersProfile extends Activity implements View.OnClickListener {

	TextView name_tv, profile_tv,battingtext_tv,bowlingtext_tv,description_tv,batting_tvc,bowling_tvc,profiletext_tv;
	ArrayAdapter<String> adapter;
	String[] playernames;
	ImageView image;
	/**
	 * Points at one of the per-team image arrays below, chosen in onCreate's switch; its positions
	 * must line up with playernames and with the database list's groups of four.
	 */
	int[] playersimages;
	String profile, battingdata,bowlingdata,description;
	ArrayList<String> dataFromDB;
	/**
	 * Fourteen labels, one per line, shown beside the batting data once its dashes become line
	 * breaks, so the nth label sits next to the nth dash-separated value.
	 */
	String batting="Career\n"+"Mat\n"+"NO\n"+"Runs\n"+"HS\n"+"Ave\n"+"BF\n"+"SR\n"+"100\n"+"50\n"+"4s\n"+"6s\n"+"Ct\n"+"St";
	/**
	 * Eleven labels padded with three blank lines, giving the same fourteen-line count as the
	 * batting labels.
	 */
	String bowling="Career\n"+"Mat\n"+"Balls\n"+"Runs\n"+"Wkts\n"+"BBM\n"+"Ave\n"+"Econ\n"+"SR\n"+"4w\n"+"5w\n"+" \n"+" \n"+" ";
	/**
	 * Four labels for the four dash-separated fields read from a player's profile entry.
	 */
	String profiledetails="Role:\n"+"Bats:\n"+"Bowls:\n"+"Date of Birth:";
	
	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it from
	 * the feed thread run on the main thread, where the score views may be changed.
	 */
	Handler handler = new Handler();
	/** Refreshes the ticker every 25 seconds until onDestroy interrupts it. */
	Thread th;
	/**
	 * Index of the feed row being written; it is reset to zero and advanced only inside the
	 * runnable that runs on the main thread.
	 */
	int loopVariable = 0;
	/**
	 * Filled in feed order by notifyFeeds; each is paired by number with a url field below.
	 */
	private TextView scoreBoard1, scoreBoard2, scoreBoard3, scoreBoard4,
			scoreBoard5, scoreBoard6, scoreBoard7, scoreBoard8, scoreBoard9,
			scoreBoard10, scoreBoard11, scoreBoard12, scoreBoard13,
			scoreBoard14, scoreBoard15, scoreBoard16, scoreBoard17,
			scoreBoard18, scoreBoard19, scoreBoard20;
	/**
	 * Link for the score line with the same number, read by onClick; null until a refresh has set
	 * it.
	 */
	private String url1, url2, url3, url4, url5, url6, url7, url8, url9, url10,
			url11, url12, url13, url14, url15, url16, url17, url18, url19, url20;

	   /**
	    * Looked up in onCreate and set flipping with push-up animations; nothing else in this
	    * class touches it.
	    */
	   private ViewFlipper mFlipper;
	    
	/**
	 * Raw resource ids of player photos for each team; onCreate picks one array by team code and
	 * indexes it by the player's position.
	 */
	int[] afgimages = { R.raw.alam, R.raw.stanikzai, R.raw.dawlat, R.raw.naib,
			R.raw.hamza, R.raw.sadiq, R.raw.ashraf, R.raw.nabi, R.raw.shazad,
			R.raw.najeeb, R.raw.nagibullah, R.raw.mangal, R.raw.shenwari,
			R.raw.shafiq, R.raw.shapoor };
	int[] ausimages = { R.raw.finch, R.raw.haddin, R.raw.hodg, R.raw.hogg,
			R.raw.white, R.raw.cristian, R.raw.warner, R.raw.bailey,
			R.raw.maxwell, R.raw.faulkaner, R.raw.james, R.raw.jhonson,
			R.raw.starc, R.raw.nathannile, R.raw.watson };
	int[] bangimages = { R.raw.anamul, R.raw.abdurrazzak, R.raw.alamin,
			R.raw.reza, R.raw.mortaza, R.raw.mahamadullah, R.raw.mominul,
			R.raw.rahim, R.raw.nasir, R.raw.rubel, R.raw.sabbur, R.raw.shakib,
			R.raw.shamsur, R.raw.sohag, R.raw.tamim };
	int[] engimages = { R.raw.alexhales, R.raw.benstrokes, R.raw.chrisjordan,
			R.raw.morgan, R.raw.bell, R.raw.dernbach, R.raw.tredwell,
			R.raw.joeroot, R.raw.buttler, R.raw.wright, R.raw.lumb,
			R.raw.moeenali, R.raw.bopara, R.raw.stephenparry, R.raw.stuart,
			R.raw.bresnan };
	int[] hongimages = { R.raw.aizaz, R.raw.babarhayat, R.raw.ehsan,
			R.raw.haseeb, R.raw.irfan, R.raw.jamie, R.raw.kinchit, R.raw.mark,
			R.raw.munirdar, R.raw.nadeem, R.raw.najeebhong, R.raw.nizakat,
			R.raw.roylamsan, R.raw.tanwir, R.raw.waqas };
	int[] indimages = { R.raw.rahane, R.raw.amit, R.raw.bhuva, R.raw.shami,
			R.raw.mohitsharma, R.raw.dhoni, R.raw.ashwin, R.raw.jadeja,
			R.raw.rohit, R.raw.dhawan, R.raw.binny, R.raw.raina, R.raw.arone,
			R.raw.kohli, R.raw.yuvraj };
	int[] irelimages = { R.raw.cusack, R.raw.mcbrine, R.raw.poynter,
			R.raw.young, R.raw.edjoyce, R.raw.wilson, R.raw.dockrell,
			R.raw.shannon, R.raw.kevin, R.raw.sorensen, R.raw.nallo,
			R.raw.stirlig, R.raw.thompson, R.raw.timmurtagh, R.raw.williamirel };
	int[] nepalimages = { R.raw.amrit, R.raw.avinash, R.raw.regmi, R.raw.benod,
			R.raw.gyanendra, R.raw.jithendra, R.raw.naresh, R.raw.paras,
			R.raw.pradeep, R.raw.rahul, R.raw.sagarpun, R.raw.shakthi,
			R.raw.sharad, R.raw.kami, R.raw.subhash };
	int[] nlimages = { R.raw.ahsanmalik, R.raw.bencooper, R.raw.eric,
			R.raw.loganvan, R.raw.rippon, R.raw.swart, R.raw.mudassar,
			R.raw.peter, R.raw.seelaar, R.raw.mybergh, R.raw.timgruijiters,
			R.raw.vandergugten, R.raw.heggelman, R.raw.vivian, R.raw.wesley };
	int[] nzimages = { R.raw.adammilne, R.raw.devcich, R.raw.brendon,
			R.raw.colinmunro, R.raw.coreyanderson, R.raw.jimmy,
			R.raw.williamson, R.raw.lukeronchi, R.raw.martin, R.raw.mcclenagan,
			R.raw.nathan, R.raw.ronnie, R.raw.taylor, R.raw.southee,
			R.raw.trentboult };
	int[] pakimages = { R.raw.shahzad, R.raw.bilawal, R.raw.junaid,
			R.raw.kamran, R.raw.hafeez, R.raw.talha, R.raw.ajmal, R.raw.afridi,
			R.raw.sharjeel, R.raw.malik, R.raw.maqsood, R.raw.tanvir,
			R.raw.umarakmal, R.raw.gul, R.raw.zulfiqar };
	int[] saimages = { R.raw.phangiso, R.raw.abde, R.raw.albie, R.raw.beuran,
			R.raw.steyn, R.raw.millar, R.raw.farhaan, R.raw.duplessis,
			R.raw.amla, R.raw.tahir, R.raw.jp, R.raw.tsotsobe, R.raw.morne,
			R.raw.dekock, R.raw.parnell };
	int[] slimages = { R.raw.mendis, R.raw.mathews, R.raw.csilva,
			R.raw.chandimal, R.raw.sangakkara, R.raw.kushalperera,
			R.raw.thirimanne, R.raw.malinga, R.raw.mahela, R.raw.kulasekara,
			R.raw.herath, R.raw.senanayake, R.raw.prasanna, R.raw.lakmal,
			R.raw.dilshan, R.raw.perera };
	int[] uaeimages = { R.raw.ahmadraza, R.raw.amjadali, R.raw.amjadjaved,
			R.raw.sharif, R.raw.faizan, R.raw.kamranuae, R.raw.kurramkhan,
			R.raw.manjula, R.raw.moaaz, R.raw.rohan, R.raw.rohitsingh,
			R.raw.shadeep, R.raw.shaiman, R.raw.swapnil, R.raw.vikranth };
	int[] wiimages = { R.raw.fletcher, R.raw.russel, R.raw.gayle, R.raw.sammy,
			R.raw.ramdin, R.raw.brevo, R.raw.smith, R.raw.charles,
			R.raw.santokie, R.raw.simmons, R.raw.samuales, R.raw.rampaul,
			R.raw.badree, R.raw.cottrell, R.raw.narine };
	int[] zimimages = { R.raw.brendan, R.raw.brian, R.raw.elton,
			R.raw.hamilton, R.raw.waller, R.raw.natsai, R.raw.utseya,
			R.raw.sean, R.raw.shingi, R.raw.sikandar, R.raw.tafadzwa,
			R.raw.tendai, R.raw.maruma, R.raw.tinashe, R.raw.vusi };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Builds the screen in order: wires the score views, starts the feed thread, then loads
		// the chosen player's details.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.playerprofile);

		// All twenty score views are found here, before the feed thread starts, because its first
		// posted update writes to them.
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

		// Every score view shares this activity as its listener.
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
        mFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in));
        mFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out));

		// Refresh the live score feed every 25 seconds
		th = new Thread(new Runnable() {
			public void run() {
				// The loop ends when onDestroy interrupts it.
				while (true) {
					// Runs on this background thread, so the network read inside it stays off the
					// main thread; only the view updates are posted back.
					notifyFeeds();
					try {
						Thread.sleep(25000);
					} catch (InterruptedException e) {
						// If the interrupt lands during notifyFeeds instead of during sleep, the
						// interrupt flag stays set and the next sleep throws at once, so the
						// thread still ends within one cycle.
						return;
					}
				}
			}
		});
		th.start();

		// Supplies each team's player data as one flat list of strings, four per player.
		MyDBManager mDBM = new MyDBManager(getApplicationContext());

		name_tv = (TextView) findViewById(R.id.playername);
		profile_tv = (TextView) findViewById(R.id.profile);
		image = (ImageView) findViewById(R.id.playerimage);
		battingtext_tv=(TextView) findViewById(R.id.battingtext);
		batting_tvc= (TextView) findViewById(R.id.battingc);
		bowlingtext_tv= (TextView) findViewById(R.id.bowlingtext);
		bowling_tvc = (TextView) findViewById(R.id.bowlingc);
		description_tv = (TextView) findViewById(R.id.description);
		profiletext_tv= (TextView) findViewById(R.id.profiletext);

		// Both extras are required: with the default 999 no case below matches, playernames and
		// dataFromDB stay null, and the reads after the switch throw.
		int value = getIntent().getIntExtra("value", 999);
		int team = getIntent().getIntExtra("team", 999);

		// Codes 501 to 516 each set the database list, the name array and the image array
		// together, so all three come from the same team.
		switch (team) {
		case 501:
			dataFromDB = mDBM.GetAllAFGData();
			playernames = getResources().getStringArray(R.array.afgplayers);
			playersimages = afgimages;
			break;
		case 502:
			dataFromDB = mDBM.GetAllAUSData();
			playernames = getResources().getStringArray(R.array.ausplayers);
			playersimages = ausimages;
			break;
		case 503:
			dataFromDB = mDBM.GetAllBANGData();
			playernames = getResources().getStringArray(R.array.bangplayers);
			playersimages = bangimages;
			break;
		case 504:
			dataFromDB = mDBM.GetAllENGData();
			playernames = getResources().getStringArray(R.array.engplayers);
			playersimages = engimages;
			break;
		case 505:
			dataFromDB = mDBM.GetAllHONGData();
			playernames = getResources().getStringArray(R.array.hongplayers);
			playersimages = hongimages;
			break;
		case 506:
			dataFromDB = mDBM.GetAllINDData();
			playernames = getResources().getStringArray(R.array.indplayers);
			playersimages = indimages;
			break;
		case 507:
			dataFromDB = mDBM.GetAllIRELData();
			playernames = getResources().getStringArray(R.array.irelplayers);
			playersimages = irelimages;
			break;
		case 508:
			dataFromDB = mDBM.GetAllNEPALData();
			playernames = getResources().getStringArray(R.array.nepalplayers);
			playersimages = nepalimages;
			break;
		case 509:
			dataFromDB = mDBM.GetAllNLData();
			playernames = getResources().getStringArray(R.array.nlplayers);
			playersimages = nlimages;
			break;
		case 510:
			dataFromDB = mDBM.GetAllNZData();
			playernames = getResources().getStringArray(R.array.nzplayers);
			playersimages = nzimages;
			break;
		case 511:
			dataFromDB = mDBM.GetAllPAKData();
			playernames = getResources().getStringArray(R.array.pakplayers);
			playersimages = pakimages;
			break;
		case 512:
			dataFromDB = mDBM.GetAllSAData();
			playernames = getResources().getStringArray(R.array.saplayers);
			playersimages = saimages;
			break;
		case 513:
			dataFromDB = mDBM.GetAllSLData();
			playernames = getResources().getStringArray(R.array.slplayers);
			playersimages = slimages;
			break;
		case 514:
			dataFromDB = mDBM.GetAllUAEData();
			playernames = getResources().getStringArray(R.array.uaeplayers);
			playersimages = uaeimages;
			break;
		case 515:
			dataFromDB = mDBM.GetAllWIData();
			playernames = getResources().getStringArray(R.array.wiplayers);
			playersimages = wiimages;
			break;
		case 516:
			dataFromDB = mDBM.GetAllZIMData();
			playernames = getResources().getStringArray(R.array.zimplayers);
			playersimages = zimimages;
			break;
		}

		// Each player has four consecutive entries: profile, batting, bowling, description
		name_tv.setText(playernames[value]);
		// For value 2 this reads indices 8, 9, 10 and 11. value must be below the team's player
		// count so that these four reads and the name and image lookups stay in range.
		profile = dataFromDB.get((value * 4) + 0);
		battingdata =  dataFromDB.get((value * 4) +1);
		bowlingdata= dataFromDB.get((value * 4) +2);
		description = dataFromDB.get((value * 4) +3);
		image.setBackgroundResource(playersimages[value]);
		profiletext_tv.setText(profiledetails);
		// Dashes in the stored text become line breaks, so "a-b-c" shows as three lines aligned
		// with the label lines set just before.
		profile_tv.setText(profile.replace("-", "\n"));
		battingtext_tv.setText(batting);
		batting_tvc.setText(battingdata.replace("-", "\n"));
		bowlingtext_tv.setText(bowling);
		bowling_tvc.setText(bowlingdata.replace("-", "\n"));
		// The description is shown as stored, without the dash-to-line-break step used for the
		// other three fields.
		description_tv.setText(description);
		
		

	}

	@Override
	protected void onDestroy() {
		// Ends the refresh loop; a runnable already posted to the handler can still run after
		// this, since nothing removes it from the main thread's queue.
		th.interrupt();
		super.onDestroy();
	}

	/**
	 * Called on the feed thread: it downloads and parses the feed there, then hands the result to
	 * one runnable on the main thread. An exception from the download or parse is caught and
	 * printed and nothing is posted, so the score lines keep what the last successful refresh
	 * wrote.
	 */
	public void notifyFeeds() {
		try {

			// Final so the posted runnable can capture it; the list is built fresh on each call
			// and only read afterwards.
			final ArrayList<ArrayList<String>> news = readRSSDocument();

			handler.post(new Runnable() {

				public void run() {
					loopVariable = 0;

					// Only the first twenty items have a score line; later items are read but
					// match no branch, and with fewer items the higher lines keep their old text.
					for (; loopVariable < news.size(); loopVariable++) {

						ArrayList<String> n = news.get(loopVariable);

						// Each inner list holds the title at index 0 and the link at index 1, as
						// built by readRSSDocument.
						final String title = n.get(0);
						final String url = n.get(1);

						if (loopVariable == 0) {

							scoreBoard1.setText(title);

							url1 = url;

						}

						else if (loopVariable == 1) {

							scoreBoard2.setText(title);

							url2 = url;

						}

						else if (loopVariable == 2) {

							scoreBoard3.setText(title);

							url3 = url;

						}

						else if (loopVariable == 3) {

							scoreBoard4.setText(title);

							url4 = url;

						}

						else if (loopVariable == 4) {

							scoreBoard5.setText(title);

							url5 = url;

						}

						else if (loopVariable == 5) {

							scoreBoard6.setText(title);

							url6 = url;

						}

						else if (loopVariable == 6) {

							scoreBoard7.setText(title);

							url7 = url;

						}

						else if (loopVariable == 7) {

							scoreBoard8.setText(title);

							url8 = url;

						}

						else if (loopVariable == 8) {

							scoreBoard9.setText(title);

							url9 = url;

						}

						else if (loopVariable == 9) {

							scoreBoard10.setText(title);

							url10 = url;

						}

						else if (loopVariable == 10) {

							scoreBoard11.setText(title);

							url11 = url;

						}

						else if (loopVariable == 11) {

							scoreBoard12.setText(title);

							url12 = url;

						}

						else if (loopVariable == 12) {

							scoreBoard13.setText(title);

							url13 = url;

						}

						else if (loopVariable == 13) {

							scoreBoard14.setText(title);

							url14 = url;

						}

						else if (loopVariable == 14) {

							scoreBoard15.setText(title);

							url15 = url;

						}

						else if (loopVariable == 15) {

							scoreBoard16.setText(title);

							url16 = url;

						}

						else if (loopVariable == 16) {

							scoreBoard17.setText(title);

							url17 = url;

						}

						else if (loopVariable == 17) {

							scoreBoard18.setText(title);

							url18 = url;

						}

						else if (loopVariable == 18) {

							scoreBoard19.setText(title);

							url19 = url;

						}

						else if (loopVariable == 19) {

							scoreBoard20.setText(title);

							url20 = url;

						}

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

		} catch (Exception e) {

			// Covers network, parse and null-element failures alike; the feed thread carries on
			// and tries again after its next sleep.
			e.printStackTrace();
		}

	}

	/**
	 * Parses the fixed feed address with the RSS library's default parser and returns one
	 * two-element list per item, title then link, in the channel's iteration order. It blocks on
	 * the network, and within this class it is only reached from the feed thread. Connection and
	 * parse failures propagate to the caller.
	 */
	public ArrayList<ArrayList<String>> readRSSDocument() throws Exception {

		RssParser parser = RssParserFactory.createDefault();

		Rss rss = parser
				.parse(new URL(
						"http://static.cricinfo.com/rss/livescores.xml"));
		Collection<Item> items = rss.getChannel().getItems();

		ArrayList<ArrayList<String>> feeds = new ArrayList<ArrayList<String>>();

		// A null or empty item collection skips the loop, so the caller gets an empty list and
		// writes no score line.
		if (items != null && !items.isEmpty()) {

			Iterator<Item> itemsIterator = items.iterator();

			while (itemsIterator.hasNext()) {

				Item item = itemsIterator.next();

				ArrayList<String> entry = new ArrayList<String>();
				// The title and link elements are stored as their string form, giving notifyFeeds
				// plain text and a plain link string.
				entry.add(item.getTitle().toString());
				entry.add(item.getLink().toString());

				feeds.add(entry);

				System.out.println();

			}

			// Both returns hand back the same list object, filled or empty.
			return feeds;
		}

		return feeds;
	}
	
	
	 /**
	  * Inflates the menu resource into the given menu; returning true makes the menu show.
	  */
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }

	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Each handled id starts an activity or opens a fixed web address and then returns
	        // true; any other id goes to the superclass.
	        int id = item.getItemId();

	        switch (id) {
	        case R.id.menu_about: {

	            Intent in = new Intent(this, About.class);
	            startActivity(in);
	        }

	            break;

	        case R.id.menu_rating: {

	            
	            
	            // ACTION_VIEW with a web address lets the system pick an installed app that can
	            // open it, such as a browser.
	            Intent intent = new Intent(Intent.ACTION_VIEW);
	            intent.setData(Uri
	                    .parse("https://play.google.com/store/apps/details?id=com.solvavex.cricchat"));
	            startActivity(intent);  
	        }

	            break;
	        case R.id.menu_more: {

	            Intent inters = new Intent(this, Moreapps.class);
	            startActivity(inters);
	        }

	            break;
	        case R.id.menu_facebook: {
	        
	            Intent intent2 = new Intent(Intent.ACTION_VIEW);
	            intent2.setData(Uri
	                    .parse("https://www.facebook.com/pages/ExamplePage/000000000000000"));
	            startActivity(intent2);
	        }

	            break;
	        
	        case R.id.menu_twitter: {

	           
	            
	            Intent intent3 = new Intent(Intent.ACTION_VIEW);
	            intent3.setData(Uri
	                    .parse("https://twitter.com/ExampleAccount"));
	            startActivity(intent3);
	        }

	            break;
	        case R.id.menu_link: {

	            
	            
	            Intent intent4 = new Intent(Intent.ACTION_VIEW);
	            intent4.setData(Uri
	                    .parse("http://lnkd.in/example"));
	            startActivity(intent4);
	        }

	            break;
	        case R.id.menu_google: {

	               
	            Intent intent5 = new Intent(Intent.ACTION_VIEW);
	            intent5.setData(Uri
	                    .parse("https://plus.google.com/u/0/000000000000000000000/about"));
	            startActivity(intent5);
	        }
	            break;
	        default:
	            return super.onOptionsItemSelected(item);
	        }

	        return true;
	    }
	    

	@Override
	public void onClick(View v) {

		// Opens WebViewActivity with the tapped line's link under the "url" extra. A line tapped
		// before any refresh has set its field sends null.
		Intent in = new Intent(this, WebViewActivity.class);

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

		// Covers view ids other than the twenty score lines, which the listeners set in onCreate
		// never produce; it sends a fixed fallback address.
		default:

			in.putExtra("url", "http://www.google.com");

			break;

		}

		// Starts the web view for every click, including the fallback case, since each branch only
		// chooses the extra.
		startActivity(in);

	}

}
