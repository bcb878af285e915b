/*
 * Unit checks for the CommonUtils helpers, for SIM type detection from the shadow operator code,
 * and for a PayDto round trip through JsonUtil.
 */
package com.selvinix.challengecar.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.selvinix.challengecar.base.constant.SIMCardEnum;
import com.selvinix.challengecar.base.platform.dto.PayDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void helpersHashTimeCheckJsonAndStripBlanks() {
        // string2MD5 returns a 32-character lowercase hex digest. The Chinese case pins the byte
        // encoding that gets hashed.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.string2MD5("abc"));
        assertEquals("1b9239f9f2200f90cfd5266d181d34c8", CommonUtils.string2MD5("氮气加速"));
        // Only the shape is checked because the time changes: a four-digit year, then two-digit
        // fields separated by '/', ' ' and ':'.
        assertTrue(CommonUtils.getCurTime10().matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(CommonUtils.getSystemTime().matches("\\d+"));
        assertTrue(CommonUtils.isJsonString("{\"a\":1}"));
        assertFalse(CommonUtils.isJsonString(""));
        assertFalse(CommonUtils.isJsonString("<html>"));
        // Spaces, newlines, tabs and carriage returns are all removed, and null yields an empty
        // string rather than an exception.
        assertEquals("abc", CommonUtils.replaceBlank(" a b\n\tc\r"));
        assertEquals("", CommonUtils.replaceBlank(null));
    }

    @Test
    public void simOperatorGivesTheSimType() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Expected type for each operator code. Null means no SIM and must give UN_KNOWN.
        String[][] operatorToType = {
                {"46000", "YI_DONG"}, {"46002", "YI_DONG"}, {"46007", "YI_DONG"},
                {"46001", "LIAN_TONG"}, {"46003", "DIAN_XIN"}, {"31026", "YI_DONG"},
                {null, "UN_KNOWN"}};
        for (String[] pair : operatorToType) {
            shadowOf(tm).setSimOperator(pair[0]);
            // The operator code is the assertion message, so a failure names the code.
            assertEquals(pair[0], SIMCardEnum.valueOf(pair[1]), CommonUtils.getMobileType(context));
        }
    }

    @Test
    public void payDtoSurvivesJsonBothWays() throws Exception {
        PayDto dto = new PayDto();
        dto.set_dtType(2);
        dto.set_orderId("A1");
        dto.set_id((byte) 7);
        dto.set_name("氮气加速");
        // 6.5 is exact in both float and double, so it survives the float-to-JSON-to-float trip
        // unchanged.
        dto.set_price(6.5f);
        dto.set_telecomId("T1");

        PayDto back = JsonUtil.parseObject(JsonUtil.toJSON(dto), PayDto.class);
        assertEquals(dto.toString(), back.toString());
    }
}
