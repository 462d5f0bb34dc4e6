/*
 * Runs UserAccountStore through one round trip under Robolectric and prints each step. It writes
 * an account and a profile, reads both back, logs out, then reads again.
 */
package com.velsatec.misdk.account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: mvn -q test -Dtest=StoreExample
 */
@RunWith(RobolectricTestRunner.class)
public class StoreExample {

	@Test
	public void run() {
		UserAccountStore store = new UserAccountStore(RuntimeEnvironment.getApplication());

		AccountInfo account = new AccountInfo();
		account.mUserId = "1001";
		account.mName = "ana";
		account.mEmail = "ana@example.com";
		store.updateAccount(account);
		UserInfo user = new UserInfo();
		user.uid = 1001;
		user.name = "Ana Ruiz";
		user.country = "PE";
		store.updateUserInfo(user);

		account = store.getAccount();
		user = store.getUserInfo();
		System.out.println("account: " + account.mUserId + " " + account.mName + " " + account.mEmail);
		System.out.println("profile: " + user.uid + " " + user.name + " " + user.country);
		store.logout();
		// Joining a null reference into a string prints "null", which is what both reads give
		// after logout.
		System.out.println("after logout: account " + store.getAccount() + ", profile " + store.getUserInfo());
	}
}
