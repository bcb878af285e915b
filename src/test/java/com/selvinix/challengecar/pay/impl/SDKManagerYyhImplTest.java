/*
 * Exercises SDKManagerYyhImpl end to end through JavaCSharpBridge.receiveMsg. Type 2 pays, type 1
 * quits and type 5 logs in; invalid JSON or an unknown type does nothing visible. Each test starts
 * from TestGame.reset with a fresh engine buffer and relaunches with the SIM it needs. Private
 * fields are read by reflection to reach the carrier manager and its listeners, which are invoked
 * directly to simulate carrier answers. Results are checked through the "3;" callback the engine
 * receives and through the latest toast.
 */
package com.selvinix.challengecar.pay.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.selvinix.challengecar.TestGame;
import com.selvinix.challengecar.activity.MainActivity;
import com.selvinix.challengecar.activity.YyhPayActivity;
import com.selvinix.challengecar.base.manager.EntityManager;
import com.selvinix.challengecar.base.platform.JavaCSharpBridge;
import com.selvinix.challengecar.base.platform.PlatformManager;
import com.selvinix.challengecar.base.platform.dto.PayCallbackDto;
import com.selvinix.challengecar.base.util.AndroidUtils;
import com.selvinix.challengecar.base.util.CommonUtils;
import com.selvinix.challengecar.pay.platform.DianXinSDKManager;
import com.selvinix.challengecar.pay.platform.LianTongSDKManager;
import com.selvinix.challengecar.pay.platform.YiDongSDKManager;
import com.selvinix.challengecar.yyh.R;

import java.lang.reflect.Field;
import java.util.HashMap;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePayListener;
import com.unicom.dcLoader.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SDKManagerYyhImplTest {

    /**
     * One pay request carrying ids for every carrier, so the same message works whichever carrier
     * manager the SIM selects. _id 3 comes back as _productId 3.
     */
    private static final String PAY = "{\"_orderId\":\"A1\",\"_id\":3,\"_name\":\"氮气加速\",\"_price\":6.0,"
            + "\"_sansungId\":\"101\",\"_cmccMiGuId\":\"5\",\"_telecomId\":\"T1\",\"_unicomId\":\"U1\"}";

    @Before
    public void setUp() throws Exception {
        TestGame.reset();
        // Recording from the start keeps output from earlier tests out of engineReceived.
        TestGame.recordEngine();
    }

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    /**
     * Pass null as the owner for a static field, as the DianXin and LianTong listeners need.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Object carrierManager() throws Exception {
        // The carrier manager chosen from the SIM during initSDK; it is null when there is no SIM.
        return field(SDKManagerYyhImpl.class, PlatformManager.sdkManager, "sdkMgr");
    }

    private static String text(int id) {
        return PlatformManager.sdkManager.getActivity().getString(id);
    }

    @Test
    public void startRegistersTheActivityAndPicksTheCarrierBySim() throws Exception {
        // Set before launch so that MainActivity copies this ID into DeviceInfoEntity.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        MainActivity activity = TestGame.launch("46000");
        assertTrue(PlatformManager.sdkManager instanceof SDKManagerYyhImpl);
        assertSame(activity, PlatformManager.sdkManager.getActivity());
        assertSame(activity, AndroidUtils.getMainActivity());
        assertEquals("device-1", EntityManager.GetInstance().getDeviceInfoEntity().getDeviceId());
        assertTrue(carrierManager() instanceof YiDongSDKManager);

        // Each relaunch replaces PlatformManager.sdkManager, so the carrier manager follows the
        // new SIM.
        TestGame.launch("46003");
        assertTrue(carrierManager() instanceof DianXinSDKManager);
        TestGame.launch("46001");
        assertTrue(carrierManager() instanceof LianTongSDKManager);
        TestGame.launch(null);
        assertNull(carrierManager());
    }

    @Test
    public void payMessageOpensThePayWindowAndReportsTheAppChinaResult() throws Exception {
        // reset left popSDKPayState true, so the pay message opens the pay window instead of
        // paying by SMS.
        MainActivity main = TestGame.launch("46003");
        JavaCSharpBridge.receiveMsg(2, PAY);

        // Only the intent is recorded. The window is then built from it so its texts and buttons
        // can be checked.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(YyhPayActivity.class.getName(), intent.getComponent().getClassName());
        YyhPayActivity window = Robolectric.buildActivity(YyhPayActivity.class, intent).setup().get();
        assertEquals("氮气加速", ((TextView) window.findViewById(R.id.pay_name)).getText().toString());
        // _price 6.0 shows up in the formatted price text as "6.0".
        assertTrue(((TextView) window.findViewById(R.id.pay_price)).getText().toString().contains("6.0"));

        window.findViewById(R.id.pay_button).performClick();
        TestGame.idle();
        assertTrue(window.isFinishing());
        // The pay callback is the first thing the engine receives after the click.
        assertTrue(TestGame.engineReceived().startsWith("UnitySendMessage Launcher receiveMsg 3;{"));
        JSONObject result = TestGame.lastPayCallback();
        // Result 0, with the order and product ids copied from the request. Code 0 maps to the
        // order-request failure prompt.
        assertEquals(0, result.getInt("_payResult"));
        assertEquals("A1", result.getString("_orderId"));
        assertEquals(3, result.getInt("_productId"));
        assertEquals(text(R.string.request_order_fail_prompt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsPayWithoutSimToastsAndPaysNothing() throws Exception {
        TestGame.launch(null);
        // Turning the window off sends payment down the carrier SMS path. With no SIM, that path
        // only shows a toast and sends the engine nothing.
        CommonUtils.popSDKPayState = false;
        JavaCSharpBridge.receiveMsg(2, PAY);
        TestGame.idle();
        assertEquals("没有Sim卡", ShadowToast.getTextOfLatestToast());
        assertEquals("", TestGame.engineReceived());
    }

    @Test
    public void smsPayThroughEachCarrierReportsTheUnpaidResult() throws Exception {
        for (String sim : new String[] {"46000", "46003", "46001"}) {
            MainActivity main = TestGame.launch(sim);
            CommonUtils.popSDKPayState = false;
            // Toasts and engine output are cleared for each carrier, so each check sees only the
            // current pass.
            ShadowToast.reset();
            TestGame.recordEngine();
            JavaCSharpBridge.receiveMsg(2, PAY);
            TestGame.idle();
            assertNull(shadowOf(main).getNextStartedActivity());
            JSONObject result = TestGame.lastPayCallback();
            // All three carriers end with result 2 and the failure prompt; the SIM code is the
            // assertion message.
            assertEquals(sim, 2, result.getInt("_payResult"));
            assertEquals(sim, "A1", result.getString("_orderId"));
            assertEquals(sim, text(R.string.pay_result_fail_prompt), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachCarrierReportsItsSuccessCodeAsPaid() throws Exception {
        TestGame.launch("46000");
        CommonUtils.popSDKPayState = false;
        JavaCSharpBridge.receiveMsg(2, PAY);
        // YiDong's listener is an instance field of the carrier manager; calling it directly
        // simulates the carrier's answer.
        GameInterface.IPayCallback yiDong = (GameInterface.IPayCallback) field(
                YiDongSDKManager.class, carrierManager(), "payCallback");
        TestGame.recordEngine();
        // Code 1 is reported to the engine as paid, with the success prompt.
        yiDong.onResult(1, "5", null);
        TestGame.idle();
        assertEquals(1, TestGame.lastPayCallback().getInt("_payResult"));
        assertEquals(text(R.string.pay_result_success_prompt), ShadowToast.getTextOfLatestToast());

        TestGame.launch("46003");
        CommonUtils.popSDKPayState = false;
        JavaCSharpBridge.receiveMsg(2, PAY);
        TestGame.idle();
        // A fresh buffer is started, then DianXin's static listener is called with a null owner.
        // paySuccess with an empty map still reports result 1.
        TestGame.recordEngine();
        ((EgamePayListener) field(DianXinSDKManager.class, null, "offLineListener"))
                .paySuccess(new HashMap<String, String>());
        assertEquals(1, TestGame.lastPayCallback().getInt("_payResult"));

        TestGame.launch("46001");
        CommonUtils.popSDKPayState = false;
        JavaCSharpBridge.receiveMsg(2, PAY);
        TestGame.idle();
        // LianTong's listener is also static. Flag 1 reports paid, and flag 3 reports result 2
        // with a cancel toast.
        Utils.UnipayPayResultListener lianTong = (Utils.UnipayPayResultListener) field(
                LianTongSDKManager.class, null, "offLineListener");
        TestGame.recordEngine();
        lianTong.PayResult("U1", 1, 0, null);
        assertEquals(1, TestGame.lastPayCallback().getInt("_payResult"));
        // Cleared so the toast checked below can only come from the flag 3 call.
        ShadowToast.reset();
        lianTong.PayResult("U1", 3, 0, null);
        assertEquals(2, TestGame.lastPayCallback().getInt("_payResult"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payCallbackShowsThePromptForEachResultAndSendsIt() throws Exception {
        // No SIM is needed, because payCallback is called on the manager directly.
        TestGame.launch(null);
        // Codes 1, 2 and 3 have their own prompts, while 4 and the default 0 both fall back to the
        // order-request failure prompt.
        int[][] resultToPrompt = {
                {1, R.string.pay_result_success_prompt},
                {2, R.string.pay_result_fail_prompt},
                {3, R.string.pay_result_canlcel_prompt},
                {4, R.string.request_order_fail_prompt},
                {0, R.string.request_order_fail_prompt}};
        for (int[] pair : resultToPrompt) {
            PayCallbackDto dto = new PayCallbackDto();
            dto.set_dtType(3);
            // A distinct order id per code shows that each callback reached the engine.
            dto.set_orderId("B" + pair[0]);
            dto.set_payResult(pair[0]);
            PlatformManager.sdkManager.payCallback(dto);
            TestGame.idle();
            assertEquals(text(pair[1]), ShadowToast.getTextOfLatestToast());
            assertEquals("B" + pair[0], TestGame.lastPayCallback().getString("_orderId"));
        }
    }

    @Test
    public void loginShowsTheErrorToast() {
        TestGame.launch(null);
        // Login fails at once with a toast, without running the looper.
        JavaCSharpBridge.receiveMsg(5, "{}");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quitShowsTheCarrierOrTheAppExitDialog() {
        // With a "46003" SIM the app's own exit dialog from AndroidUtils appears, while "46000"
        // brings up a dialog with a different message.
        TestGame.launch("46003");
        JavaCSharpBridge.receiveMsg(1, "{}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage().toString());

        TestGame.launch("46000");
        JavaCSharpBridge.receiveMsg(1, "{}");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出游戏？", shadowOf(dialog).getMessage().toString());
        // Cancelling shows a toast and leaves the main activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestGame.idle();
        assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
        assertFalse(PlatformManager.sdkManager.getActivity().isFinishing());
    }

    @Test
    public void badJsonOrAnUnknownTypeChangesNothing() {
        MainActivity main = TestGame.launch("46003");
        // Invalid JSON and the unknown type 9 are absorbed without throwing, leaving no activity,
        // no dialog and no engine output.
        JavaCSharpBridge.receiveMsg(2, "not json");
        JavaCSharpBridge.receiveMsg(9, PAY);
        TestGame.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("", TestGame.engineReceived());
    }
}
