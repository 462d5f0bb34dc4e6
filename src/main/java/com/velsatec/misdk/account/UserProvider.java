/*
 * Binds TableProvider to a user table whose columns take UserInfo's field names, with no declared
 * types.
 */
package com.velsatec.misdk.account;

/**
 * Holds the profile that UserAccountStore keeps, at
 * content://com.velsatec.misdk.account.UserProvider/user.
 */
public class UserProvider extends TableProvider {

	public UserProvider() {
		super("user", "phoneCountryCode, region, smsCode, uid, address, age, country, gender, "
				+ "headPortraitUrl, lastLoginTime, name, headPortraitMd5, modifyDate");
	}
}
