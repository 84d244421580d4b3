/*
 * Turns a list of chat messages into list rows, each a single text view inflated from the sms_row
 * layout and reused through a holder kept in the view's tag. For every row getView picks one of
 * three looks. Status messages are plain text at the left. Messages whose text starts with the
 * photo prefix show no text and a picture background chosen by the number photoIndex parses. Other
 * messages get a green bubble at the right when they are the user's own and an orange bubble at
 * the left otherwise.
 */
package com.solvavex.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvavex.cricchat.R;

import java.util.ArrayList;

public class AwesomeAdapter extends BaseAdapter {
	/**
	 * This is the same list object the caller passed in, not a copy, and getCount and getItem read
	 * it on every call. After changing it, the caller has to notify the adapter before the rows
	 * redraw.
	 */
	private ArrayList<MessageObject> mMessages;
	/**
	 * Used to inflate rows and to look up colors for as long as the adapter lives.
	 */
	private Context mContext;
	
	public AwesomeAdapter(Context context, ArrayList<MessageObject> messages) {
		this.mContext = context;
		this.mMessages = messages;
	}

	@Override
	public int getCount() {
		return mMessages.size();
	}

	@Override
	public Object getItem(int position) {
		// A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException from
		// ArrayList.get.
		return mMessages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so a row's id shifts when messages are inserted before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageObject message = (MessageObject) this.getItem(position);
		ViewHolder holder;
		
		// A null convertView means the list has no recycled row to offer, so a new row is inflated
		// and its text view is cached in a holder on the tag. A recycled row reuses that holder
		// and skips the findViewById lookup.
		if (convertView == null) {
			holder = new ViewHolder();
			
			// Passing parent with attachToRoot false gives the row layout params from the parent
			// without adding it there; the list adds the row itself.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.sms_row, parent, false);
			holder.message = (TextView) convertView.findViewById(R.id.message_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A recycled row may still carry text, background, gravity and color from an earlier
		// message, so every branch below sets each of them again. Photo rows show empty text
		// because their text only carries the picture number.
		if (message.getMessage().startsWith("ICCT20photo")){
			holder.message.setText("");
		}
		else{
			holder.message.setText(message.getMessage());
		}

		// These are the text view's own params, so setting gravity below changes them in place.
		// The cast holds only while the row layout keeps the text view inside a LinearLayout, else
		// it throws ClassCastException.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.message.getLayoutParams(); 
		// Check whether message is mine to show green background and align to right
		
		if (message.isStatusMessage()) {
			// The status check comes before the photo and owner checks, so a status row never gets
			// a bubble or picture, whatever isMine returns.
			holder.message.setBackgroundDrawable(null);
			lp.gravity = Gravity.LEFT;
			holder.message.setTextColor(mContext.getResources().getColor(R.color.textFieldColor));
		}
		else {
			if (message.getMessage().startsWith("ICCT20photo")){
				// Stored messages keep only this number, so reordering or removing cases changes
				// which image old messages show. Any value outside 0 to 84, including -1 for a
				// malformed message, shows no image.
				int imnum = photoIndex(message.getMessage());
				// For example, a message ICCT20photo_20 gives 20 and the four image, and
				// ICCT20photo_84 gives the launcher icon.
				switch(imnum){
				case 0:
					holder.message.setBackgroundResource(R.raw.afg);				
					break;
				case 1:
					holder.message.setBackgroundResource(R.raw.aus);				
					break;
				case 2:
					holder.message.setBackgroundResource(R.raw.bang);				
					break;
				case 3:
					holder.message.setBackgroundResource(R.raw.eng);				
					break;
				case 4:
					holder.message.setBackgroundResource(R.raw.hong);				
					break;
				case 5:
					holder.message.setBackgroundResource(R.raw.ind);				
					break;
				case 6:
					holder.message.setBackgroundResource(R.raw.irel);				
					break;
				case 7:
					holder.message.setBackgroundResource(R.raw.nepal);				
					break;
				case 8:
					holder.message.setBackgroundResource(R.raw.nl);				
					break;
				case 9:
					holder.message.setBackgroundResource(R.raw.nz);				
					break;
				case 10:
					holder.message.setBackgroundResource(R.raw.pak);				
					break;
				case 11:
					holder.message.setBackgroundResource(R.raw.sa);				
					break;
				case 12:
					holder.message.setBackgroundResource(R.raw.sl);				
					break;
				case 13:
					holder.message.setBackgroundResource(R.raw.uae);				
					break;
				case 14:
					holder.message.setBackgroundResource(R.raw.wi);				
					break;
				case 15:
					holder.message.setBackgroundResource(R.raw.zim);				
					break;
				case 16:
					holder.message.setBackgroundResource(R.raw.dhoni10);				
					break;
				case 17:
					holder.message.setBackgroundResource(R.raw.duck);				
					break;
				case 18:
					holder.message.setBackgroundResource(R.raw.duckk);				
					break;
				case 19:
					holder.message.setBackgroundResource(R.raw.duckp);				
					break;
				case 20:
					holder.message.setBackgroundResource(R.raw.four);				
					break;
				case 21:
					holder.message.setBackgroundResource(R.raw.six);				
					break;
				case 22:
					holder.message.setBackgroundResource(R.raw.sixer);				
					break;
				case 23:
					holder.message.setBackgroundResource(R.raw.funny);				
					break;
				case 24:
					holder.message.setBackgroundResource(R.raw.game);				
					break;
				case 25:
					holder.message.setBackgroundResource(R.raw.helmet);				
					break;
				case 26:
					holder.message.setBackgroundResource(R.raw.helmet1);				
					break;
				case 27:
					holder.message.setBackgroundResource(R.raw.kohli1);				
					break;
				case 28:
					holder.message.setBackgroundResource(R.raw.kohli2);				
					break;
				case 29:
					holder.message.setBackgroundResource(R.raw.left);				
					break;
				case 30:
					holder.message.setBackgroundResource(R.raw.liveck);				
					break;
				case 31:
					holder.message.setBackgroundResource(R.raw.newzealandcap);				
					break;
				case 32:
					holder.message.setBackgroundResource(R.raw.out);				
					break;
				case 33:
					holder.message.setBackgroundResource(R.raw.ouyy);				
					break;
				case 34:
					holder.message.setBackgroundResource(R.raw.pitch);				
					break;
				case 35:
					holder.message.setBackgroundResource(R.raw.right);				
					break;
				case 36:
					holder.message.setBackgroundResource(R.raw.sachi1);				
					break;
				case 37:
					holder.message.setBackgroundResource(R.raw.sachi2);				
					break;
				case 38:
					holder.message.setBackgroundResource(R.raw.sachi3);				
					break;
				case 39:
					holder.message.setBackgroundResource(R.raw.sachidhoni);				
					break;
				case 40:
					holder.message.setBackgroundResource(R.raw.sachin);				
					break;
				case 41:
					holder.message.setBackgroundResource(R.raw.sport);				
					break;
				case 42:
					holder.message.setBackgroundResource(R.raw.t20);				
					break;
				case 43:
					holder.message.setBackgroundResource(R.raw.tend);				
					break;
				case 44:
					holder.message.setBackgroundResource(R.raw.trophi);				
					break;
				case 45:
					holder.message.setBackgroundResource(R.raw.wc);				
					break;
				case 46:
					holder.message.setBackgroundResource(R.raw.yuvi1);				
					break;
				case 47:
					holder.message.setBackgroundResource(R.raw.yuvi2);				
					break;
				case 48:
					holder.message.setBackgroundResource(R.raw.yuvi3);				
					break;
				case 49:
					holder.message.setBackgroundResource(R.raw.yuvi4);				
					break;
				case 50:
					holder.message.setBackgroundResource(R.raw.yuvi5);				
					break;
				case 51:
					holder.message.setBackgroundResource(R.raw.yuvi6);				
					break;
				case 52:
					holder.message.setBackgroundResource(R.raw.yuvi7);				
					break;
				case 53:
					holder.message.setBackgroundResource(R.raw.zoozoo);				
					break;
				case 54:
					holder.message.setBackgroundResource(R.raw.award);				
					break;
				case 55:
					holder.message.setBackgroundResource(R.raw.balll);				
					break;
				case 56:
					holder.message.setBackgroundResource(R.raw.batduck);				
					break;
				case 57:
					holder.message.setBackgroundResource(R.raw.batkohli);				
					break;
				case 58:
					holder.message.setBackgroundResource(R.raw.bbcsport);				
					break;
				case 59:
					holder.message.setBackgroundResource(R.raw.bcci);				
					break;
				case 60:
					holder.message.setBackgroundResource(R.raw.bduck);				
					break;
				case 61:
					holder.message.setBackgroundResource(R.raw.bharath);				
					break;
				case 62:
					holder.message.setBackgroundResource(R.raw.ckbowl);				
					break;
				case 63:
					holder.message.setBackgroundResource(R.raw.ckmatch);				
					break;
				case 64:
					holder.message.setBackgroundResource(R.raw.ckscore);				
					break;
				case 65:
					holder.message.setBackgroundResource(R.raw.ckt);				
					break;
				case 66:
					holder.message.setBackgroundResource(R.raw.codycricket);				
					break;
				case 67:
					holder.message.setBackgroundResource(R.raw.crickatcat);				
					break;
				case 68:
					holder.message.setBackgroundResource(R.raw.cricketbaby);				
					break;
				case 69:
					holder.message.setBackgroundResource(R.raw.cup);				
					break;
				case 70:
					holder.message.setBackgroundResource(R.raw.dduck);				
					break;
				case 71:
					holder.message.setBackgroundResource(R.raw.dhoni);				
					break;
				case 72:
					holder.message.setBackgroundResource(R.raw.dhoni1);				
					break;
				case 73:
					holder.message.setBackgroundResource(R.raw.dhoni2);				
					break;
				case 74:
					holder.message.setBackgroundResource(R.raw.dhoni3);				
					break;
				case 75:
					holder.message.setBackgroundResource(R.raw.dhoni4);				
					break;
				case 76:
					holder.message.setBackgroundResource(R.raw.dhoni5);				
					break;
				case 77:
					holder.message.setBackgroundResource(R.raw.dhoni6);				
					break;
				case 78:
					holder.message.setBackgroundResource(R.raw.dhoni7);				
					break;
				case 79:
					holder.message.setBackgroundResource(R.raw.dhoni8);				
					break;
				case 80:
					holder.message.setBackgroundResource(R.raw.dhoni9);				
					break;
				case 81:
					holder.message.setBackgroundResource(R.raw.batter);				
					break;
				case 82:
					holder.message.setBackgroundResource(R.raw.batting);				
					break;
				case 83:
					holder.message.setBackgroundResource(R.raw.stump);				
					break;
				case 84:
					holder.message.setBackgroundResource(R.raw.ic_launcher);				
					break;
				default:
					// Clearing here also drops a picture left behind by a recycled row.
					holder.message.setBackgroundDrawable(null);
					break;
				
					
				}
				
				// Photo rows align by owner like text bubbles, but the picture is their only
				// background.
				if (message.isMine()) {
					lp.gravity = Gravity.RIGHT;
				}
				else 
				{
					lp.gravity = Gravity.LEFT;
				}
			}
			else
			{
				if (message.isMine()) {
					holder.message.setBackgroundResource(R.drawable.speech_bubble_green);
					lp.gravity = Gravity.RIGHT;
				}
				else {
					holder.message.setBackgroundResource(R.drawable.speech_bubble_orange);
					lp.gravity = Gravity.LEFT;
				}
			}
			
			// Reapplying the params makes the view lay out again with the new gravity.
			holder.message.setLayoutParams(lp);
			// Photo and bubble rows both use textColor, overwriting the field color that a
			// recycled status row may have set.
			holder.message.setTextColor(mContext.getResources().getColor(R.color.textColor));
			}
		
		
		
		
		

		return convertView;
	}
	
	/**
	 * Returns the integer after the first underscore, or -1 when there is none or it does not
	 * parse. ICCT20photo_7 splits into ICCT20photo and 7 and gives 7. ICCT20photo_7_x also gives
	 * 7, since later parts are ignored. ICCT20photo_ gives -1, because split drops the trailing
	 * empty string and leaves one part. ICCT20photo_x gives -1 from the caught
	 * NumberFormatException.
	 */
	private static int photoIndex(String text) {
		String[] parts = text.split("_");
		if (parts.length < 2) {
			return -1;
		}
		try {
			return Integer.parseInt(parts[1]);
		} catch (NumberFormatException e) {
			return -1;
		}
	}
	
	/**
	 * Holds the row's text view so recycled rows skip the lookup. Being static, it keeps no
	 * reference to the adapter.
	 */
	private static class ViewHolder {
		TextView message;
	}
}
