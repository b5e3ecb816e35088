/*
 * Stores and reads back text records in an on-device SQLite database through Android's
 * SQLiteOpenHelper. Four tables (weekly, settings, constellation and monthly) are created on first
 * open, each with an autoincrement _id and VARCHAR columns named by the constants below. Insert
 * methods copy a bean's getters into ContentValues, and lookup methods query by name plus nowDate
 * (or by name alone for settings) and copy the matching row into a new bean. Apart from select,
 * each method opens the database, runs one statement and closes it before returning, so no
 * connection is held between calls. The column constants are shared by the CREATE statements, the
 * inserts and the cursor reads, while the WHERE clauses spell name and nowDate out as literals.
 */
package com.dravodor.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One instance serves all four tables; the file name and version passed to the superclass decide
 * when onCreate and onUpgrade run.
 */
public class ToDoDB extends SQLiteOpenHelper {

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade the next time an existing file is opened.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "todo";
	public static final String TABLE_NAME = "toConstellation";
	public static final String WEEKLY = "toweekly";
	/**
	 * Settings table, looked up by name, holding two free text values; unlike the other three
	 * tables it has no nowDate column.
	 */
	public static final String SETTING_NAME = "toSetting";
	public static final String MONTHLY = "tomonthly";

	/**
	 * Each constant is at once the SQL column name, the ContentValues key and the cursor lookup
	 * name, so changing a value changes the schema only for newly created files; existing files
	 * keep the old column name, and the cursor reads would no longer find that column.
	 */
	public static final String name = "name";
	public static final String iall = "iall";
	public static final String contentAll = "contentAll";
	public static final String ilove = "ilove";
	public static final String contentLove = "contentLove";
	public static final String nolove = "nolove";
	public static final String noContentLove = "noContentLove";
	public static final String iwork = "iwork";
	public static final String contentWork = "contentWork";
	public static final String ihealth = "ihealth";
	public static final String contentHealth = "contentHealth";
	public static final String isex = "isex";
	public static final String contentSex = "contentSex";
	public static final String ihong = "ihong";
	public static final String contentHong = "contentHong";
	public static final String ihei = "ihei";
	public static final String contentHei = "contentHei";
	public static final String imain = "imain";
	public static final String nowDate = "nowDate";
	public static final String ibusiness = "ibusiness";
	public static final String icolor = "icolor";
	public static final String inumber = "inumber";
	public static final String isoon = "isoon";
	public static final String italk = "italk";

	/**
	 * The autoincrement key in every table; the insert methods leave it out so SQLite assigns it.
	 */
	public static final String FIELD_id = "_id";

	public static final String values1 = "values1";
	public static final String values2 = "values2";
	public static final String igoodluck = "igoodluck";
	public static final String idecompression = "idecompression";

	/**
	 * Does not open the file; the database is created or upgraded lazily on the first
	 * getReadableDatabase or getWritableDatabase call.
	 */
	public ToDoDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs only when the file does not exist yet. Every statement uses IF NOT EXISTS, so onUpgrade
	 * can re-run it without failing on tables already present. The weekly and monthly tables carry
	 * content* columns; the constellation table has none and adds ibusiness, italk, icolor,
	 * inumber and isoon instead.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Create weekly table
		String sql = "CREATE TABLE IF NOT EXISTS " + WEEKLY + " (" + FIELD_id
				+ " INTEGER primary key autoincrement, " + name + " VARCHAR, "
				+ nowDate + " VARCHAR, " + iall + " VARCHAR, " + contentAll
				+ " VARCHAR," + ilove + " VARCHAR, " + contentLove
				+ " VARCHAR, " + nolove + " VARCHAR, " + noContentLove
				+ " VARCHAR, " + iwork + " VARCHAR, " + contentWork
				+ " VARCHAR, " + ihealth + " VARCHAR, " + contentHealth
				+ " VARCHAR, " + isex + " VARCHAR, " + contentSex
				+ " VARCHAR, " + ihong + " VARCHAR, " + contentHong
				+ " VARCHAR, " + ihei + " VARCHAR, " + contentHei
				+ " VARCHAR, " + imain + " VARCHAR);";
		db.execSQL(sql);

		// Create setting table
		String sql1 = "CREATE TABLE IF NOT EXISTS " + SETTING_NAME + " ("
				+ FIELD_id + " INTEGER primary key autoincrement, " + name
				+ " VARCHAR, " + values1 + " VARCHAR," + values2
				+ " VARCHAR)";
		db.execSQL(sql1);

		// Create constellation table
		String sql2 = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
				+ FIELD_id + " INTEGER primary key autoincrement, " + name
				+ " VARCHAR, " + nowDate + " VARCHAR, " + iall + " VARCHAR, "
				+ ilove + " VARCHAR, " + iwork + " VARCHAR, " + ibusiness
				+ " VARCHAR, " + ihealth + " VARCHAR, " + italk + " VARCHAR, "
				+ icolor + " VARCHAR, " + inumber + " VARCHAR, " + isoon
				+ " VARCHAR, " + imain + " VARCHAR);";
		db.execSQL(sql2);

		// Create monthly table
		String sql3 = "CREATE TABLE IF NOT EXISTS " + MONTHLY + " ("
				+ FIELD_id + " INTEGER primary key autoincrement, " + name
				+ " VARCHAR, " + nowDate + " VARCHAR, " + iall + " VARCHAR, "
				+ contentAll + " VARCHAR," + ilove + " VARCHAR, " + contentLove
				+ " VARCHAR, " + ihealth + " VARCHAR, " + contentHealth
				+ " VARCHAR, " + igoodluck + " VARCHAR, " + idecompression
				+ " VARCHAR," + imain + " VARCHAR);";
		db.execSQL(sql3);
	}

	/**
	 * Only adds tables that are missing. Existing tables keep their old columns and rows, because
	 * CREATE TABLE IF NOT EXISTS skips them, so a column added to a CREATE statement never reaches
	 * an already created table.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}

	/**
	 * query all constellation rows, return cursor
	 * 
	 * @return Cursor
	 */
	public Cursor select() {
		// The database is not closed here, because the returned cursor still reads from it; the
		// caller has to close the cursor. All-null arguments select every column of every row, in
		// no stated order.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
		return cursor;
	}

	/**
	 * query monthly entry by name and date, the last matching row wins
	 * 
	 * @return the entry, or null if none matches
	 */
	public MonthlyBean selectByNameOrMonth(String colName,
			String month) {
		SQLiteDatabase db = this.getReadableDatabase();
		// A null column list returns every column, and the reads below look each one up by name.
		// Both conditions compare exact text, and the literal names equal the name and nowDate
		// constants.
		Cursor myCursor = db.query(MONTHLY, null, "name = ? AND nowDate = ?",
				new String[] { colName, month }, null, null, null);
		MonthlyBean toMonthly = null;

		// Each row overwrites toMonthly. With two rows for the same name and month, the bean holds
		// whichever the cursor yields second, since the query has no ORDER BY. An empty cursor
		// ends the loop at once and null is returned.
		for (myCursor.moveToFirst(); !myCursor.isAfterLast(); myCursor
				.moveToNext()) {
			toMonthly = new MonthlyBean();
			int columnIndex = myCursor.getColumnIndex(imain);
			toMonthly.setImain(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(iall);
			toMonthly.setIall(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentAll);
			toMonthly.setContentAll(myCursor.getString(columnIndex));

			columnIndex = myCursor.getColumnIndex(ilove);
			toMonthly.setIlove(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentLove);
			toMonthly.setContentLove(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(ihealth);
			toMonthly.setIhealth(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentHealth);
			toMonthly.setContentHealth(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(igoodluck);
			toMonthly.setIgoodluck(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(idecompression);
			toMonthly.setIdecompression(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(name);
			toMonthly.setName(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(nowDate);
			toMonthly.setNowDate(myCursor.getString(columnIndex));
		}

		// The cursor is closed before the database it reads from.
		if (myCursor != null) {
			myCursor.close();
		}

		if (db != null) {
			db.close();
		}

		return toMonthly;
	}

	/**
	 * query weekly entry by name and week of year, the last matching
	 * row wins
	 * 
	 * @return the entry, or null if none matches
	 */
	public WeeklyBean selectByNameOrFirstDayOfWeek(String colName,
			String weekOfYear) {
		SQLiteDatabase db = this.getReadableDatabase();
		// The week key is matched against nowDate as exact text, so "7" and "07" are different
		// weeks.
		Cursor myCursor = db.query(WEEKLY, null, "name = ? AND nowDate = ?",
				new String[] { colName, weekOfYear }, null, null, null);
		WeeklyBean toWeekly = null;

		// The same last-row-wins loop as the monthly lookup; _id is not copied into the bean.
		for (myCursor.moveToFirst(); !myCursor.isAfterLast(); myCursor
				.moveToNext()) {
			toWeekly = new WeeklyBean();
			int columnIndex = myCursor.getColumnIndex(imain);
			toWeekly.setImain(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(iall);
			toWeekly.setIall(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentAll);
			toWeekly.setContentAll(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(ilove);
			toWeekly.setIlove(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentLove);
			toWeekly.setContentLove(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(nolove);
			toWeekly.setNolove(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(noContentLove);
			toWeekly.setNoContentLove(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(ihealth);
			toWeekly.setIhealth(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentHealth);
			toWeekly.setContentHealth(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(iwork);
			toWeekly.setIwork(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentWork);
			toWeekly.setContentWork(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(isex);
			toWeekly.setIsex(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentSex);
			toWeekly.setContentSex(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(ihong);
			toWeekly.setIhong(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentHong);
			toWeekly.setContentHong(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(ihei);
			toWeekly.setIhei(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(contentHei);
			toWeekly.setContentHei(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(name);
			toWeekly.setName(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(nowDate);
			toWeekly.setNowDate(myCursor.getString(columnIndex));
		}

		if (myCursor != null) {
			myCursor.close();
		}

		if (db != null) {
			db.close();
		}

		return toWeekly;
	}

	/**
	 * query constellation entry by name and date, the last matching row wins
	 * 
	 * @return the entry, or null if none matches
	 */
	public ConstellationBean selectByNameOrNowDate(String colName,
			String colNowDate) {
		SQLiteDatabase db = this.getReadableDatabase();
		// Only the constellation columns are read, so the bean receives no content* values; this
		// table has none.
		Cursor myCursor = db.query(TABLE_NAME, null, "name = ? AND nowDate = ?",
				new String[] { colName, colNowDate }, null, null, null);
		ConstellationBean toConstellation = null;

		for (myCursor.moveToFirst(); !myCursor.isAfterLast(); myCursor
				.moveToNext()) {
			toConstellation = new ConstellationBean();
			int columnIndex = myCursor.getColumnIndex(iall);
			toConstellation.setIall(myCursor.getString(columnIndex));

			columnIndex = myCursor.getColumnIndex(ibusiness);
			toConstellation.setIbusiness(myCursor.getString(columnIndex));

			columnIndex = myCursor.getColumnIndex(icolor);
			toConstellation.setIcolor(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(ihealth);
			toConstellation.setIhealth(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(ilove);
			toConstellation.setIlove(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(imain);
			toConstellation.setImain(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(inumber);
			toConstellation.setInumber(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(isoon);
			toConstellation.setIsoon(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(italk);
			toConstellation.setItalk(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(iwork);
			toConstellation.setIwork(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(name);
			toConstellation.setName(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(nowDate);
			toConstellation.setNowDate(myCursor.getString(columnIndex));
		}

		if (myCursor != null) {
			myCursor.close();
		}

		if (db != null) {
			db.close();
		}

		return toConstellation;
	}

	/*
	 * insert a monthly entry, return the new row id
	 */
	public long insertMonthly(MonthlyBean newInfo)

	{
		// A column missing from ContentValues and a key put with null both end up NULL. Nothing
		// checks that name or nowDate is set, and no constraint stops a second row with the same
		// name and date, which the lookup would then resolve by last row.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(name, newInfo.getName());
		cv.put(imain, newInfo.getImain());
		cv.put(iall, newInfo.getIall());
		cv.put(contentAll, newInfo.getContentAll());
		cv.put(ilove, newInfo.getIlove());
		cv.put(contentLove, newInfo.getContentLove());
		cv.put(ihealth, newInfo.getIhealth());
		cv.put(contentHealth, newInfo.getContentHealth());
		cv.put(igoodluck, newInfo.getIgoodluck());
		cv.put(idecompression, newInfo.getIdecompression());
		cv.put(nowDate, newInfo.getNowDate());
		// db.insert returns the new _id, or -1 if the insert fails, which lets callers tell the
		// two apart.
		long row = db.insert(MONTHLY, null, cv);
		if (db != null) {
			db.close();
		}
		return row;
	}

	/*
	 * insert a constellation entry, return the new row id
	 */
	public long insertConstellation(ConstellationBean newInfo)

	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(name, newInfo.getName());
		cv.put(imain, newInfo.getImain());
		cv.put(iall, newInfo.getIall());
		cv.put(ilove, newInfo.getIlove());
		cv.put(iwork, newInfo.getIwork());
		cv.put(ibusiness, newInfo.getIbusiness());
		cv.put(ihealth, newInfo.getIhealth());
		cv.put(italk, newInfo.getItalk());
		cv.put(icolor, newInfo.getIcolor());
		cv.put(inumber, newInfo.getInumber());
		cv.put(isoon, newInfo.getIsoon());
		cv.put(nowDate, newInfo.getNowDate());
		// Same return convention as the monthly insert: the new _id, or -1 on failure.
		long row = db.insert(TABLE_NAME, null, cv);
		if (db != null) {
			db.close();
		}
		return row;
	}

	/*
	 * insert a weekly entry, return the new row id
	 */
	public long insertWeekly(WeeklyBean newInfo)

	{
		// Every weekly column except _id is put. The order of the puts has no effect, because
		// ContentValues is keyed by column name.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(name, newInfo.getName());
		cv.put(imain, newInfo.getImain());
		cv.put(iall, newInfo.getIall());
		cv.put(contentAll, newInfo.getContentAll());
		cv.put(ilove, newInfo.getIlove());
		cv.put(contentLove, newInfo.getContentLove());
		cv.put(noContentLove, newInfo.getNoContentLove());
		cv.put(nolove, newInfo.getNolove());
		cv.put(iwork, newInfo.getIwork());
		cv.put(contentWork, newInfo.getContentWork());
		cv.put(isex, newInfo.getIsex());
		cv.put(contentSex, newInfo.getContentSex());
		cv.put(ihealth, newInfo.getIhealth());
		cv.put(contentHealth, newInfo.getContentHealth());
		cv.put(ihong, newInfo.getIhong());
		cv.put(contentHong, newInfo.getContentHong());
		cv.put(ihei, newInfo.getIhei());
		cv.put(contentHei, newInfo.getContentHei());
		cv.put(nowDate, newInfo.getNowDate());
		long row = db.insert(WEEKLY, null, cv);
		if (db != null) {
			db.close();
		}
		return row;
	}

	/**
	 * insert a setting row, return the new row id
	 * 
	 * @param nameValues
	 * @param value1
	 * @param value2
	 */

	public long insertSetting(String nameValues, String value1, String value2) {
		// Nothing prevents several rows with the same name. Calling this twice for "theme" leaves
		// two rows; updateSetting then changes both, and selectSettingByName returns whichever the
		// cursor yields last.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(name, nameValues);
		cv.put(values1, value1);
		cv.put(values2, value2);
		long l = db.insert(SETTING_NAME, null, cv);
		if (db != null) {
			db.close();
		}
		return l;
	}

	/**
	 * delete all rows of the table whose nowDate differs from the given date
	 * 
	 * @param tableName
	 * @param nDate
	 */
	public void deleteByNowDate(String tableName, String nDate) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The table name goes into the SQL as an identifier and is not bound, so pass WEEKLY,
		// MONTHLY or TABLE_NAME. Only rows with exactly this date are kept. Rows whose nowDate is
		// NULL also survive, because "NULL <> ?" is never true.
		String where = "nowDate <> ?";
		String[] whereValue = { nDate };
		// Passing SETTING_NAME fails, because that table has no nowDate column. Example: weekly
		// rows with nowDate "6" and "7" and nDate "7" leave only the "7" row. The count of deleted
		// rows is discarded.
		db.delete(tableName, where, whereValue);
		if (db != null) {
			db.close();
		}
	}

	/**
	 * update setting values by name
	 * 
	 * @param nameValues
	 * @param value1
	 * @param value2
	 */
	public void updateSetting(String nameValues, String value1, String value2) {

		// Updates every row whose name matches, and leaves name itself unchanged because it is not
		// in the values. With no match nothing is written and no row is created, so insertSetting
		// must run first for a new name. The affected-row count is dropped.
		SQLiteDatabase db = this.getWritableDatabase();

		String where = "name = ?";
		String[] whereValue = { nameValues };

		ContentValues cv = new ContentValues();
		cv.put(values1, value1);
		cv.put(values2, value2);
		db.update(SETTING_NAME, cv, where, whereValue);
		if (db != null) {
			db.close();
		}
	}

	/**
	 * query setting by name, the last matching row wins
	 * 
	 * @return the setting, or null if none matches
	 */
	public SettingBean selectSettingByName(String text) {
		// Only name, values1 and values2 are copied out; _id is not read.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor myCursor = db.query(SETTING_NAME, null, "name = ?",
				new String[] { text }, null, null, null);
		SettingBean settingBean = null;

		// Each matching row replaces settingBean, so with duplicates the last row yielded wins and
		// with none the result stays null.
		for (myCursor.moveToFirst(); !myCursor.isAfterLast(); myCursor
				.moveToNext()) {
			settingBean = new SettingBean();
			int columnIndex = myCursor.getColumnIndex(values1);
			settingBean.setValues1(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(values2);
			settingBean.setValues2(myCursor.getString(columnIndex));
			columnIndex = myCursor.getColumnIndex(name);
			settingBean.setName(myCursor.getString(columnIndex));
		}

		if (myCursor != null) {
			myCursor.close();
		}

		if (db != null) {
			db.close();
		}

		return settingBean;
	}

}
