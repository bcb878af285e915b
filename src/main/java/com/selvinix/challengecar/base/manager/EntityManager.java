/*
 * Eagerly created singleton holding the process's single DeviceInfoEntity. MainActivity's device
 * ID write and CPServerManager's channel read therefore use the same object.
 */
package com.selvinix.challengecar.base.manager;

import com.selvinix.challengecar.base.entity.DeviceInfoEntity;

/**
 * @ClassName: EntityManager
 * @Description: 实体管理
 */
public class EntityManager {

    private static final EntityManager instance = new EntityManager();

    private final DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();

    public static EntityManager GetInstance() {
        return instance;
    }

    public DeviceInfoEntity getDeviceInfoEntity() {
        return deviceInfoEntity;
    }
}
