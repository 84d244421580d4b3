/*
 * Turns each Chat from a Firebase query into one list row built around a single TextView, choosing
 * between an image message and a text bubble. A message whose text starts with "ICCT20photo" is an
 * image message: the number after the first underscore picks a raw resource that becomes the row's
 * background, and the text is blanked. Any other message is shown in a green or orange bubble with
 * white text. In both kinds the row is pushed right when the author equals the username given at
 * construction and left otherwise, so that value is the only state kept between rows.
 */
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

	/**
	 * The query, the Chat model class and the row layout go to the superclass; the username is
	 * kept only so populateView can compare it with each message's author.
	 */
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
		// A null, empty or whitespace-only author becomes "unknown" before any comparison, so such
		// a message counts as the user's own only if the username itself is "unknown", and the
		// text branch prints "unknown says : ..." for it.
		String author = chat.getAuthor();

		// Map a Chat object to an entry in our listview

		if (author == null || author.trim().length() <= 0) {
			author = "unknown";
		}

		// The row layout must hold a TextView with id message_text whose layout params are
		// LinearLayout.LayoutParams, or the cast below fails; the gravity set on those params
		// aligns the bubble.
		TextView messageText = (TextView) view.findViewById(R.id.message_text);
		// params is the object the view already holds, so changing its gravity below changes that
		// view's params in place.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageText
				.getLayoutParams();

		// A null message goes to the last branch, which clears the row; the getMessage calls
		// inside this branch rely on that check.
		if (chat.getMessage() != null) {
			// The prefix test is exact and case-sensitive, so a message such as "icct20photo_3" is
			// shown as ordinary text.
			if (chat.getMessage().startsWith("ICCT20photo")) {

				// Image messages carry the image index after the first "_"
				String[] splitArray = chat.getMessage().split("_");
				// imnum starts at -1 and falls back to -1 when the part after the first underscore
				// is missing or not an integer, so a bare "ICCT20photo" or "ICCT20photo_x_"
				// reaches the default case.
				int imnum = -1;
				if (splitArray.length > 1) {
					try {
						// For "ICCT20photo_21_ please ..." the split gives ["ICCT20photo", "21", "
						// please ..."], so splitArray[1] parses to 21; parseInt does not trim, so
						// "ICCT20photo_ 21" fails and yields -1.
						imnum = Integer.parseInt(splitArray[1]);
					} catch (NumberFormatException e) {
						imnum = -1;
					}
				}
				// Indices 0 to 84 follow the order of the grid images in OpenMessagingWithWebView,
				// whose sender writes the grid position after the prefix; adding, removing or
				// reordering an image there needs the same change here. For example index 21
				// selects R.raw.six, the 22nd grid entry.
				switch (imnum) {
				case 0:
					messageText.setBackgroundResource(R.raw.afg);
					break;
				case 1:
					messageText.setBackgroundResource(R.raw.aus);
					break;
				case 2:
					messageText.setBackgroundResource(R.raw.bang);
					break;
				case 3:
					messageText.setBackgroundResource(R.raw.eng);
					break;
				case 4:
					messageText.setBackgroundResource(R.raw.hong);
					break;
				case 5:
					messageText.setBackgroundResource(R.raw.ind);
					break;
				case 6:
					messageText.setBackgroundResource(R.raw.irel);
					break;
				case 7:
					messageText.setBackgroundResource(R.raw.nepal);
					break;
				case 8:
					messageText.setBackgroundResource(R.raw.nl);
					break;
				case 9:
					messageText.setBackgroundResource(R.raw.nz);
					break;
				case 10:
					messageText.setBackgroundResource(R.raw.pak);
					break;
				case 11:
					messageText.setBackgroundResource(R.raw.sa);
					break;
				case 12:
					messageText.setBackgroundResource(R.raw.sl);
					break;
				case 13:
					messageText.setBackgroundResource(R.raw.uae);
					break;
				case 14:
					messageText.setBackgroundResource(R.raw.wi);
					break;
				case 15:
					messageText.setBackgroundResource(R.raw.zim);
					break;
				case 16:
					messageText.setBackgroundResource(R.raw.dhoni10);
					break;
				case 17:
					messageText.setBackgroundResource(R.raw.duck);
					break;
				case 18:
					messageText.setBackgroundResource(R.raw.duckk);
					break;
				case 19:
					messageText.setBackgroundResource(R.raw.duckp);
					break;
				case 20:
					messageText.setBackgroundResource(R.raw.four);
					break;
				case 21:
					messageText.setBackgroundResource(R.raw.six);
					break;
				case 22:
					messageText.setBackgroundResource(R.raw.sixer);
					break;
				case 23:
					messageText.setBackgroundResource(R.raw.funny);
					break;
				case 24:
					messageText.setBackgroundResource(R.raw.game);
					break;
				case 25:
					messageText.setBackgroundResource(R.raw.helmet);
					break;
				case 26:
					messageText.setBackgroundResource(R.raw.helmet1);
					break;
				case 27:
					messageText.setBackgroundResource(R.raw.kohli1);
					break;
				case 28:
					messageText.setBackgroundResource(R.raw.kohli2);
					break;
				case 29:
					messageText.setBackgroundResource(R.raw.left);
					break;
				case 30:
					messageText.setBackgroundResource(R.raw.liveck);
					break;
				case 31:
					messageText.setBackgroundResource(R.raw.newzealandcap);
					break;
				case 32:
					messageText.setBackgroundResource(R.raw.out);
					break;
				case 33:
					messageText.setBackgroundResource(R.raw.ouyy);
					break;
				case 34:
					messageText.setBackgroundResource(R.raw.pitch);
					break;
				case 35:
					messageText.setBackgroundResource(R.raw.right);
					break;
				case 36:
					messageText.setBackgroundResource(R.raw.sachi1);
					break;
				case 37:
					messageText.setBackgroundResource(R.raw.sachi2);
					break;
				case 38:
					messageText.setBackgroundResource(R.raw.sachi3);
					break;
				case 39:
					messageText.setBackgroundResource(R.raw.sachidhoni);
					break;
				case 40:
					messageText.setBackgroundResource(R.raw.sachin);
					break;
				case 41:
					messageText.setBackgroundResource(R.raw.sport);
					break;
				case 42:
					messageText.setBackgroundResource(R.raw.t20);
					break;
				case 43:
					messageText.setBackgroundResource(R.raw.tend);
					break;
				case 44:
					messageText.setBackgroundResource(R.raw.trophi);
					break;
				case 45:
					messageText.setBackgroundResource(R.raw.wc);
					break;
				case 46:
					messageText.setBackgroundResource(R.raw.yuvi1);
					break;
				case 47:
					messageText.setBackgroundResource(R.raw.yuvi2);
					break;
				case 48:
					messageText.setBackgroundResource(R.raw.yuvi3);
					break;
				case 49:
					messageText.setBackgroundResource(R.raw.yuvi4);
					break;
				case 50:
					messageText.setBackgroundResource(R.raw.yuvi5);
					break;
				case 51:
					messageText.setBackgroundResource(R.raw.yuvi6);
					break;
				case 52:
					messageText.setBackgroundResource(R.raw.yuvi7);
					break;
				case 53:
					messageText.setBackgroundResource(R.raw.zoozoo);
					break;
				case 54:
					messageText.setBackgroundResource(R.raw.award);
					break;
				case 55:
					messageText.setBackgroundResource(R.raw.balll);
					break;
				case 56:
					messageText.setBackgroundResource(R.raw.batduck);
					break;
				case 57:
					messageText.setBackgroundResource(R.raw.batkohli);
					break;
				case 58:
					messageText.setBackgroundResource(R.raw.bbcsport);
					break;
				case 59:
					messageText.setBackgroundResource(R.raw.bcci);
					break;
				case 60:
					messageText.setBackgroundResource(R.raw.bduck);
					break;
				case 61:
					messageText.setBackgroundResource(R.raw.bharath);
					break;
				case 62:
					messageText.setBackgroundResource(R.raw.ckbowl);
					break;
				case 63:
					messageText.setBackgroundResource(R.raw.ckmatch);
					break;
				case 64:
					messageText.setBackgroundResource(R.raw.ckscore);
					break;
				case 65:
					messageText.setBackgroundResource(R.raw.ckt);
					break;
				case 66:
					messageText.setBackgroundResource(R.raw.codycricket);
					break;
				case 67:
					messageText.setBackgroundResource(R.raw.crickatcat);
					break;
				case 68:
					messageText.setBackgroundResource(R.raw.cricketbaby);
					break;
				case 69:
					messageText.setBackgroundResource(R.raw.cup);
					break;
				case 70:
					messageText.setBackgroundResource(R.raw.dduck);
					break;
				case 71:
					messageText.setBackgroundResource(R.raw.dhoni);
					break;
				case 72:
					messageText.setBackgroundResource(R.raw.dhoni1);
					break;
				case 73:
					messageText.setBackgroundResource(R.raw.dhoni2);
					break;
				case 74:
					messageText.setBackgroundResource(R.raw.dhoni3);
					break;
				case 75:
					messageText.setBackgroundResource(R.raw.dhoni4);
					break;
				case 76:
					messageText.setBackgroundResource(R.raw.dhoni5);
					break;
				case 77:
					messageText.setBackgroundResource(R.raw.dhoni6);
					break;
				case 78:
					messageText.setBackgroundResource(R.raw.dhoni7);
					break;
				case 79:
					messageText.setBackgroundResource(R.raw.dhoni8);
					break;
				case 80:
					messageText.setBackgroundResource(R.raw.dhoni9);
					break;
				case 81:
					messageText.setBackgroundResource(R.raw.batter);
					break;
				case 82:
					messageText.setBackgroundResource(R.raw.batting);
					break;
				case 83:
					messageText.setBackgroundResource(R.raw.stump);
					break;
				case 84:
					messageText.setBackgroundResource(R.raw.ic_launcher);
					break;
				default:
					// Any other index, including -1, a negative number or one above 84, removes
					// the background, so a reused row never keeps an image from the message it
					// showed before.
					messageText.setBackgroundDrawable(null);
					break;

				}

				// The comparison uses the substituted author, so equals never runs on a null
				// author.
				if (author.equals(username)) {
					params.gravity = Gravity.RIGHT;
				} else {
					params.gravity = Gravity.LEFT;
				}

				// The text is emptied so the background image is all the row shows, and no earlier
				// message text remains on a reused row.
				messageText.setText("");

			} else {

				// our own messages are green, others orange
				if (author.equals(username)) {
					// Own messages show the bare text; others are prefixed with the author, so
					// author "u1" with message "hi" gives "u1 says : hi".
					messageText
							.setBackgroundResource(R.drawable.speech_bubble_green);
					params.gravity = Gravity.RIGHT;
					messageText.setText(chat.getMessage());
				} else {
					messageText
							.setBackgroundResource(R.drawable.speech_bubble_orange);
					params.gravity = Gravity.LEFT;
					messageText.setText(author + " says : "
							+ chat.getMessage());
				}

				// Setting the params back after changing gravity makes the view apply the new
				// alignment.
				messageText.setLayoutParams(params);
				// White is set on every text row because bubbles of both colors use white text.
				messageText.setTextColor(Color.WHITE);

			}

		} else {
			// a message without text shows nothing, not the recycled row's earlier message
			messageText.setText("");
			// The background, whether image or bubble, is removed as well, so the empty row shows
			// nothing at all.
			messageText.setBackgroundDrawable(null);
		}
	}
}
