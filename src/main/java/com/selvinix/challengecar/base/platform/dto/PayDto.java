/*
 * Holds one purchase request from Unity: JavaCSharpBridge parses it from the JSON of a type-2
 * message and passes it to ISDKManager.pay. Besides the order id, item name, description and
 * price, it carries one billing code per payment channel, so each SDK implementation can read just
 * the field it needs. Every field is public and also has a bean-style getter and setter. The
 * message type _dtType comes from BaseDto.
 */
package com.selvinix.challengecar.base.platform.dto;

import java.io.Serializable;

/**
 * @ClassName: PayDto
 * @Description: 支付Dto
 */
public class PayDto extends BaseDto implements Serializable{
    
    /**
     * Fixed so that Java serialization keeps accepting stored or sent instances while the field
     * layout stays compatible; change it only when that layout changes incompatibly.
     */
    private static final long serialVersionUID = 3323901987154495454L;
    
    /**
     * 扩展参数--订单号
     */
    public String _orderId;
    
    /**
     * 编号（计费点）
     */
    public byte _id;
    
    /**
     * 道具名称
     */
    public String _name;
    
    /**
     * 支付金额（元）
     */
    public float _price;
    
    /**
     * 道具描述
     */
    public String _desc;
    
    /**
     * 联通计费代码
     */
    public String _unicomId;
    
    /**
     * 电信计费代码
     */
    public String _telecomId;
    
    /**
     * 移动MMID
     */
    public String _cmccMMId;
    
    /**
     * 移动咪咕计费代码
     */
    public String _cmccMiGuId;
    
    /**
     * 小米商品ID
     */
    public String _xiaomiId;
    
    /**
     * 联想商品ID
     */
    public String _lenovoId;
    
    /**
     * 三星商品ID
     */
    public String _sansungId;

    public String get_orderId() {
        return _orderId;
    }

    public void set_orderId(String _orderId) {
        this._orderId = _orderId;
    }

    public byte get_id() {
        return _id;
    }

    /**
     * _id is a signed byte, so a price-point number must lie in -128..127; a value of 200 cannot
     * be stored here.
     */
    public void set_id(byte _id) {
        this._id = _id;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public float get_price() {
        return _price;
    }

    /**
     * The price is a float in yuan, so an amount such as 0.1 is held only approximately;
     * converting to fen by multiplying by 100 needs rounding, for example Math.round(_price *
     * 100).
     */
    public void set_price(float _price) {
        this._price = _price;
    }

    public String get_desc() {
        return _desc;
    }

    public void set_desc(String _desc) {
        this._desc = _desc;
    }

    public String get_unicomId() {
        return _unicomId;
    }

    public void set_unicomId(String _unicomId) {
        this._unicomId = _unicomId;
    }

    public String get_telecomId() {
        return _telecomId;
    }

    public void set_telecomId(String _telecomId) {
        this._telecomId = _telecomId;
    }

    public String get_cmccMMId() {
        return _cmccMMId;
    }

    public void set_cmccMMId(String _cmccMMId) {
        this._cmccMMId = _cmccMMId;
    }

    public String get_cmccMiGuId() {
        return _cmccMiGuId;
    }

    public void set_cmccMiGuId(String _cmccMiGuId) {
        this._cmccMiGuId = _cmccMiGuId;
    }

    public String get_xiaomiId() {
        return _xiaomiId;
    }

    public void set_xiaomiId(String _xiaomiId) {
        this._xiaomiId = _xiaomiId;
    }

    public String get_lenovoId() {
        return _lenovoId;
    }

    public void set_lenovoId(String _lenovoId) {
        this._lenovoId = _lenovoId;
    }

    public String get_sansungId() {
        return _sansungId;
    }

    public void set_sansungId(String _sansungId) {
        this._sansungId = _sansungId;
    }

    /**
     * Lists every field, including the inherited _dtType, so one log line shows the whole payment
     * request.
     */
    @Override
    public String toString() {
        return "PayDto [_orderId=" + _orderId + ", _id=" + _id + ", _name="
                + _name + ", _price=" + _price + ", _desc=" + _desc
                + ", _unicomId=" + _unicomId + ", _telecomId=" + _telecomId
                + ", _cmccMMId=" + _cmccMMId + ", _cmccMiGuId=" + _cmccMiGuId
                + ", _xiaomiId=" + _xiaomiId + ", _lenovoId=" + _lenovoId
                + ", _sansungId=" + _sansungId + ", _dtType=" + _dtType + "]";
    }

}
