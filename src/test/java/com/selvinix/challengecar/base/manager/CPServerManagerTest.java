/*
 * Checks how channel config served from a loopback server changes CommonUtils. Key "99999" allows
 * ordering, and the channel key "2006" controls the SDK pay window and ads. A missing key or a
 * non-JSON body leaves the window and ads on and ordering off.
 */
package com.selvinix.challengecar.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selvinix.challengecar.TestGame;
import com.selvinix.challengecar.activity.MainActivity;
import com.selvinix.challengecar.base.constant.ChannelEnum;
import com.selvinix.challengecar.base.platform.JavaCSharpBridge;
import com.selvinix.challengecar.base.util.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CPServerManagerTest {

    private static final ChannelEnum CHANNEL = ChannelEnum.YING_YONG_HUI;

    @Before
    public void setUp() throws Exception {
        TestGame.reset();
        // Reset to false so the loop below waits until the launch's background thread sets it.
        CommonUtils.isAllowPlaceOrder = false;
    }

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    @Test
    public void configSayingNoWindowTurnsPayToSms() throws Exception {
        TestGame.serveConfig("{\"VersionCode\":\"1\",\"99999\":\"1\",\"2006\":\"0\"}");
        MainActivity main = TestGame.launch("46003");
        // Polls up to 100 times at 50 ms intervals, about 5 seconds in all.
        for (int i = 0; i < 100 && !CommonUtils.isAllowPlaceOrder; i++) {
            Thread.sleep(50);
        }
        assertFalse(CommonUtils.popSDKPayState);
        assertTrue(CommonUtils.isAllowPlaceOrder);

        TestGame.recordEngine();
        // With the window off, a type 2 pay message starts no activity, and the engine receives
        // _payResult 2 from the SMS path.
        JavaCSharpBridge.receiveMsg(2, "{\"_orderId\":\"A1\",\"_id\":3,\"_name\":\"氮气加速\",\"_price\":6.0,"
                + "\"_telecomId\":\"T1\"}");
        TestGame.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, TestGame.lastPayCallback().getInt("_payResult"));
    }

    @Test
    public void configRulesOnMissingKeyZeroAndNonJson() throws Exception {
        TestGame.serveConfig("{\"VersionCode\":\"1\"}");
        assertTrue(CommonUtils.isPopSDKPayWindow(CHANNEL));
        assertTrue(CommonUtils.isShowBaiDuAds(CHANNEL));
        assertFalse(CommonUtils.isAllowPlaceOrder());

        // An HTML error page behaves exactly like a config without the keys.
        TestGame.serveConfig("<html>not found</html>");
        assertTrue(CommonUtils.isPopSDKPayWindow(CHANNEL));
        assertTrue(CommonUtils.isShowBaiDuAds(CHANNEL));
        assertFalse(CommonUtils.isAllowPlaceOrder());

        // A "0" for both keys turns ordering, the window and ads all off.
        TestGame.serveConfig("{\"VersionCode\":\"1\",\"99999\":\"0\",\"2006\":\"0\"}");
        assertFalse(CommonUtils.isAllowPlaceOrder());
        assertFalse(CommonUtils.isPopSDKPayWindow(CHANNEL));
        assertFalse(CommonUtils.isShowBaiDuAds(CHANNEL));
    }
}
