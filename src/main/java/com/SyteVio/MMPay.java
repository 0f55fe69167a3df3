/*
 * Connects the game's purchase requests to the purchase SDK's shared Purchase object and reports
 * each outcome back to native code. initMMPay must run before pay: it stores the context, sets the
 * app info and starts SDK initialization with this object as the listener. pay records the item
 * index and posts a message, and the handler then calls order with the pay code at that index. The
 * SDK answers through onBillingFinish, which sends the stored index with 0 or -1 to
 * NativeInterface.payResult and posts a toast message. All state is kept in static fields, so
 * every instance shares it.
 */
package com.SyteVio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.mm.jni.NativeInterface;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MMPay implements OnPurchaseListener {
	static Context mContext;
	final private String TAG = "IAPListener";
	static int mIndex;
	static int mParamInt;
	public static MMPay mMMPay;
	/**
	 * Pay codes looked up by the item index given to pay. Several items share one code, and the
	 * entries at positions 7 to 10 are empty strings.
	 */
	private static String[] mCodes = { "30000873439909", // 狙击步枪
			"30000873439909", // 沙漠之鹰
			"30000873439909", // AK-47
			"30000873439909", // M4步枪
			"30000873439909", // 重机枪
			"30000873439909", // 格林机枪
			"30000873439909", // 黄金AK
			"",
			"",
			"",
			"",
			"30000873439910",
			"30000873439908",
			"30000873439907",
			"30000873439906",
			"30000873439905",
			"30000873439909",
			"30000873439909",
			"30000873439901",
			"30000873439902",
			"30000873439903",
			"30000873439904",
			"30000873439911",
			"30000873439912",
			"30000873439912",
			"30000873439912",
			"30000873439912",
			"30000873439912",
			"30000873439912",
			"30000873439912",
			"30000873439913",
			"30000873439914",
			"30000873439915"
			};
	private static Purchase mPurchase;
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	
	/**
	 * These are message codes for mHandler. onInitFinish posts the raw SDK status as the message
	 * code, so the init toast appears only when that status equals 100.
	 */
	private int INITSUCCESS = 100;
	private int PAY = 99999;
	private int PAYSUCCESS = 10000,PAYFAILED=10001;
	/**
	 * This handler is bound to the looper of the thread that builds the instance. Ordering and
	 * toasts therefore run on that thread rather than on the thread that called pay.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == INITSUCCESS) {
				Toast.makeText(mContext, "初始化成功", Toast.LENGTH_LONG).show();
			} else if (msg.what == PAY) {
				Log.e("开始请求计费请稍后", "》》》》启动MM扣费");
				// mIndex is read when the message is handled, not when it is posted. A second pay
				// call in between changes which code gets ordered.
				mPurchase.order(mContext, mCodes[mIndex], getInstance());
			} else if (msg.what == PAYSUCCESS) {
				Toast.makeText(mContext, "购买成功", Toast.LENGTH_LONG).show();
			}else if(msg.what==PAYFAILED){
				Toast.makeText(mContext, "购买失败", Toast.LENGTH_LONG).show();
			}
		}
	};

	public void IAPListener() {

	}

	public void initMMPay(Context mContext) {
		Log.e("开始初始化MM",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		// This assigns the static field, so getContext and the handler see the latest context
		// passed in.
		this.mContext = mContext;
		mPurchase = Purchase.getInstance();
		try {
			mPurchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The separate try blocks let init still run if setAppInfo throws.
		try {
			Log.e("初始化mContext",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"+mContext);
			Log.e("初始mPurchase","》》》》》》》》》》》》》"+mPurchase);
			mPurchase.init(mContext, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both values are stored for later: getIndex and getParamInt read them back, and
	 * onBillingFinish reports getIndex.
	 */
	public void pay(int index, int paramInt) {
		mIndex = index;
		mParamInt = paramInt;
		
		Log.e("mIndex = "+mIndex,"》》》》》》mParamInt = "+mParamInt+"》》》》》》》》》》》");
		Log.e("开始请求MM计费","》》》》》》》》》》》》》》》》》》》》》》》》");
		Message message = new Message();
		message.what = PAY;
		mHandler.sendMessage(message);
	}

	@Override
	public void onAfterApply() {

	}

	public MMPay() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int code, HashMap info) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		// Status codes 102, 104 and 1001 take the success branch. If info is null, nothing is
		// reported to native code and no toast is posted.
		if (code == 102 || code == 104 || code == 1001) {
			if (info != null) {
				String leftDay = (String) info.get("LeftDay");
				if (leftDay != null && leftDay.trim().length() != 0)
					result = result + ",剩余时间 ： " + leftDay;
				String OrderId = (String) info.get("OrderId");
				if (OrderId != null && OrderId.trim().length() != 0)
					result = result + ",OrderID ： " + OrderId;
				String paycode = (String) info.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				String tradeID = (String) info.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
				String ordertype = (String) info.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result += ",ORDERTYPE:" + ordertype;
				}
				Log.e("支付成功了","》》》》》》》》》》》result "+result);
				// The native side receives the last index passed to pay with 0 for success. For
				// example, pay(12, 12) followed by a successful order reports (12, 0).
				NativeInterface.payResult(getIndex(), 0);
				Message message = new Message();
				message.what = PAYSUCCESS;
				mHandler.sendMessage(message);
			}
		} else {
			// Any other status is a failure: the SDK's reason text is logged and the native side
			// gets the same index with -1.
			result = "订购结果：" + Purchase.getReason(code);
			Log.e("支付失败","》》》》》》》》》》》result "+result);
			NativeInterface.payResult(getIndex(), -1);
			//支付失败
			Message message = new Message();
			message.what = PAYFAILED;
			mHandler.sendMessage(message);
		}
		System.out.println(result);
	}

	// 返回商CP计费点
	public static int getIndex() {
		return mIndex;
	}

	// 返回透传paramInt参数
	public static int getParamInt() {
		return mParamInt;
	}

	public static Context getContext() {
		return mContext;
	}

	@Override
	public void onInitFinish(int code) {
		Log.e(TAG, "初始化结果Init finish, status code = " + code);
		Message message = new Message();
		// The status itself becomes the message code. Statuses other than 100 match no branch, or
		// match a payment branch only if they happen to equal that code.
		message.what = code;
		mHandler.sendMessage(message);
	}

	@Override
	public void onQueryFinish(int code, HashMap info) {

	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}

	/**
	 * The shared instance is created lazily on the first call, and the same one is returned
	 * afterwards.
	 */
	public static MMPay getInstance() {
		if (mMMPay == null) {
			return mMMPay = new MMPay();
		}
		return mMMPay;
	}

}
