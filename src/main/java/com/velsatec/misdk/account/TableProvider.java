/*
 * Serves one SQLite table through the ContentProvider API. A subclass gives the table name and
 * column list, and onCreate builds a helper whose database file is named after the table. Each
 * query, insert, update and delete then opens the database through that helper. Query and update
 * use the caller's selection as given, while delete removes only the row whose _id is the URI's
 * last segment.
 */
package com.velsatec.misdk.account;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * A content provider over one SQLite table of its own, named as the path of its URIs; a row is
 * addressed by its _id appended to that path.
 */
public abstract class TableProvider extends ContentProvider {

	private final String table;
	private final String columns;
	private SQLiteOpenHelper helper;

	protected TableProvider(String table, String columns) {
		this.table = table;
		this.columns = columns;
	}

	@Override
	public boolean onCreate() {
		// The helper only opens the database on the first query or write, and its onCreate runs
		// once, when the file is new; version 1 with an empty onUpgrade leaves an existing table
		// as it is.
		helper = new SQLiteOpenHelper(getContext(), table + ".db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, " + columns + ")");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return helper.getReadableDatabase().query(table, projection, selection, selectionArgs,
				null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = helper.getWritableDatabase().insert(table, null, values);
		return id < 0 ? null : ContentUris.withAppendedId(
				Uri.parse("content://" + uri.getAuthority() + "/" + table), id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// For .../accounts/1 the last segment is "1", so only the row with _id 1 is removed.
		return helper.getWritableDatabase().delete(table, "_id=?",
				new String[] { uri.getLastPathSegment() });
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().update(table, values, selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
