/*
 * Stand-in for the RSS parser library that the app's ticker uses; no registry serves it.
 * Written from its callers: createDefault() gives a parser for RSS 2.0.
 */
package com.sun.cnpi.rss.parser;

public class RssParserFactory {

	public static RssParser createDefault() {
		return new RssParser();
	}
}
