package com.selvinix.challengecar.base.constant;

/**
 * @ClassName: ChannelEnum
 * @Description: 渠道，字符串值为渠道配置中的键
 */
public enum ChannelEnum {
    MI_GU(2000), // 咪咕
    DIAN_XIN(2001), // 电信
    BAIDU_91(2002), // 百度91
    BAIDU_DUO_KU(2003), // 百度多酷
    BAIDU_SHOUJI_ZHUSHOU(2004), // 百度手机助手
    BAIDU_TIEBA(2005), // 百度贴吧
    YING_YONG_HUI(2006); // 应用汇（本包渠道）

    private final int value;

    private ChannelEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getStringValue() {
        return String.valueOf(value);
    }
}
