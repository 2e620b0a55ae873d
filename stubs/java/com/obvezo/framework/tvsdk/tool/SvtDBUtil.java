// Stand-in for the obvezo TV middleware SDK's SvtDBUtil (not in the tree): a thin helper over one
// SQLite database file. Values given to insert are bound as parameters; a failing statement is
// logged and query then answers null.
package com.obvezo.framework.tvsdk.tool;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SvtDBUtil {
	private static final String TAG = "SvtDBUtil";
	private final String dbFile;

	/** Turns the rows of a query into the caller's result; userData is what query was given. */
	public interface QueryHandler {
		Object onResult(Cursor cursor, Object userData);
	}

	public SvtDBUtil(String dbFile) {
		this.dbFile = dbFile;
	}

	private SQLiteDatabase open() {
		return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
	}

	public synchronized void createTable(String table, String columns) {
		exec("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
	}

	public synchronized void exec(String sql) {
		SQLiteDatabase db = null;
		try {
			db = open();
			db.execSQL(sql);
		} catch (SQLException e) {
			Log.e(TAG, "exec failed: " + sql, e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	public synchronized void insert(String table, Object[] values) {
		StringBuilder sql = new StringBuilder("INSERT INTO ").append(table).append(" VALUES (");
		for (int i = 0; i < values.length; i++) {
			sql.append(i == 0 ? "?" : ",?");
		}
		sql.append(")");
		SQLiteDatabase db = null;
		try {
			db = open();
			db.execSQL(sql.toString(), values);
		} catch (SQLException e) {
			Log.e(TAG, "insert into " + table + " failed", e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	public synchronized boolean isTableExist(String table) {
		Object ret = query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
				new String[]{table}, null, new QueryHandler() {
					@Override
					public Object onResult(Cursor cursor, Object userData) {
						return cursor.moveToFirst();
					}
				});
		return Boolean.TRUE.equals(ret);
	}

	public synchronized Object query(String sql, Object userData, QueryHandler handler) {
		return query(sql, null, userData, handler);
	}

	private Object query(String sql, String[] args, Object userData, QueryHandler handler) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = open();
			cursor = db.rawQuery(sql, args);
			return handler.onResult(cursor, userData);
		} catch (SQLException e) {
			Log.e(TAG, "query failed: " + sql, e);
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
	}
}
