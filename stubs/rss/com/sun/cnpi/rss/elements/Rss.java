/*
 * Stand-in for the RSS parser library that the app's ticker uses: the parsed feed.
 */
package com.sun.cnpi.rss.elements;

public class Rss {

	private Channel channel;

	public Rss(Channel channel) {
		this.channel = channel;
	}

	public Channel getChannel() {
		return channel;
	}
}
