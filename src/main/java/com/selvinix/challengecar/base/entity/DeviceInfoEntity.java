/*
 * Device data shared through EntityManager. MainActivity sets the device ID at startup, and the
 * channel always comes back as YING_YONG_HUI.
 */
package com.selvinix.challengecar.base.entity;

import com.selvinix.challengecar.base.constant.ChannelEnum;

/**
 * @ClassName: DeviceInfoEntity
 * @Description: 设备信息：本包的渠道与启动时记录的设备号
 */
public class DeviceInfoEntity {

    private String deviceId;

    public ChannelEnum getChannelId() {
        return ChannelEnum.YING_YONG_HUI;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
