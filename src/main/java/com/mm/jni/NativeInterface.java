package com.mm.jni;

// The game's JNI bridge from Java to the C++ side, whose body is in libgame4.
public class NativeInterface {
	// Hands the result of ordering item index to the game: 0 paid, -1 not paid.
	public static native void payResult(int index, int result);
}
