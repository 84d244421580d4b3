package com.solvavex.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.solvavex.cricchat.R;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.Roster;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.PacketIDFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.util.StringUtils;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Holds the one XMPP connection of the private chat: logs in, reads the roster, and receives
 * chat messages while the user is in the app.
 */
public class XMPPService extends Service {

	/** The logged-in connection, or null; the chat screens send through it. */
	public static XMPPConnection connection;

	/** The roster of the logged-in account, or null before a successful login. */
	private static ArrayList<UserDetails> USERLIST;

	private final IBinder binder = new IMBinder();

	/** Runs on the thread that created the service, the main thread. */
	private Handler handler = new Handler();

	public class IMBinder extends Binder {
		public XMPPService getService() {
			return XMPPService.this;
		}
	}

	public static ArrayList<UserDetails> getUSERLIST() {
		return USERLIST;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * Connects and logs in, then returns the roster. A failure gives an empty list. The user may
	 * be given as an address (ann@gmail.com): the server takes the name before the '@'.
	 */
	public ArrayList<UserDetails> connect(String user, String password) {
		ArrayList<UserDetails> list = new ArrayList<UserDetails>();
		ConnectionConfiguration config = new ConnectionConfiguration(
				System.getProperty("xmpp.host", XMPPChatDemoActivity.HOST),
				XMPPChatDemoActivity.PORT, XMPPChatDemoActivity.SERVICE);
		XMPPConnection conn = new XMPPConnection(config);
		try {
			conn.connect();
			int at = user.indexOf('@');
			conn.login(at < 0 ? user : user.substring(0, at), password);
		} catch (XMPPException e) {
			conn.disconnect();
			return list;
		} catch (IllegalStateException e) {
			conn.disconnect();
			return list;
		}
		conn.addPacketListener(new PacketListener() {
			public void processPacket(Packet packet) {
				Message message = (Message) packet;
				if (message.getBody() != null) {
					receive(StringUtils.parseBareAddress(message.getFrom()),
							message.getBody());
				}
			}
		}, new MessageTypeFilter(Message.Type.chat));
		Roster roster = conn.getRoster();
		// The contacts' presences answer the presence that login() sent. A ping sent now is
		// answered after them, and listeners run in arrival order, so once the answer is seen
		// the roster knows who is online.
		final CountDownLatch answered = new CountDownLatch(1);
		IQ ping = new IQ() {
			public String getChildElementXML() {
				return "<ping xmlns='urn:xmpp:ping'/>";
			}
		};
		ping.setTo(conn.getServiceName());
		conn.addPacketListener(new PacketListener() {
			public void processPacket(Packet packet) {
				answered.countDown();
			}
		}, new PacketIDFilter(ping.getPacketID()));
		conn.sendPacket(ping);
		try {
			answered.await(SmackConfiguration.getPacketReplyTimeout(), TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
		}
		for (RosterEntry entry : roster.getEntries()) {
			UserDetails contact = new UserDetails();
			contact.userName = entry.getUser();
			contact.Name = entry.getName();
			contact.status = roster.getPresence(entry.getUser()).isAvailable() ? "available"
					: "unavailable";
			list.add(contact);
		}
		connection = conn;
		USERLIST = list;
		return list;
	}

	/**
	 * Stores a received message, shows it in the chat screen and notifies the user. All of it
	 * runs on the main thread, where the chat screens read the history.
	 */
	private void receive(final String from, final String body) {
		handler.post(new Runnable() {
			public void run() {
				LocalStorageHandler storage = new LocalStorageHandler(XMPPService.this);
				storage.insert(from, "false", body);
				storage.close();
				show(Messaging.messagesDB, Messaging.adapter, Messaging.userName, from, body);
				show(MessagingWithWebView.messagesDB, MessagingWithWebView.adapter,
						MessagingWithWebView.userName, from, body);
				Intent intent = new Intent(XMPPService.this, Messaging.class);
				intent.putExtra("userName", from);
				PendingIntent pending = PendingIntent.getActivity(XMPPService.this, 0,
						intent, PendingIntent.FLAG_UPDATE_CURRENT);
				Notification notification = new Notification.Builder(XMPPService.this)
						.setSmallIcon(R.drawable.speech_bubble_green)
						.setContentTitle(from).setContentText(body)
						.setContentIntent(pending).setAutoCancel(true).build();
				((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
						.notify(123, notification);
			}
		});
	}

	/** Adds a received message to a chat screen's rows if that chat is open with the sender. */
	private static void show(ArrayList<MessageObject> rows, AwesomeAdapter adapter, String with,
			String from, String body) {
		if (rows != null && from.equals(with)) {
			rows.add(new MessageObject(body, false));
			adapter.notifyDataSetChanged();
		}
	}

	/** Logs out and forgets the roster. */
	public void killMySelf() {
		if (connection != null) {
			connection.disconnect();
		}
		connection = null;
		USERLIST = null;
		stopSelf();
	}
}
