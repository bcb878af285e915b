/*
 * Robolectric tests that drive MeiZuSanWangSDKManager through TestGame and check what it puts on
 * screen: the exit confirmation text for two launch arguments, and whether pay() raises a toast
 * for two served configs. TestGame.reset() runs before and after every test.
 */
package com.selvinix.challengecar.pay.threenet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.selvinix.challengecar.TestGame;
import com.selvinix.challengecar.activity.MainActivity;
import com.selvinix.challengecar.base.platform.dto.PayDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeiZuSanWangSDKManagerTest {

    @Before
    public void setUp() throws Exception {
        TestGame.reset();
    }

    @After
    public void tearDown() throws Exception {
        TestGame.reset();
    }

    /**
     * Reads the message of the most recently shown AlertDialog, so each assertion sees the dialog
     * raised by the onGameExit call just before it.
     */
    private static String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void exitFollowsTheSimType() {
        MainActivity main = TestGame.launch("46003");
        new MeiZuSanWangSDKManager(main).onGameExit();
        // With "46003" the dialog must read 确定要退出游戏吗？, a text that neither exit stub in this
        // document shows.
        assertEquals("确定要退出游戏吗？", latestDialogMessage());

        main = TestGame.launch("46000");
        new MeiZuSanWangSDKManager(main).onGameExit();
        // This case reads the dialog only after TestGame.idle(); with "46000" it must read
        // 确定退出游戏？, the text that both GameInterface.exit and EgamePay.exit build.
        TestGame.idle();
        assertEquals("确定退出游戏？", latestDialogMessage());
    }

    @Test
    public void paysBySmsOnlyWhenTheConfigSaysNoWindow() throws Exception {
        MeiZuSanWangSDKManager meiZu = new MeiZuSanWangSDKManager(TestGame.launch(null));
        // The two served configs differ only in key "2006". With "1", pay() must show no toast,
        // since getTextOfLatestToast gives null when no toast was shown.
        TestGame.serveConfig("{\"VersionCode\":\"1\",\"99999\":\"1\",\"2006\":\"1\"}");
        meiZu.pay(new PayDto());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The same manager instance is reused under a new config with "2006" set to "0", and pay()
        // must now toast 没有Sim卡.
        TestGame.serveConfig("{\"VersionCode\":\"1\",\"99999\":\"1\",\"2006\":\"0\"}");
        meiZu.pay(new PayDto());
        assertEquals("没有Sim卡", ShadowToast.getTextOfLatestToast());
    }
}
