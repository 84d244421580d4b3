package com.solvavex.openchat;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.firebase.client.Query;
import com.solvavex.cricchat.R;

/**
 * This class is an adapter for our ListView. It uses our custom list layout
 * (sms_row.xml) and populates it with data from Firebase.
 * 
 * Extends FirebaseListAdapter, for connecting to Firebase and getting data.
 * 
 */
public class ChatListAdapter extends FirebaseListAdapter<Chat> {

	// The username for this client. We use this to indicate which messages
	// originated from this user
	private String username;

	public ChatListAdapter(Query ref, Activity activity, int layout,
			String username) {
		super(ref, Chat.class, layout, activity);
		this.username = username;
	}

	/**
	 * Bind an instance of the <code>Chat</code> class to our view. This method
	 * is called by <code>FirebaseListAdapter</code> when there is a data change
	 * , and we are given an instance of a View that corresponds to the layout
	 * that we passed to the constructor, as well as a single <code>Chat</code>
	 * instance that represents the current data to bind.
	 * 
	 * @param view
	 *            A view instance corresponding to the layout we passed to the
	 *            constructor.
	 * @param chat
	 *            An instance representing the current state of a chat message
	 */
	@Override
	protected void populateView(View view, Chat chat) {
		String author = chat.getAuthor();

		// Map a Chat object to an entry in our listview

		if (author == null || author.trim().length() <= 0) {
			author = "unknown";
		}

		TextView mTexttView = (TextView) view.findViewById(R.id.message_text);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTexttView
				.getLayoutParams();

		if (chat.getMessage() != null) {
			if (chat.getMessage().startsWith("ICCT20photo")) {

				// Image messages carry the image index after the first "_"
				String get = chat.getMessage();
				String[] splitArray = get.split("_");
				int ss1 = -1;
				if (splitArray.length > 1) {
					try {
						ss1 = Integer.parseInt(splitArray[1]);
					} catch (NumberFormatException e) {
						ss1 = -1;
					}
				}
				switch (ss1) {
				case 0:
					mTexttView.setBackgroundResource(R.raw.afg);
					break;
				case 1:
					mTexttView.setBackgroundResource(R.raw.aus);
					break;
				case 2:
					mTexttView.setBackgroundResource(R.raw.bang);
					break;
				case 3:
					mTexttView.setBackgroundResource(R.raw.eng);
					break;
				case 4:
					mTexttView.setBackgroundResource(R.raw.hong);
					break;
				case 5:
					mTexttView.setBackgroundResource(R.raw.ind);
					break;
				case 6:
					mTexttView.setBackgroundResource(R.raw.irel);
					break;
				case 7:
					mTexttView.setBackgroundResource(R.raw.nepal);
					break;
				case 8:
					mTexttView.setBackgroundResource(R.raw.nl);
					break;
				case 9:
					mTexttView.setBackgroundResource(R.raw.nz);
					break;
				case 10:
					mTexttView.setBackgroundResource(R.raw.pak);
					break;
				case 11:
					mTexttView.setBackgroundResource(R.raw.sa);
					break;
				case 12:
					mTexttView.setBackgroundResource(R.raw.sl);
					break;
				case 13:
					mTexttView.setBackgroundResource(R.raw.uae);
					break;
				case 14:
					mTexttView.setBackgroundResource(R.raw.wi);
					break;
				case 15:
					mTexttView.setBackgroundResource(R.raw.zim);
					break;
				case 16:
					mTexttView.setBackgroundResource(R.raw.dhoni10);
					break;
				case 17:
					mTexttView.setBackgroundResource(R.raw.duck);
					break;
				case 18:
					mTexttView.setBackgroundResource(R.raw.duckk);
					break;
				case 19:
					mTexttView.setBackgroundResource(R.raw.duckp);
					break;
				case 20:
					mTexttView.setBackgroundResource(R.raw.four);
					break;
				case 21:
					mTexttView.setBackgroundResource(R.raw.six);
					break;
				case 22:
					mTexttView.setBackgroundResource(R.raw.sixer);
					break;
				case 23:
					mTexttView.setBackgroundResource(R.raw.funny);
					break;
				case 24:
					mTexttView.setBackgroundResource(R.raw.game);
					break;
				case 25:
					mTexttView.setBackgroundResource(R.raw.helmet);
					break;
				case 26:
					mTexttView.setBackgroundResource(R.raw.helmet1);
					break;
				case 27:
					mTexttView.setBackgroundResource(R.raw.kohli1);
					break;
				case 28:
					mTexttView.setBackgroundResource(R.raw.kohli2);
					break;
				case 29:
					mTexttView.setBackgroundResource(R.raw.left);
					break;
				case 30:
					mTexttView.setBackgroundResource(R.raw.liveck);
					break;
				case 31:
					mTexttView.setBackgroundResource(R.raw.newzealandcap);
					break;
				case 32:
					mTexttView.setBackgroundResource(R.raw.out);
					break;
				case 33:
					mTexttView.setBackgroundResource(R.raw.ouyy);
					break;
				case 34:
					mTexttView.setBackgroundResource(R.raw.pitch);
					break;
				case 35:
					mTexttView.setBackgroundResource(R.raw.right);
					break;
				case 36:
					mTexttView.setBackgroundResource(R.raw.sachi1);
					break;
				case 37:
					mTexttView.setBackgroundResource(R.raw.sachi2);
					break;
				case 38:
					mTexttView.setBackgroundResource(R.raw.sachi3);
					break;
				case 39:
					mTexttView.setBackgroundResource(R.raw.sachidhoni);
					break;
				case 40:
					mTexttView.setBackgroundResource(R.raw.sachin);
					break;
				case 41:
					mTexttView.setBackgroundResource(R.raw.sport);
					break;
				case 42:
					mTexttView.setBackgroundResource(R.raw.t20);
					break;
				case 43:
					mTexttView.setBackgroundResource(R.raw.tend);
					break;
				case 44:
					mTexttView.setBackgroundResource(R.raw.trophi);
					break;
				case 45:
					mTexttView.setBackgroundResource(R.raw.wc);
					break;
				case 46:
					mTexttView.setBackgroundResource(R.raw.yuvi1);
					break;
				case 47:
					mTexttView.setBackgroundResource(R.raw.yuvi2);
					break;
				case 48:
					mTexttView.setBackgroundResource(R.raw.yuvi3);
					break;
				case 49:
					mTexttView.setBackgroundResource(R.raw.yuvi4);
					break;
				case 50:
					mTexttView.setBackgroundResource(R.raw.yuvi5);
					break;
				case 51:
					mTexttView.setBackgroundResource(R.raw.yuvi6);
					break;
				case 52:
					mTexttView.setBackgroundResource(R.raw.yuvi7);
					break;
				case 53:
					mTexttView.setBackgroundResource(R.raw.zoozoo);
					break;
				case 54:
					mTexttView.setBackgroundResource(R.raw.award);
					break;
				case 55:
					mTexttView.setBackgroundResource(R.raw.balll);
					break;
				case 56:
					mTexttView.setBackgroundResource(R.raw.batduck);
					break;
				case 57:
					mTexttView.setBackgroundResource(R.raw.batkohli);
					break;
				case 58:
					mTexttView.setBackgroundResource(R.raw.bbcsport);
					break;
				case 59:
					mTexttView.setBackgroundResource(R.raw.bcci);
					break;
				case 60:
					mTexttView.setBackgroundResource(R.raw.bduck);
					break;
				case 61:
					mTexttView.setBackgroundResource(R.raw.bharath);
					break;
				case 62:
					mTexttView.setBackgroundResource(R.raw.ckbowl);
					break;
				case 63:
					mTexttView.setBackgroundResource(R.raw.ckmatch);
					break;
				case 64:
					mTexttView.setBackgroundResource(R.raw.ckscore);
					break;
				case 65:
					mTexttView.setBackgroundResource(R.raw.ckt);
					break;
				case 66:
					mTexttView.setBackgroundResource(R.raw.codycricket);
					break;
				case 67:
					mTexttView.setBackgroundResource(R.raw.crickatcat);
					break;
				case 68:
					mTexttView.setBackgroundResource(R.raw.cricketbaby);
					break;
				case 69:
					mTexttView.setBackgroundResource(R.raw.cup);
					break;
				case 70:
					mTexttView.setBackgroundResource(R.raw.dduck);
					break;
				case 71:
					mTexttView.setBackgroundResource(R.raw.dhoni);
					break;
				case 72:
					mTexttView.setBackgroundResource(R.raw.dhoni1);
					break;
				case 73:
					mTexttView.setBackgroundResource(R.raw.dhoni2);
					break;
				case 74:
					mTexttView.setBackgroundResource(R.raw.dhoni3);
					break;
				case 75:
					mTexttView.setBackgroundResource(R.raw.dhoni4);
					break;
				case 76:
					mTexttView.setBackgroundResource(R.raw.dhoni5);
					break;
				case 77:
					mTexttView.setBackgroundResource(R.raw.dhoni6);
					break;
				case 78:
					mTexttView.setBackgroundResource(R.raw.dhoni7);
					break;
				case 79:
					mTexttView.setBackgroundResource(R.raw.dhoni8);
					break;
				case 80:
					mTexttView.setBackgroundResource(R.raw.dhoni9);
					break;
				case 81:
					mTexttView.setBackgroundResource(R.raw.batter);
					break;
				case 82:
					mTexttView.setBackgroundResource(R.raw.batting);
					break;
				case 83:
					mTexttView.setBackgroundResource(R.raw.stump);
					break;
				case 84:
					mTexttView.setBackgroundResource(R.raw.ic_launcher);
					break;
				default:
					mTexttView.setBackgroundDrawable(null);
					break;

				}

				if (author.equals(username)) {
					params.gravity = Gravity.RIGHT;
				} else {
					params.gravity = Gravity.LEFT;
				}

				TextView textViewcategory = (TextView) view
						.findViewById(R.id.message_text);
				textViewcategory.setText("");

			} else {

				// our own messages are green, others orange
				if (author.equals(username)) {
					mTexttView
							.setBackgroundResource(R.drawable.speech_bubble_green);
					params.gravity = Gravity.RIGHT;
					TextView mText = (TextView) view
							.findViewById(R.id.message_text);
					mText.setText(chat.getMessage());
				} else {
					mTexttView
							.setBackgroundResource(R.drawable.speech_bubble_orange);
					params.gravity = Gravity.LEFT;
					TextView mText = (TextView) view
							.findViewById(R.id.message_text);
					mText.setText(author + " says : "
							+ chat.getMessage());
				}

				mTexttView.setLayoutParams(params);
				mTexttView.setTextColor(Color.WHITE);

			}

		} else {
			// a message without text shows nothing, not the recycled row's earlier message
			mTexttView.setText("");
			mTexttView.setBackgroundDrawable(null);
		}
	}
}
