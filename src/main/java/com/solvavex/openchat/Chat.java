package com.solvavex.openchat;

/**
 * One message of the open chat room: its text and the user name of its author.
 */
public class Chat {

	private String message;
	private String author;

	/** For the Firebase client, which builds a Chat from the room's data. */
	@SuppressWarnings("unused")
	private Chat() {
	}

	public Chat(String message, String author) {
		this.message = message;
		this.author = author;
	}

	public String getMessage() {
		return message;
	}

	public String getAuthor() {
		return author;
	}
}
