/*
 * Stand-in for the RSS parser library that the app's ticker uses; no registry serves it.
 * Reads the feed at a URL and parses its RSS 2.0 channel with the JDK's XML parser.
 */
package com.sun.cnpi.rss.parser;

import com.sun.cnpi.rss.elements.Channel;
import com.sun.cnpi.rss.elements.Item;
import com.sun.cnpi.rss.elements.Rss;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RssParser {

	public Rss parse(URL url) throws Exception {
		InputStream in = url.openStream();
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(in);
			NodeList channels = doc.getElementsByTagName("channel");
			if (channels.getLength() == 0) {
				throw new Exception("not an RSS feed: " + url);
			}
			ArrayList<Item> items = new ArrayList<Item>();
			NodeList nodes = ((Element) channels.item(0)).getElementsByTagName("item");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element item = (Element) nodes.item(i);
				items.add(new Item(text(item, "title"), text(item, "link")));
			}
			return new Rss(new Channel(items));
		} finally {
			in.close();
		}
	}

	/** The text of the first child element of that name, or null when there is none. */
	private static String text(Element parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(n.getNodeName())) {
				return n.getTextContent().trim();
			}
		}
		return null;
	}
}
