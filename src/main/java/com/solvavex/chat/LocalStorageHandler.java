/*
 * Stores chat messages in a local SQLite table and reads them back by owner. Each row holds an
 * owner string, the ismine flag kept as text, and the message text. insert adds one row and get
 * returns a cursor over every row for an owner.
 */
package com.solvavex.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalStorageHandler extends SQLiteOpenHelper {

	/**
	 * Raising this runs onUpgrade, which drops the table along with every stored message.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String TAG = LocalStorageHandler.class
			.getSimpleName();
	private static final String DATABASE_NAME = "CRICKCHAT.db";

	public static final String MESSAGE_BELONGS_TO = "belongsto";
	public static final String IS_MINE = "ismine";

	private static final String TABLE_NAME_MESSAGES = "crickchat";
	private static final String _ID = "_id";
	private static final String MESSAGE_MESSAGE = "message";

	private static final String TABLE_MESSAGE_CREATE = "CREATE TABLE "
			+ TABLE_NAME_MESSAGES + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ MESSAGE_BELONGS_TO + " VARCHAR(25), " + IS_MINE + " VARCHAR(25), "
			+ MESSAGE_MESSAGE + " VARCHAR(255)" + ");";

	private static final String TABLE_MESSAGE_DROP = "DROP TABLE IF EXISTS "
			+ TABLE_NAME_MESSAGES;

	public LocalStorageHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(TABLE_MESSAGE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		database.execSQL(TABLE_MESSAGE_DROP);
		onCreate(database);
	}

	/**
	 * Opens the database on first use. Any SQLiteException is caught and discarded, so a failed
	 * write leaves no row and still returns normally.
	 */
	public void insert(String messageBelongsTo, String isMine, String message) {
		try {
			SQLiteDatabase database = this.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put(MESSAGE_BELONGS_TO, messageBelongsTo);
			contentValues.put(IS_MINE, isMine);
			contentValues.put(MESSAGE_MESSAGE, message);
			database.insert(TABLE_NAME_MESSAGES, null, contentValues);
		} catch (SQLiteException e) {
		}
	}

	/**
	 * The caller owns the returned cursor and must close it. LIKE matches the owner text, but any
	 * % or _ inside it act as wildcards, and SQLite compares ASCII letters case-insensitively.
	 */
	public Cursor get(String messageBelongsTo) {
		SQLiteDatabase db = this.getWritableDatabase();
		String SELECT_QUERY = "SELECT * FROM " + TABLE_NAME_MESSAGES
				+ " WHERE " + MESSAGE_BELONGS_TO + " LIKE ?";
		// Bound as an argument; a null owner matches the text "null" as before
		return db.rawQuery(SELECT_QUERY, new String[] { String.valueOf(messageBelongsTo) });
	}
	
}
