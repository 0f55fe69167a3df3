/*
 * Keeps the activity passed to init in a static field; it stays null until init runs.
 */
package com.mm.jni;

import android.app.Activity;

// The game's JNI bridge from the C++ side to Java: it keeps the activity that the game runs in.
public class NativeCallJava {
	static Activity mActivity;

	public static void init(Activity activity) {
		mActivity = activity;
	}
}
