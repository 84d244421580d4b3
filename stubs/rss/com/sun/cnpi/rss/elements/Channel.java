/*
 * Stand-in for the RSS parser library that the app's ticker uses: the feed's channel.
 */
package com.sun.cnpi.rss.elements;

import java.util.Collection;

public class Channel {

	private Collection<Item> items;

	public Channel(Collection<Item> items) {
		this.items = items;
	}

	/** The channel's items in feed order. */
	public Collection<Item> getItems() {
		return items;
	}
}
