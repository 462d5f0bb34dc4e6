/*
 * Wraps android.util.Log so that every call is skipped while isDebug is false. One-argument
 * overloads log under the fixed tag, and two-argument overloads take the caller's tag.
 */
package com.velsatec.misdk.utils;

import android.util.Log;

public class L {

	/**
	 * Public and mutable, so setting it to false silences every overload at once.
	 */
	public static boolean isDebug = true;
	private static final String TAG = "gsk";

	/**
	 * Throws, so L cannot be instantiated even through reflection.
	 */
	private L() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	// 下面四个是默认tag的函数
	public static void i(String msg) {
		if (isDebug)
			Log.i(TAG, msg);
	}

	public static void d(String msg) {
		if (isDebug)
			Log.d(TAG, msg);
	}

	public static void e(String msg) {
		if (isDebug)
			Log.e(TAG, msg);
	}

	public static void v(String msg) {
		if (isDebug)
			Log.v(TAG, msg);
	}

	// 下面是传入自定义tag的函数
	public static void i(String tag, String msg) {
		if (isDebug)
			Log.i(tag, msg);
	}

	public static void d(String tag, String msg) {
		if (isDebug)
			Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		if (isDebug)
			Log.e(tag, msg);
	}

	public static void v(String tag, String msg) {
		if (isDebug)
			Log.v(tag, msg);
	}
}
