/*
 * SIM card types with the fixed codes 0 to 3. getStringValue gives the code as decimal text, so
 * DIAN_XIN yields "3", which is what PlatformManager.getOperateType returns.
 */
package com.selvinix.challengecar.base.constant;

/**
 * @ClassName: SIMCardEnum
 * @Description: SIM卡类型，字符串值即其数值的文本
 */
public enum SIMCardEnum {
    UN_KNOWN(0), // 未知（无卡）
    YI_DONG(1), // 中国移动
    LIAN_TONG(2), // 中国联通
    DIAN_XIN(3); // 中国电信

    private final int value;

    private SIMCardEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getStringValue() {
        return String.valueOf(value);
    }
}
