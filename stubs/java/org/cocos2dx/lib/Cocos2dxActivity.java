// Stand-in for the cocos2d-x engine's activity, which is not rebuilt here:
// a plain Activity that runs the engine's pause and resume hooks.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * It has no onCreate, so unlike cocos2d-x it builds no GL view.
 */
public abstract class Cocos2dxActivity extends Activity {
	protected abstract void onCocosPause();

	protected abstract void onCocosResume();

	@Override
	protected void onPause() {
		super.onPause();
		onCocosPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onCocosResume();
	}
}
