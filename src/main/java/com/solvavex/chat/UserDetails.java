package com.solvavex.chat;

/**
 * One contact of the roster: the address, the name it is shown under and its presence.
 */
public class UserDetails {

	/** The contact's bare address, such as ann@gmail.com. */
	public String userName;

	/** The name from the roster, or null when the contact has none. */
	public String Name;

	/** "available" while the contact is online, else "unavailable". */
	public String status;
}
