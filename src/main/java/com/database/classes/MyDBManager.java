/*
 * Wraps a prebuilt SQLite database so that each table can be read as a list of strings, with one
 * public reader per table. The constructor has ApplicationDataBaseHelper create the database and
 * then open it, and turns a creation failure into an Error, so a manager exists only after both
 * steps succeed. Every reader takes the same path. It fetches a database from the helper into the
 * shared db field and queries every row of one table, projecting _id and a column that has the
 * table's own name. It then copies that column into a new ArrayList and closes the cursor and the
 * database before returning. Because each reader closes what it fetched, the readers can be called
 * in any order and any number of times.
 */
package com.database.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;

public class MyDBManager {

	/**
	 * Stored by the constructor; no method shown here reads it again, since the helper is built
	 * from the parameter.
	 */
	Context ctx;
	/**
	 * Shared by every reader: each one overwrites it with a database from the helper and closes it
	 * before a normal return, so between calls it holds a closed database, or null before the
	 * first call.
	 */
	SQLiteDatabase db;
	/**
	 * Created once per manager and reused by every reader; all database access in this class goes
	 * through it.
	 */
	ApplicationDataBaseHelper mDBH;

	/**
	 * Setup happens here rather than lazily, so a caller either gets a manager whose database was
	 * created and opened, or gets an exception and no manager.
	 */
	public MyDBManager(Context ctx) {
		this.ctx = ctx;
		mDBH = new ApplicationDataBaseHelper(ctx);
		try {
			// Creation must come before opening; if this throws IOException, the open step below
			// is never reached.
			mDBH.createDataBase();

		} catch (IOException e) {
			// Converts the checked IOException into an unchecked Error so the constructor declares
			// no checked exception; the Error carries only this fixed message.
			throw new Error("Unable to create database");
		}

		try {

			// Runs only when creation above completed without an IOException.
			mDBH.openDataBase();
		}

		catch (SQLException sqle) {
			// android.database.SQLException is unchecked, so rethrowing it unchanged just lets it
			// propagate to whoever constructs the manager; this catch adds no handling of its own.
			throw sqle;
		}
	}

	/**
	 * Returns the afg column of every row in the afg table, in the order the cursor yields them;
	 * an empty table gives an empty list, never null.
	 */
	public ArrayList<String> GetAllAFGData() {
		ArrayList<String> list = new ArrayList<String>();

		// A database is fetched on every call because the previous reader closed the one it used.
		db = mDBH.getReadableDatabase();
		// Null selection, arguments, grouping, having and ordering mean all rows come back with no
		// ORDER BY, so the list order follows the order SQLite returns rows in, not any sort. _id
		// is projected but never read.
		Cursor cr = db.query("afg", new String[] { "_id", "afg" }, null, null,
				null, null, null);

		// A fresh cursor sits before the first row, so moveToNext visits each row exactly once and
		// returns false after the last; with zero rows the body never runs.
		while (cr.moveToNext()) {

			// Index 1 is the second projected column, afg, not _id at index 0. Example: rows (_id
			// 1, a) and (_id 2, b) give the list [a, b].
			String afg = cr.getString(1);
			list.add(afg);
		}
		// The list is fully filled before these closes, so the returned strings do not need the
		// cursor or the database to stay open.
		cr.close();
		// After this the db field refers to a closed database until the next reader replaces it.
		db.close();
		return list;
	}

	/**
	 * Repeats GetAllAFGData's steps on the aus table; if that table has no aus column, query
	 * throws instead of returning an empty list.
	 */
	public ArrayList<String> GetAllAUSData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("aus", new String[] { "_id", "aus" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String aus = cr.getString(1);
			list.add(aus);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Reads the bang table; any exception from query reaches the caller, because nothing in this
	 * method catches it.
	 */
	public ArrayList<String> GetAllBANGData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("bang", new String[] { "_id", "bang" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String bang = cr.getString(1);
			list.add(bang);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Returns a list created on this call, so a caller may change it without affecting what later
	 * calls return.
	 */
	public ArrayList<String> GetAllENGData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("eng", new String[] { "_id", "eng" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String eng = cr.getString(1);
			list.add(eng);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The list holds one entry per row present at query time: a hong table with 3 rows yields 3
	 * strings.
	 */
	public ArrayList<String> GetAllHONGData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("hong", new String[] { "_id", "hong" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String hong = cr.getString(1);
			list.add(hong);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Duplicates are kept, so two rows holding the same ind text give two equal entries.
	 */
	public ArrayList<String> GetAllINDData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("ind", new String[] { "_id", "ind" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String ind = cr.getString(1);
			list.add(ind);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * No selection is passed, so every irel row is returned whatever its _id.
	 */
	public ArrayList<String> GetAllIRELData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("irel", new String[] { "_id", "irel" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String irel = cr.getString(1);
			list.add(irel);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Closes the cursor before the database it came from, the reverse of the order in which both
	 * were obtained.
	 */
	public ArrayList<String> GetAllNEPALData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("nepal", new String[] { "_id", "nepal" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String nepal = cr.getString(1);
			list.add(nepal);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Of the two names in the projection, nl comes second, so it is the one getString(1) reads for
	 * each entry.
	 */
	public ArrayList<String> GetAllNLData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("nl", new String[] { "_id", "nl" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String nl = cr.getString(1);
			list.add(nl);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Leaves db pointing at a closed database once it returns, as every reader does.
	 */
	public ArrayList<String> GetAllNZData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("nz", new String[] { "_id", "nz" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String nz = cr.getString(1);
			list.add(nz);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * With no ORDER BY, pak entries come in whatever order SQLite returns the rows, which need not
	 * match _id order.
	 */
	public ArrayList<String> GetAllPAKData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("pak", new String[] { "_id", "pak" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String pak = cr.getString(1);
			list.add(pak);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * An empty sa table makes moveToNext return false at once and yields an empty list.
	 */
	public ArrayList<String> GetAllSAData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("sa", new String[] { "_id", "sa" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String sa = cr.getString(1);
			list.add(sa);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Reads the sl table with the same all-rows, two-column query used throughout this class.
	 */
	public ArrayList<String> GetAllSLData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("sl", new String[] { "_id", "sl" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String sl = cr.getString(1);
			list.add(sl);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * For the uae table, the _id value comes back with each row but is never stored.
	 */
	public ArrayList<String> GetAllUAEData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("uae", new String[] { "_id", "uae" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String uae = cr.getString(1);
			list.add(uae);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Every wi row is copied before the cursor closes, so the list is complete when it is
	 * returned.
	 */
	public ArrayList<String> GetAllWIData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("wi", new String[] { "_id", "wi" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String wi = cr.getString(1);
			list.add(wi);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * This is the last reader named after a short table code; the readers that follow read tables
	 * named by spelled-out numbers.
	 */
	public ArrayList<String> GetAllZIMData() {
		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("zim", new String[] { "_id", "zim" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String zim = cr.getString(1);
			list.add(zim);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * From here through GetAllFiftySevenList, each reader queries a table whose projected text
	 * column has the table's own name, here one.one.
	 */
	public ArrayList<String> GetAllOneList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("one", new String[] { "_id", "one" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String one = cr.getString(1);
			list.add(one);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Takes no arguments, so the result depends only on the contents of the two table at call
	 * time.
	 */
	public ArrayList<String> GetAllTwoList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("two", new String[] { "_id", "two" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String two = cr.getString(1);
			list.add(two);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The three column is read by position 1, so reordering the projection array would change what
	 * ends up in the list.
	 */
	public ArrayList<String> GetAllThreeList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("three", new String[] { "_id", "three" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String three = cr.getString(1);
			list.add(three);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * An empty four table leaves the loop body unrun and returns an empty list.
	 */
	public ArrayList<String> GetAllFourList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("four", new String[] { "_id", "four" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String four = cr.getString(1);
			list.add(four);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Each five value is added even when it repeats, so the list may contain equal strings.
	 */
	public ArrayList<String> GetAllFiveList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("five", new String[] { "_id", "five" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String five = cr.getString(1);
			list.add(five);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Fetches the database again because the previous reader closed the shared handle.
	 */
	public ArrayList<String> GetAllSixList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("six", new String[] { "_id", "six" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String six = cr.getString(1);
			list.add(six);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Nothing limits the row count, so the list grows with the size of the seven table.
	 */
	public ArrayList<String> GetAllSevenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("seven", new String[] { "_id", "seven" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String seven = cr.getString(1);
			list.add(seven);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The loop ends when moveToNext returns false, right after the last eight row.
	 */
	public ArrayList<String> GetAllEightList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("eight", new String[] { "_id", "eight" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String eight = cr.getString(1);
			list.add(eight);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The query has the same shape as the others: table nine, columns _id and nine, and every
	 * other argument null.
	 */
	public ArrayList<String> GetAllNineList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("nine", new String[] { "_id", "nine" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String nine = cr.getString(1);
			list.add(nine);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Returns the ten column values in the order the cursor yields them.
	 */
	public ArrayList<String> GetAllTenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("ten", new String[] { "_id", "ten" }, null, null,
				null, null, null);

		while (cr.moveToNext()) {

			String ten = cr.getString(1);
			list.add(ten);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * If the eleven table is missing from the opened database, the exception from query propagates
	 * uncaught.
	 */
	public ArrayList<String> GetAllElevenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("eleven", new String[] { "_id", "eleven" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String eleven = cr.getString(1);
			list.add(eleven);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Closing the database here leaves db unusable after return until another reader reassigns it.
	 */
	public ArrayList<String> GetAllTwelveList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twelve", new String[] { "_id", "twelve" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String twelve = cr.getString(1);
			list.add(twelve);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The projection is split over lines but still asks for _id and then thirteen, so index 1
	 * reads thirteen.
	 */
	public ArrayList<String> GetAllThirteenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirteen",
				new String[] { "_id", "thirteen" }, null, null, null, null,
				null);

		while (cr.moveToNext()) {

			String thirteen = cr.getString(1);
			list.add(thirteen);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * For fourteen, a table with 0 rows gives an empty list and one with 2 rows gives a list of 2
	 * strings.
	 */
	public ArrayList<String> GetAllFourteenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourteen",
				new String[] { "_id", "fourteen" }, null, null, null, null,
				null);

		while (cr.moveToNext()) {

			String fourteen = cr.getString(1);
			list.add(fourteen);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The returned strings are plain Java objects, so the list is still usable after the closes
	 * below.
	 */
	public ArrayList<String> GetAllFifteenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fifteen", new String[] { "_id", "fifteen" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String fifteen = cr.getString(1);
			list.add(fifteen);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Nothing is cached, so each call queries sixteen again and reflects its current rows.
	 */
	public ArrayList<String> GetAllSixteenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("sixteen", new String[] { "_id", "sixteen" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String sixteen = cr.getString(1);
			list.add(sixteen);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Calling this twice runs two queries on seventeen and returns two separate lists.
	 */
	public ArrayList<String> GetAllSeventeenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("seventeen", new String[] { "_id", "seventeen" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String seventeen = cr.getString(1);
			list.add(seventeen);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Without an ORDER BY, eighteen entries are not guaranteed to be sorted by _id.
	 */
	public ArrayList<String> GetAllEighteenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("eighteen", new String[] { "_id", "eighteen" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String eighteen = cr.getString(1);
			list.add(eighteen);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The nineteen value is read by its position in the projection rather than looked up by column
	 * name.
	 */
	public ArrayList<String> GetAllNineteenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("nineteen", new String[] { "_id", "nineteen" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String nineteen = cr.getString(1);
			list.add(nineteen);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The cursor starts before the first row, so the first twenty row is not skipped.
	 */
	public ArrayList<String> GetAllTwentyList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twenty", new String[] { "_id", "twenty" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String twenty = cr.getString(1);
			list.add(twenty);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Table and column both use the name twentyone, so a schema rename must change both strings
	 * here.
	 */
	public ArrayList<String> GetAllTwentyOneList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentyone", new String[] { "_id", "twentyone" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentyone = cr.getString(1);
			list.add(twentyone);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Same steps for twentytwo; the result holds exactly as many entries as the table had rows.
	 */
	public ArrayList<String> GetAllTwentyTwoList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentytwo", new String[] { "_id", "twentytwo" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentytwo = cr.getString(1);
			list.add(twentytwo);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The projection's second entry, twentythree, is the column read at index 1.
	 */
	public ArrayList<String> GetAllTwentyThreeList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentythree", new String[] { "_id", "twentythree" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentythree = cr.getString(1);
			list.add(twentythree);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * For twentyfour, an empty table gives an empty list rather than null.
	 */
	public ArrayList<String> GetAllTwentyFourList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentyfour", new String[] { "_id", "twentyfour" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentyfour = cr.getString(1);
			list.add(twentyfour);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Rows with repeated twentyfive text appear as repeated entries.
	 */
	public ArrayList<String> GetAllTwentyFiveList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentyfive", new String[] { "_id", "twentyfive" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentyfive = cr.getString(1);
			list.add(twentyfive);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * A new ArrayList is built on each call, so callers never share a list.
	 */
	public ArrayList<String> GetAllTwentySixList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentysix", new String[] { "_id", "twentysix" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentysix = cr.getString(1);
			list.add(twentysix);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The twentyseven query has no filter, so every row is returned.
	 */
	public ArrayList<String> GetAllTwentySevenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentyseven", new String[] { "_id", "twentyseven" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentyseven = cr.getString(1);
			list.add(twentyseven);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The cursor is closed before the database, as in every reader.
	 */
	public ArrayList<String> GetAllTwentyEightList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentyeight", new String[] { "_id", "twentyeight" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentyeight = cr.getString(1);
			list.add(twentyeight);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Reads twentynine by position 1; _id at position 0 is ignored.
	 */
	public ArrayList<String> GetAllTwentyNineList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("twentynine", new String[] { "_id", "twentynine" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String twentynine = cr.getString(1);
			list.add(twentynine);
		}
		cr.close();
		db.close();
		return list;
	}


	/**
	 * Thirty entries follow the row order SQLite returns, since no sort is requested.
	 */
	public ArrayList<String> GetAllThirtyList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirty", new String[] { "_id", "thirty" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String thirty = cr.getString(1);
			list.add(thirty);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Each thirtyone row adds exactly one entry.
	 */
	public ArrayList<String> GetAllThirtyOneList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtyone", new String[] { "_id", "thirtyone" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtyone = cr.getString(1);
			list.add(thirtyone);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Missing table or column in thirtytwo makes query throw to the caller.
	 */
	public ArrayList<String> GetAllThirtyTwoList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtytwo", new String[] { "_id", "thirtytwo" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtytwo = cr.getString(1);
			list.add(thirtytwo);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The database is fetched anew here because the last reader closed it.
	 */
	public ArrayList<String> GetAllThirtyThreeList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtythree", new String[] { "_id", "thirtythree" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtythree = cr.getString(1);
			list.add(thirtythree);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * For thirtyfour, 5 rows yield a list of 5 strings.
	 */
	public ArrayList<String> GetAllThirtyFourList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtyfour", new String[] { "_id", "thirtyfour" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtyfour = cr.getString(1);
			list.add(thirtyfour);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The thirtyfive query passes null for selection, group, having and order, so it returns every
	 * row unsorted.
	 */
	public ArrayList<String> GetAllThirtyFiveList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtyfive", new String[] { "_id", "thirtyfive" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtyfive = cr.getString(1);
			list.add(thirtyfive);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Nothing is cached; each call reads thirtysix fresh.
	 */
	public ArrayList<String> GetAllThirtySixList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtysix", new String[] { "_id", "thirtysix" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtysix = cr.getString(1);
			list.add(thirtysix);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Duplicated thirtyseven values are each kept.
	 */
	public ArrayList<String> GetAllThirtySevenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtyseven", new String[] { "_id", "thirtyseven" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtyseven = cr.getString(1);
			list.add(thirtyseven);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * An empty thirtyeight table returns an empty list.
	 */
	public ArrayList<String> GetAllThirtyEightList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtyeight", new String[] { "_id", "thirtyeight" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtyeight = cr.getString(1);
			list.add(thirtyeight);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The loop stops after the last thirtynine row, when moveToNext returns false.
	 */
	public ArrayList<String> GetAllThirtyNineList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("thirtynine", new String[] { "_id", "thirtynine" },
				null, null, null, null, null);

		while (cr.moveToNext()) {

			String thirtynine = cr.getString(1);
			list.add(thirtynine);
		}
		cr.close();
		db.close();
		return list;
	}


	/**
	 * Reads the fourty table's fourty column, with the names used exactly as spelled in the query.
	 */
	public ArrayList<String> GetAllFourtyList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourty", new String[] { "_id", "fourty" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourty = cr.getString(1);
			list.add(fourty);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Table and column are both named fourtyone; the second projected name decides what index 1
	 * reads.
	 */
	public ArrayList<String> GetAllFourtyOneList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtyone", new String[] { "_id", "fourtyone" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtyone = cr.getString(1);
			list.add(fourtyone);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Returns a new list per call, so it is independent of earlier results for fourtytwo.
	 */
	public ArrayList<String> GetAllFourtyTwoList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtytwo", new String[] { "_id", "fourtytwo" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtytwo = cr.getString(1);
			list.add(fourtytwo);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Without an ORDER BY, fourtythree entries keep whatever order SQLite returns the rows in.
	 */
	public ArrayList<String> GetAllFourtyThreeList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtythree", new String[] { "_id", "fourtythree" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtythree = cr.getString(1);
			list.add(fourtythree);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * A fourtyfour table with 0 rows leaves the loop unrun.
	 */
	public ArrayList<String> GetAllFourtyFourList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtyfour", new String[] { "_id", "fourtyfour" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtyfour = cr.getString(1);
			list.add(fourtyfour);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * For fourtyfive, the list length equals the row count at query time.
	 */
	public ArrayList<String> GetAllFourtyFiveList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtyfive", new String[] { "_id", "fourtyfive" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtyfive = cr.getString(1);
			list.add(fourtyfive);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The fourtysix _id column is projected but never read.
	 */
	public ArrayList<String> GetAllFourtySixList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtysix", new String[] { "_id", "fourtysix" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtysix = cr.getString(1);
			list.add(fourtysix);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * An exception from query on fourtyseven is not caught here.
	 */
	public ArrayList<String> GetAllFourtySevenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtyseven", new String[] { "_id", "fourtyseven" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtyseven = cr.getString(1);
			list.add(fourtyseven);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * db is reassigned and then closed, as in every reader.
	 */
	public ArrayList<String> GetAllFourtyEightList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtyeight", new String[] { "_id", "fourtyeight" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtyeight = cr.getString(1);
			list.add(fourtyeight);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Repeated fourtynine text gives repeated entries.
	 */
	public ArrayList<String> GetAllFourtyNineList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fourtynine", new String[] { "_id", "fourtynine" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fourtynine = cr.getString(1);
			list.add(fourtynine);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Each fifty row becomes one list entry, read from index 1.
	 */
	public ArrayList<String> GetAllFiftyList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fifty", new String[] { "_id", "fifty" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fifty = cr.getString(1);
			list.add(fifty);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * Nothing filters by _id, so every fiftyone row is returned.
	 */
	public ArrayList<String> GetAllFiftyOneList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fiftyone", new String[] { "_id", "fiftyone" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fiftyone = cr.getString(1);
			list.add(fiftyone);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * A fresh database handle is needed because the previous reader closed the shared one.
	 */
	public ArrayList<String> GetAllFiftyTwoList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fiftytwo", new String[] { "_id", "fiftytwo" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fiftytwo = cr.getString(1);
			list.add(fiftytwo);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * An empty fiftythree table yields an empty list, never null.
	 */
	public ArrayList<String> GetAllFiftyThreeList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fiftythree", new String[] { "_id", "fiftythree" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fiftythree = cr.getString(1);
			list.add(fiftythree);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The fiftyfour values are copied out before the cursor and database close.
	 */
	public ArrayList<String> GetAllFiftyFourList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fiftyfour", new String[] { "_id", "fiftyfour" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fiftyfour = cr.getString(1);
			list.add(fiftyfour);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * No sort is requested, so fiftyfive entries come in the order SQLite returns them.
	 */
	public ArrayList<String> GetAllFiftyFiveList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fiftyfive", new String[] { "_id", "fiftyfive" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fiftyfive = cr.getString(1);
			list.add(fiftyfive);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * For fiftysix, 4 rows give a list of 4 strings in cursor order.
	 */
	public ArrayList<String> GetAllFiftySixList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fiftysix", new String[] { "_id", "fiftysix" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fiftysix = cr.getString(1);
			list.add(fiftysix);
		}
		cr.close();
		db.close();
		return list;
	}

	/**
	 * The last reader, fiftyseven, follows the same steps and leaves db closed on return.
	 */
	public ArrayList<String> GetAllFiftySevenList() {

		ArrayList<String> list = new ArrayList<String>();

		db = mDBH.getReadableDatabase();
		Cursor cr = db.query("fiftyseven", new String[] { "_id", "fiftyseven" }, null,
				null, null, null, null);

		while (cr.moveToNext()) {

			String fiftyseven = cr.getString(1);
			list.add(fiftyseven);
		}
		cr.close();
		db.close();
		return list;
	}

}
