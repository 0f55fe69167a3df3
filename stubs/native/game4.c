/* Stand-in for libgame4, the game's C++ side (cocos2d-x and the game), which is not rebuilt here:
   it takes the result of an order that the Java side hands on and writes it to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_mm_jni_NativeInterface_payResult(JNIEnv *env, jclass cls, jint index, jint result)
{
	fprintf(stderr, "libgame4: payResult index=%d result=%d\n", (int) index, (int) result);
}
