/*
 * _dtType is public, so JsonUtil's reflection reads and writes it together with each subclass's
 * own fields.
 */
package com.selvinix.challengecar.base.platform.dto;

/**
 * @ClassName: BaseDto
 * @Description: 与Unity交互的Dto基类，_dtType为发给Unity时';'前的类型号
 */
public class BaseDto {

    /**
     * 消息类型
     */
    public int _dtType;

    public int get_dtType() {
        return _dtType;
    }

    public void set_dtType(int _dtType) {
        this._dtType = _dtType;
    }
}
