package com.database.classes;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The app's database of squads and records. It is built on first use from the SQL text that
 * ships in assets, one statement a line, and kept for later runs.
 */
public class ApplicationDataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "cricket.db";
	private static final String[] SQL_FILES = { "teams.sql", "records.sql" };

	private final Context context;

	/** The statements read by createDataBase for onCreate to run. */
	private ArrayList<String> statements;

	public ApplicationDataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/**
	 * Builds the database unless it is already built.
	 */
	public void createDataBase() throws IOException {
		statements = readStatements();
		// Only a database that has not been built runs onCreate here.
		getWritableDatabase();
		statements = null;
	}

	public void openDataBase() throws SQLException {
		getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String statement : statements) {
			db.execSQL(statement);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private ArrayList<String> readStatements() throws IOException {
		ArrayList<String> list = new ArrayList<String>();
		for (String file : SQL_FILES) {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					context.getAssets().open(file), "UTF-8"));
			try {
				String line;
				while ((line = in.readLine()) != null) {
					if (line.trim().length() > 0) {
						list.add(line);
					}
				}
			} finally {
				in.close();
			}
		}
		return list;
	}
}
