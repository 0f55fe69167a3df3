// Stand-in for China Mobile's MM billing SDK, which no registry serves: a billing service
// that is never paid. Init succeeds (100) once an app id and key are set; every order fails.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int NO_APP_INFO = 200;
	public static final int NOT_INITIALISED = 201;
	public static final int NO_PAYCODE = 202;
	public static final int NOT_PAID = 203;

	private static Purchase instance;
	private String appId;
	private String appKey;
	private boolean initialised;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		initialised = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
		listener.onInitFinish(initialised ? INIT_OK : NO_APP_INFO);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		int code = NOT_PAID;
		if (!initialised) {
			code = NOT_INITIALISED;
		} else if (paycode == null || paycode.isEmpty()) {
			code = NO_PAYCODE;
		}
		listener.onBillingFinish(code, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "initialised";
		case NO_APP_INFO:
			return "no app id or app key set";
		case NOT_INITIALISED:
			return "billing not initialised";
		case NO_PAYCODE:
			return "no paycode given";
		case NOT_PAID:
			return "not paid: this billing stand-in takes no payment";
		default:
			return "unknown code " + code;
		}
	}
}
