/*
 * Plain holder of the user's profile, stored whole by UserAccountStore; each of its thirteen
 * fields has a column of the same name in UserProvider.
 */
package com.velsatec.misdk.account;

/**
 * The user's profile that UserAccountStore keeps as row 1 of the user provider.
 */
public class UserInfo {

	public String address;
	public String age;
	public String country;
	public int gender;
	public String headPortraitUrl;
	public String lastLoginTime;
	public String phoneCountryCode;
	public String region;
	public String smsCode;
	public long uid;
	public String name;
	public String headPortraitMd5;
	public String modifyDate;
}
