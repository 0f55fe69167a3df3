/*
 * Cocos2d-x host activity that loads the native library game4 when the class initializes. At
 * startup it sets up the native-to-Java bridge and the payment helper. Static fields hold the
 * running activity and shared values. doPay forwards an item id to MMPay.pay, and the result
 * returns to native code through NativeInterface.payResult. getnameandmoney maps an item id to a
 * display name and price in the static name and money fields.
 */
package com.zenderex.game81;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.SyteVio.MMPay;
import com.mm.jni.NativeCallJava;
import com.mm.jni.NativeInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity
{
	private static final String TAG = null;

	public void onCocosPause()
	{
		Log.e("e", "onCocosPause~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
	}

	protected void onCocosResume()
	{
		Log.e("e", "onCocosResume~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The activity is stored and handed to NativeCallJava before the Cocos2d-x setup in
		// super.onCreate, and the payment SDK is initialized after that setup.
		gameactivity = this;
		NativeCallJava.init(this);
		super.onCreate(savedInstanceState);
		// This is the first getInstance call shown, so it creates the shared MMPay and starts SDK
		// initialization with this activity as context.
		MMPay.getInstance().initMMPay(this);

		// Volume keys adjust the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		sInstance = this;
		Log.e("e", "onCreate~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();

	}

	/**
	 * The library is loaded once, when the class is initialized, before any instance is created.
	 */
	static
	{
		System.loadLibrary("game4");
	}

	// ==========================================================
	// Constants
	// ==========================================================

	public static final int EVENT_TYPE_PLAY_VIDEO_1 = 0;
	public static final int EVENT_TYPE_PLAY_VIDEO_2 = 1;
	public static final int EVENT_TYPE_PLAY_VIDEO_3 = 2;
	public static final int EVENT_TYPE_PLAY_VIDEO_4 = 3;

	public static Activity gameactivity;
	public static GameActivity sInstance;
	// ==========================================================
	// Fields
	// ==========================================================

	public static int sEventType = -1;
	/**
	 * When a MESSAGE_DOPAY message is handled, this value is passed to native code as the result
	 * code.
	 */
	public static int par2 = 0;

	public static String name = "";
	public static float money = 0;
	private static final int MESSAGE_DOPAY = 0;
	private static final int MESSAGE_SUCCESS = 1;
	private static final int MESSAGE_ERROR = 2;
	private static final int MESSAGE_OPENWAPS = 3;
	private static final int REQUEST_PLAY_VIDEO = 1;
	/**
	 * Every message is unboxed from msg.obj before the switch, so each message needs an Integer
	 * item id. A null obj throws NullPointerException.
	 */
	private static Handler mHandler = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			int itemid = (Integer) msg.obj;
			switch (msg.what)
			{
			case MESSAGE_DOPAY:
				NativeInterface.payResult(itemid, par2);
				break;
			case MESSAGE_SUCCESS:
				break;
			case MESSAGE_ERROR:

				break;
			default:
				break;
			}
		}
	};

	private static void dopaybegin(int itemid)
	{

		getnameandmoney(itemid);
	}

	/**
	 * Item ids without a branch, such as 7 to 10 and 22, fall to the last case: an empty name and
	 * price 4. For example, id 12 gives name "金币" and money 6.
	 */
	private static void getnameandmoney(int itemid)
	{
		if (itemid == 0)
		{
			name = "狙击步枪";
			money = 4;
		} else if (itemid == 1)
		{
			name = "沙漠之鹰";
			money = 4;
		} else if (itemid == 2)
		{
			name = "AK-47";
			money = 4;
		} else if (itemid == 3)
		{
			name = "M4步枪";
			money = 4;
		} else if (itemid == 4)
		{
			name = "重机枪";
			money = 4;
		} else if (itemid == 5)
		{
			name = "格林机枪";
			money = 6;
		} else if (itemid == 6)
		{
			name = "黄金AK";
			money = 6;
		} else if (itemid == 11)
		{
			name = "金币";
			money = 2;
		} else if (itemid == 12)
		{
			name = "金币";
			money = 6;
		} else if (itemid == 13)
		{
			name = "金币";
			money = 8;
		} else if (itemid == 14)
		{
			name = "金币";
			money = 10;
		} else if (itemid == 15)
		{
			name = "金币";
			money = 4;
		} else if (itemid == 16)
		{
			name = "火箭弹";
			money = 4;
		} else if (itemid == 17)
		{
			name = "核弹";
			money = 4;
		} else if (itemid == 18)
		{
			name = "激活正版";
			money = 6;
		} else if (itemid == 19)
		{
			name = "死亡复活";
			money = 2;
		} else if (itemid == 20)
		{
			name = "激活夺命海岛";
			money = 4;
		} else if (itemid == 21)
		{
			name = "激活游乐场惊魂";
			money = 4;
		} else if (itemid == 23)
		{
			name = "激活暴虐帝都";
			money = 4;
		} else if (itemid == 24)
		{
			name = "激活野外求生";
			money = 4;
		} else if (itemid == 25)
		{
			name = "激活孤岛遇袭";
			money = 4;
		} else if (itemid == 26)
		{
			name = "激活机场求生";
			money = 4;
		} else if (itemid == 27)
		{
			name = "激活死亡游轮";
			money = 4;
		} else if (itemid == 28)
		{
			name = "激活丛林死战";
			money = 4;
		} else if (itemid == 29)
		{
			name = "激活一线生机";
			money = 4;
		} else if (itemid == 30)
		{
			name = "闯关礼包";
			money = 10;
		} else if (itemid == 31)
		{
			name = "为民除害";
			money = 10;
		} else if (itemid == 32)
		{
			name = "获得武器";
			money = 10;
		} else
		{
			name = "";
			money = 4;
		}
	}

	/**
	 * par1 is not used. The item id is passed to pay both as the index and as the pass-through
	 * value.
	 */
	public static void doPay(int itemid, int par1)
	{
		
		Log.e("星际入侵者：index = ",itemid+">>>>>>>>>>>>>>>>>>");
		MMPay.getInstance().pay(itemid, itemid);
	}

	private void firstInstall()
	{

	}

	/**
	 * This stays null until onCreate has run.
	 */
	public static Context getActivity()
	{
		return sInstance;
	}

	/**
	 * This only logs the value.
	 */
	public static void toCancle(int paramInt1)
	{
		Log.e("e", "toCancle~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~paramInt1 = "+paramInt1);
	}

}
