/*
 * Gathers file locations on external storage, each formed by appending a name to the storage root
 * plus a separator, alongside two mutable static flags.
 */
package com.velsatec.misdk.app;

import android.os.Environment;

import java.io.File;

public class Constants {

	public static final String TEST_PACKAGENAME = "com.sina.weibo";
	public static boolean is = false;
	/**
	 * Ends with a separator, so names append directly, for example PATH + "new.apk".
	 */
	public static final String PATH = Environment.getExternalStorageDirectory()
			+ File.separator;// SD卡所在路径
	public static final String UPLOADDATA = PATH + "appTimeData.txt";
	public static final String NEW_APK_PATH = PATH + "new.apk";
	public static final String APP_PATH = Environment
			.getExternalStorageDirectory() + File.separator + "rlk"
			+ File.separator;
	public static final String PATCH_PATH = PATH + "patch.patch";
	public static final String OLD_APK_PATH = PATH + "old.apk";

	public static boolean interruptUpload = false;

}
