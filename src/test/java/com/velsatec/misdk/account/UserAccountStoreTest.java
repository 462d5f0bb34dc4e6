/*
 * Checks UserAccountStore by filling every public field of AccountInfo and UserInfo by reflection,
 * storing the object and comparing each field read back. Each test expects to start with nothing
 * stored, so the first read is null. A second write with one field nulled shows that an update
 * replaces every column and does not merge with the first.
 */
package com.velsatec.misdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velsatec.misdk.app.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class UserAccountStoreTest {

	/**
	 * JUnit makes a new instance for each test method, so each test gets its own store.
	 */
	private final UserAccountStore store = new UserAccountStore(RuntimeEnvironment.getApplication());

	/** Gives each public field of o a value of its own, different for each n. */
	private static <T> T filled(T o, int n) throws Exception {
		for (Field f : o.getClass().getFields()) {
			if (f.getType() == String.class) {
				// Strings become name plus n, e.g. mEmail1, then mEmail2, so fields and rounds all
				// differ.
				f.set(o, f.getName() + n);
			} else if (f.getType() == int.class) {
				// An int gets name length times n, e.g. activeStatus with n 2 gives 12 × 2 = 24.
				f.setInt(o, f.getName().length() * n);
			} else {
				// The only remaining type is UserInfo's long uid, set to 2^40 × n so a value cut
				// to int range would read back different.
				f.setLong(o, (1L << 40) * n);
			}
		}
		return o;
	}

	private static void assertSameFields(Object expected, Object actual) throws Exception {
		for (Field f : expected.getClass().getFields()) {
			assertEquals(f.getName(), f.get(expected), f.get(actual));
		}
	}

	@Test
	public void storesAccountAndReplacesItWhole() throws Exception {
		// Building the store must leave Constants.APP_PATH existing as a directory.
		assertTrue(new File(Constants.APP_PATH).isDirectory());
		assertNull(store.getAccount());
		AccountInfo first = filled(new AccountInfo(), 1);
		store.updateAccount(first);
		assertSameFields(first, store.getAccount());
		AccountInfo second = filled(new AccountInfo(), 2);
		// Must read back as null, proving the whole row is replaced rather than merged.
		second.mEmail = null;
		store.updateAccount(second);
		assertSameFields(second, store.getAccount());
	}

	@Test
	public void storesProfileAndReplacesItWhole() throws Exception {
		assertNull(store.getUserInfo());
		UserInfo first = filled(new UserInfo(), 1);
		store.updateUserInfo(first);
		assertSameFields(first, store.getUserInfo());
		UserInfo second = filled(new UserInfo(), 2);
		second.name = null;
		store.updateUserInfo(second);
		assertSameFields(second, store.getUserInfo());
	}

	@Test
	public void logoutRemovesAccountAndProfile() throws Exception {
		store.updateAccount(filled(new AccountInfo(), 1));
		store.updateUserInfo(filled(new UserInfo(), 1));
		assertNotNull(store.getAccount());
		assertNotNull(store.getUserInfo());
		store.logout();
		assertNull(store.getAccount());
		assertNull(store.getUserInfo());
	}
}
