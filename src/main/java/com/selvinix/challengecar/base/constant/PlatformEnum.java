package com.selvinix.challengecar.base.constant;

/**
 * @ClassName: PlatformEnum
 * @Description: 支付平台
 */
public enum PlatformEnum {
    YI_DONG // 中国移动
}
