/*
 * Stand-in for the RSS parser library that the app's ticker uses: one feed item.
 * A title or link that the feed leaves out is null.
 */
package com.sun.cnpi.rss.elements;

public class Item {

	private String title, link;

	public Item(String title, String link) {
		this.title = title;
		this.link = link;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}
}
