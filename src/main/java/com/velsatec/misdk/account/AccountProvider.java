/*
 * Binds TableProvider to an accounts table; the column list goes into its CREATE TABLE after _id,
 * with no declared types.
 */
package com.velsatec.misdk.account;

/**
 * Holds the account that UserAccountStore keeps, at
 * content://com.velsatec.misdk.account.AccountProvider/accounts.
 */
public class AccountProvider extends TableProvider {

	public AccountProvider() {
		super("accounts", "user_id, user_name, email, phone, token, register_time, activeStatus, "
				+ "last_visit, user_type, member_id, user_status");
	}
}
