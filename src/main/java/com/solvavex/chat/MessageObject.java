package com.solvavex.chat;

/**
 * One chat message as the chat screens list it: its text and whether this user sent it.
 */
public class MessageObject {

	private String message;
	private boolean mine;

	public MessageObject(String message, boolean mine) {
		this.message = message;
		this.mine = mine;
	}

	public String getMessage() {
		return message;
	}

	public boolean isMine() {
		return mine;
	}

	/**
	 * A message built from a text and its sender is never a status line.
	 */
	public boolean isStatusMessage() {
		return false;
	}
}
