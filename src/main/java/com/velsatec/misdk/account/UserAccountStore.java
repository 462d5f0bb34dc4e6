/*
 * Persists the signed-in account and the user profile as single rows with _id 1 in two content
 * providers, reached through the Context's ContentResolver. Writes delete row /1 and then insert a
 * fresh copy. Reads query _id=1 and map columns onto AccountInfo or UserInfo, returning null when
 * there is no row or on failure. logout removes both rows. Each public method catches Exception
 * itself.
 */
package com.velsatec.misdk.account;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.velsatec.misdk.app.Constants;
import com.velsatec.misdk.utils.L;

import java.io.File;

public class UserAccountStore {

	private static final String TAG = "UserAccountStore";

	public static final int EN_OK = 0;
	public static final int EN_SEVER_ERROR = -2;
	public static final int EN_JSON_ERROR = -3;
	public static final int EN_NULL_CONTENT = -4;
	public static final int EN_NO_NETWORK = -7;

	private ContentResolver contentResolver;
	private Context mContext;

	/**
	 * The account URIs are built from AUTHORITY, while USER_CONTENT_URI names a separate provider
	 * authority written out in full.
	 */
	private String AUTHORITY = "com.velsatec.misdk.account.AccountProvider";
	private String ACCOUNT_CONTENT_URI = "content://" + AUTHORITY + "/accounts";
	private String USER_CONTENT_URI = "content://com.velsatec.misdk.account.UserProvider/user";


	/**
	 * Besides caching the resolver, makes sure the rlk folder exists under Constants.PATH, the
	 * same location as Constants.APP_PATH without its trailing separator.
	 */
	public UserAccountStore(Context context) {
		mContext = context;
		contentResolver = mContext.getContentResolver();
		File file;
		if (!(file = new File(Constants.PATH + "rlk")).exists()) {
			file.mkdir();
		}
	}
	
	/**
	 * The fixed _id of 1 matches the selection that getAccount and logout use, so this is the row
	 * they read and remove. Exceptions are swallowed without logging, so if the insert fails after
	 * the delete, getAccount then returns null.
	 */
	public void updateAccount(AccountInfo account) {
		try {
		contentResolver.delete(Uri.parse(ACCOUNT_CONTENT_URI
				+ "/1"), null, null);
		ContentValues values = new ContentValues();
		values.put("_id", 1);
		values.put("user_id", account.mUserId);
        values.put("user_name",account.mName);
        values.put("email", account.mEmail);
        values.put("phone", account.phone);
        values.put("token", account.mToken);
        values.put("register_time", account.mRegisterTime);
        values.put("activeStatus", account.activeStatus);
        values.put("last_visit", account.mLastVisit);
        values.put("user_type", account.mUserType);
        values.put("member_id", account.mMemberId);
        values.put("user_status", account.mUserStatus);
        contentResolver.insert(Uri.parse(ACCOUNT_CONTENT_URI
				+ "/1"), values);
		} catch (Exception e) {
		}
	}

	public AccountInfo getAccount() {
		try{
			// Only row _id 1 is read. A null cursor, no matching row or any exception all yield
			// null.
			Cursor c = contentResolver.query(Uri.parse(ACCOUNT_CONTENT_URI), null,
					"_id=?", new String[] { "1" }, null);
			if(c == null) {
				return null;
			}
		    // Logged at error level through L, so it appears only while L.isDebug is true.
		    L.e(TAG, "getUserCredential_count=" + c.getCount());
			AccountInfo account = null;
			c.moveToFirst();

			// On an empty cursor isAfterLast is true, so account stays null and is returned as
			// such.
			if (!c.isAfterLast()) {
				account = new AccountInfo();
				account.mUserId = c.getString(c.getColumnIndex("user_id"));
				account.mName = c.getString(c.getColumnIndex("user_name"));
				account.mEmail = c.getString(c.getColumnIndex("email"));
				account.phone = c.getString(c.getColumnIndex("phone"));
				account.mToken = c.getString(c.getColumnIndex("token"));
				account.mRegisterTime = c.getString(c.getColumnIndex("register_time"));
				account.activeStatus = c.getInt(c.getColumnIndex("activeStatus"));
				account.mLastVisit = c.getString(c.getColumnIndex("last_visit"));
				account.mUserType = c.getInt(c.getColumnIndex("user_type"));
				account.mMemberId = c.getString(c.getColumnIndex("member_id"));
				account.mUserStatus = c.getInt(c.getColumnIndex("user_status"));
			}
			c.close();
			return account;
		} catch (Exception e) {
			L.e("Exception--"+e.toString());
			return null;
		}
	}

	/**
	 * Reads profile row _id 1 from the user provider the same way getAccount reads the account
	 * row. uid is the only long column and gender the only int column.
	 */
	public UserInfo getUserInfo() {
		try{
			Cursor c = contentResolver.query(Uri.parse(USER_CONTENT_URI), null,
					"_id=?", new String[] { "1" }, null);
			if(c == null) {
				return null;
			}
			UserInfo user = null;
			c.moveToFirst();

			if (!c.isAfterLast()) {
				user = new UserInfo();
				user.address = c.getString(c.getColumnIndex("address"));
				user.age = c.getString(c.getColumnIndex("age"));
				user.country = c.getString(c.getColumnIndex("country"));
				user.gender = c.getInt(c.getColumnIndex("gender"));
				user.headPortraitUrl = c.getString(c.getColumnIndex("headPortraitUrl"));
				user.lastLoginTime = c.getString(c.getColumnIndex("lastLoginTime"));
				user.phoneCountryCode = c.getString(c.getColumnIndex("phoneCountryCode"));
				user.region = c.getString(c.getColumnIndex("region"));
				user.smsCode = c.getString(c.getColumnIndex("smsCode"));
				user.uid = c.getLong(c.getColumnIndex("uid"));
				user.name = c.getString(c.getColumnIndex("name"));
				user.headPortraitMd5 = c.getString(c.getColumnIndex("headPortraitMd5"));
				user.modifyDate = c.getString(c.getColumnIndex("modifyDate"));
			}
			c.close();
			return user;
		} catch (Exception e) {
			L.e("Exception--"+e.toString());
			return null;
		}
	}

	/**
	 * Uses the same delete-then-insert as updateAccount, against the user provider, but failures
	 * here are logged through L.e.
	 */
	public void updateUserInfo(UserInfo user) {
		try {
			contentResolver.delete(Uri.parse(USER_CONTENT_URI
					+ "/1"), null, null);
			ContentValues values = new ContentValues();
			values.put("_id", 1);
			values.put("phoneCountryCode", user.phoneCountryCode);
			values.put("region",user.region);
			values.put("smsCode", user.smsCode);
			values.put("uid", user.uid);
			values.put("address",user.address);
			values.put("age", user.age);
			values.put("country", user.country);
			values.put("gender", user.gender);
			values.put("headPortraitUrl", user.headPortraitUrl);
			values.put("lastLoginTime", user.lastLoginTime);
			values.put("name", user.name);
			values.put("headPortraitMd5",user.headPortraitMd5);
			values.put("modifyDate",user.modifyDate);
			contentResolver.insert(Uri.parse(USER_CONTENT_URI
					+ "/1"), values);
		} catch (Exception e) {
			L.e("Exception--"+e.toString());
		}
	}

	/**
	 * Both deletes share one try, so if removing the account row throws, the profile row is left
	 * in place. Exceptions are swallowed silently.
	 */
	public void logout(){
		try{
			contentResolver.delete(Uri.parse(ACCOUNT_CONTENT_URI
					+ "/1"), null, null);
			contentResolver.delete(Uri.parse(USER_CONTENT_URI
					+ "/1"), null, null);
		} catch (Exception e) {

		}
	}
}
