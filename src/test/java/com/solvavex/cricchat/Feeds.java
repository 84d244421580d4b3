package com.solvavex.cricchat;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standins.FeedServer;

/**
 * The tests' live-score feed: a feed server stand-in serving a file that each test writes.
 */
public class Feeds {

	private static File file;
	private static FeedServer server;

	/** Serves an RSS feed of the given titles and links (a null link leaves the link out). */
	public static void serve(String... titlesAndLinks) throws IOException {
		if (server == null) {
			file = File.createTempFile("feed", ".xml");
			file.deleteOnExit();
			server = new FeedServer(file);
		}
		server.useAsProxy();
		StringBuilder rss = new StringBuilder("<rss version=\"2.0\"><channel><title>Live</title>");
		for (int i = 0; i < titlesAndLinks.length; i += 2) {
			rss.append("<item><title>").append(titlesAndLinks[i]).append("</title>");
			if (titlesAndLinks[i + 1] != null) {
				rss.append("<link>").append(titlesAndLinks[i + 1]).append("</link>");
			}
			rss.append("</item>");
		}
		FileOutputStream out = new FileOutputStream(file);
		out.write(rss.append("</channel></rss>").toString().getBytes("UTF-8"));
		out.close();
	}

	/** Runs the main looper until the board shows text, for at most ten seconds. */
	public static void awaitText(TextView board) throws InterruptedException {
		for (int i = 0; i < 200 && board.getText().length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Launches MainActivity as Android would and waits for the ticker's first refresh. */
	public static MainActivity startHome() throws InterruptedException {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		awaitText(board(home, 1));
		return home;
	}

	/** The threads that run now. */
	public static Set<Thread> threads() {
		return new HashSet<Thread>(Thread.getAllStackTraces().keySet());
	}

	/**
	 * Waits for the screen's first ticker refresh, closes it as Android does and checks that each
	 * thread that runs its code and was not in before, its ticker's refresh among them, ends.
	 */
	public static void closingEndsItsThreads(ActivityController<? extends Activity> screen,
			Set<Thread> before) throws InterruptedException {
		awaitText(board(screen.get(), 1));
		String type = screen.get().getClass().getName();
		Set<Thread> started = new HashSet<Thread>();
		Set<Thread> now = threads();
		now.removeAll(before);
		for (Thread thread : now) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				if (frame.getClassName().startsWith(type)) {
					started.add(thread);
				}
			}
		}
		assertFalse(type, started.isEmpty());
		screen.pause().stop().destroy();
		for (Thread thread : started) {
			thread.join(5000);
			assertFalse(type, thread.isAlive());
		}
	}

	/** The ticker's board n, 1 to 20. */
	public static TextView board(Activity screen, int n) {
		return (TextView) screen.findViewById(screen.getResources().getIdentifier(
				"scoreBoard" + n, "id", screen.getPackageName()));
	}
}
