/*
 * Checks how MMPay reacts to billing answers by calling its listener methods directly instead of
 * going through an order. Every test launches the game first, so MMPay has its activity context
 * and the init toast has already been shown. Toast counts are therefore compared against the count
 * taken after launch, not against zero.
 */
package com.zenderex.game81;

import static com.zenderex.game81.GameActivityTest.idle;
import static com.zenderex.game81.GameActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.SyteVio.MMPay;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The billing service's answers, given here by the test itself calling MMPay's listener methods.
@RunWith(RobolectricTestRunner.class)
public class MMPayTest {

	@Before
	public void startGame() throws Exception {
		GameActivityTest.launch();
	}

	@Test
	public void paidAnswerWithAResultShowsSuccessAndLogsTheResult() {
		HashMap<String, String> result = new HashMap<>();
		result.put("OrderId", "order-7");
		result.put("Paycode", "30000873439901");
		// The test expects code 102 with a result map to count as paid, and the result's OrderId
		// and Paycode to be logged.
		MMPay.getInstance().onBillingFinish(102, result);
		idle();
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("支付成功了", "OrderID ： order-7"));
		assertTrue(logged("支付成功了", "Paycode:30000873439901"));
	}

	@Test
	public void paidAnswerWithoutAResultShowsNoToast() {
		int shown = ShadowToast.shownToastCount();
		// This checks the null-result path: no toast may appear, even though the code is
		// different.
		MMPay.getInstance().onBillingFinish(104, null);
		idle();
		assertEquals(shown, ShadowToast.shownToastCount());
	}

	@Test
	public void failedInitShowsNoInitToast() {
		int shown = ShadowToast.shownToastCount();
		// NO_APP_INFO is the stub's failed-init code, so no "初始化成功" toast may be added on top of
		// the one from launch.
		MMPay.getInstance().onInitFinish(Purchase.NO_APP_INFO);
		idle();
		assertEquals(shown, ShadowToast.shownToastCount());
	}
}
