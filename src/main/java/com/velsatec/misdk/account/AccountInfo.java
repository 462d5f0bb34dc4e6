/*
 * Plain holder of the signed-in account; UserAccountStore stores and reads it whole, and its tests
 * compare every public field by reflection.
 */
package com.velsatec.misdk.account;

/**
 * The signed-in account that UserAccountStore keeps as row 1 of the account provider.
 */
public class AccountInfo {

	public String mUserId;
	public String mName;
	public String mEmail;
	public String phone;
	public String mToken;
	public String mRegisterTime;
	public int activeStatus;
	public String mLastVisit;
	public int mUserType;
	public String mMemberId;
	public int mUserStatus;
}
