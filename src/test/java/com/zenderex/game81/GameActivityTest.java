/*
 * Tests the game's activity under Robolectric. launch starts whichever activity the manifest marks
 * as launcher, and idle runs the work posted to the main looper. Tests compare the toast count and
 * text before and after each step, and they read the log lines written by the game and its billing
 * code.
 */
package com.zenderex.game81;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.SyteVio.MMPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	// Starts the game as Android does, from the manifest's launcher intent.
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// This gives null when the manifest declares no launcher activity, and the next line then
		// throws.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws if the launcher class is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start and resume, so the pause and resume
		// hooks have already run once.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity, intent).setup();
		// Without this, toasts posted during startup, such as the init result, would not be shown
		// yet when a test checks them.
		idle();
		return controller;
	}

	static void idle() {
		// Robolectric's paused looper runs posted runnables only when idled, so toasts posted from
		// a billing callback appear only after this call.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean logged(String tag, String text) {
		// This is a substring match, so "paramInt1 = 42" also matches longer messages that contain
		// it.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
	}

	@Test
	public void startInitialisesBillingAndTheMusicVolume() throws Exception {
		Activity activity = launch().get();
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
		assertSame(activity, GameActivity.getActivity());
		assertSame(activity, MMPay.getContext());
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
	}

	@Test
	public void buyIsAnsweredUnpaidWithOrWithoutAPaycode() throws Exception {
		launch();
		for (int item : new int[] { 3, 8 }) {
			// The count is read again on each pass, so every doPay must add exactly one toast.
			int shown = ShadowToast.shownToastCount();
			GameActivity.doPay(item, 1);
			idle();
			assertEquals(shown + 1, ShadowToast.shownToastCount());
			assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
			// The test expects MMPay to remember the index of the last order.
			assertEquals(item, MMPay.getIndex());
		}
	}

	@Test
	public void cancelLogsItsArgument() throws Exception {
		launch();
		GameActivity.toCancle(42);
		assertTrue(logged("e", "paramInt1 = 42"));
	}

	@Test
	public void pauseAndResumeRunTheEngineHooks() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		// This drops the resume logged during launch, so the checks below see only this pause and
		// resume.
		ShadowLog.clear();
		controller.pause().resume();
		assertTrue(logged("e", "onCocosPause"));
		assertTrue(logged("e", "onCocosResume"));
	}
}
