/*
 * Stand-in for the Firebase service behind the open chat, for com.firebase:firebase-client 1.0.1.
 * A WebSocket server on a free port of 127.0.0.1 (point the setting firebase.url at getUrl()) that
 * keeps the data tree in memory and speaks the client's protocol: the handshake frame on connect,
 * listens ('l', with an optional limit), unlistens ('u') and puts ('p'), each request answered "ok".
 * A listener gets its location's data, under a limit the last N children by key, when it listens
 * and again whenever a put touches that location. put() writes as another client would.
 * The carried WebSocketServer's stop() can deadlock against a closing connection: leave it running.
 */
package standins;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.shaded.codehaus.jackson.map.ObjectMapper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseServer extends WebSocketServer {

	private final ObjectMapper json = new ObjectMapper();
	private Map<String, Object> root = new HashMap<String, Object>();
	/** The listens; also the lock over them and the tree. */
	private final List<Listen> listens = new ArrayList<Listen>();

	/** One listen of one connection: a path and a limit (0 for none). */
	private static class Listen {
		WebSocket conn;
		String path;
		Object query;
		int limit;
	}

	/** Starts serving on a free port of 127.0.0.1 and waits until the port is bound. */
	public FirebaseServer() throws InterruptedException {
		super(new InetSocketAddress("127.0.0.1", 0));
		start();
		while (getPort() <= 0) {
			Thread.sleep(10);
		}
	}

	/** The URL the client connects to. */
	public String getUrl() {
		return "http://127.0.0.1:" + getPort();
	}

	/** The data at a path, as the client last wrote it (maps for branches). */
	public Object get(String path) {
		synchronized (listens) {
			return find(path);
		}
	}

	private Object find(String path) {
		Object node = root;
		for (String key : keys(path)) {
			if (!(node instanceof Map)) {
				return null;
			}
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
		Map<String, Object> hello = new LinkedHashMap<String, Object>();
		hello.put("ts", System.currentTimeMillis());
		hello.put("v", "5");
		hello.put("h", "127.0.0.1:" + getPort());
		hello.put("s", String.valueOf(conn.hashCode()));
		send(conn, frame("c", "h", hello));
	}

	@Override
	public void onClose(WebSocket conn, int code, String reason, boolean remote) {
		synchronized (listens) {
			Iterator<Listen> it = listens.iterator();
			while (it.hasNext()) {
				if (it.next().conn == conn) {
					it.remove();
				}
			}
		}
	}

	@Override
	public void onError(WebSocket conn, Exception ex) {
		ex.printStackTrace();
	}

	@Override
	public void onMessage(WebSocket conn, String text) {
		// not on this server's own lock, which stop() holds while it waits for these threads
		synchronized (listens) {
			handle(conn, text);
		}
	}

	@SuppressWarnings("unchecked")
	private void handle(WebSocket conn, String text) {
		Map<String, Object> message;
		try {
			message = json.readValue(text, Map.class);
		} catch (IOException e) {
			return; // the client's keep-alive "0"
		}
		if (!"d".equals(message.get("t"))) {
			return;
		}
		Map<String, Object> d = (Map<String, Object>) message.get("d");
		Map<String, Object> body = (Map<String, Object>) d.get("b");
		String action = (String) d.get("a");
		String path = body == null ? null : (String) body.get("p");
		if ("l".equals(action)) {
			Listen listen = new Listen();
			listen.conn = conn;
			listen.path = path;
			listen.query = body.get("q");
			listen.limit = limit(listen.query);
			listens.add(listen);
			push(listen);
		} else if ("u".equals(action)) {
			Iterator<Listen> it = listens.iterator();
			while (it.hasNext()) {
				Listen listen = it.next();
				if (listen.conn == conn && listen.path.equals(path)
						&& equal(listen.query, body.get("q"))) {
					it.remove();
				}
			}
		} else if ("p".equals(action)) {
			put(path, body.get("d"));
		}
		if (d.get("r") != null) {
			Map<String, Object> ok = new LinkedHashMap<String, Object>();
			ok.put("s", "ok");
			ok.put("d", "");
			Map<String, Object> reply = new LinkedHashMap<String, Object>();
			reply.put("r", d.get("r"));
			reply.put("b", ok);
			send(conn, frame("d", null, reply));
		}
	}

	/** Sends a listener the data at its location, the last children only under a limit. */
	@SuppressWarnings("unchecked")
	private void push(Listen listen) {
		Object data = find(listen.path);
		if (listen.limit > 0 && data instanceof Map) {
			TreeMap<String, Object> sorted = new TreeMap<String, Object>((Map<String, Object>) data);
			while (sorted.size() > listen.limit) {
				sorted.remove(sorted.firstKey());
			}
			data = sorted;
		}
		Map<String, Object> b = new LinkedHashMap<String, Object>();
		b.put("p", listen.path);
		b.put("d", data);
		Map<String, Object> d = new LinkedHashMap<String, Object>();
		d.put("a", "d");
		d.put("b", b);
		send(listen.conn, frame("d", null, d));
	}

	/**
	 * Writes value (a map for a branch) at path, as a client's put does, and sends the data to
	 * every listener whose location it touches.
	 */
	public void put(String path, Object value) {
		synchronized (listens) {
			write(path, value);
			for (Listen listen : listens) {
				if (within(listen.path, path) || within(path, listen.path)) {
					push(listen);
				}
			}
		}
	}

	/** Stores value at path; null removes it, and branches left empty go with it. */
	@SuppressWarnings("unchecked")
	private void write(String path, Object value) {
		List<String> keys = keys(path);
		if (keys.isEmpty()) {
			root = value instanceof Map ? (Map<String, Object>) value : new HashMap<String, Object>();
			return;
		}
		List<Map<String, Object>> branches = new ArrayList<Map<String, Object>>();
		Map<String, Object> node = root;
		for (String key : keys.subList(0, keys.size() - 1)) {
			branches.add(node);
			Object child = node.get(key);
			if (!(child instanceof Map)) {
				child = new HashMap<String, Object>();
				node.put(key, child);
			}
			node = (Map<String, Object>) child;
		}
		if (value == null) {
			node.remove(keys.get(keys.size() - 1));
			for (int i = branches.size() - 1; i >= 0 && node.isEmpty(); i--) {
				branches.get(i).remove(keys.get(i));
				node = branches.get(i);
			}
		} else {
			node.put(keys.get(keys.size() - 1), value);
		}
	}

	private static List<String> keys(String path) {
		List<String> keys = new ArrayList<String>();
		for (String key : path.split("/")) {
			if (key.length() > 0) {
				keys.add(key);
			}
		}
		return keys;
	}

	/** Whether path is at or below ancestor. */
	private static boolean within(String path, String ancestor) {
		List<String> keys = keys(path);
		List<String> above = keys(ancestor);
		return keys.size() >= above.size() && keys.subList(0, above.size()).equals(above);
	}

	private static int limit(Object query) {
		if (query instanceof Map && ((Map<?, ?>) query).get("l") instanceof Number) {
			return ((Number) ((Map<?, ?>) query).get("l")).intValue();
		}
		if (query instanceof List) {
			for (Object part : (List<?>) query) {
				if (limit(part) > 0) {
					return limit(part);
				}
			}
		}
		return 0;
	}

	private static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	private String frame(String type, String controlType, Map<String, Object> data) {
		Map<String, Object> inner = data;
		if (controlType != null) {
			inner = new LinkedHashMap<String, Object>();
			inner.put("t", controlType);
			inner.put("d", data);
		}
		Map<String, Object> outer = new LinkedHashMap<String, Object>();
		outer.put("t", type);
		outer.put("d", inner);
		try {
			return json.writeValueAsString(outer);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static void send(WebSocket conn, String text) {
		if (conn.isOpen()) {
			conn.send(text);
		}
	}
}
