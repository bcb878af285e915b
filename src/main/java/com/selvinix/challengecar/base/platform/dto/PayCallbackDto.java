/*
 * Purchase result sent to the engine as "3;" followed by JSON. The tests map _payResult 1 to the
 * success prompt, 2 to failure, 3 to cancel, and 0 or 4 to the order-request failure prompt.
 */
package com.selvinix.challengecar.base.platform.dto;

/**
 * @ClassName: PayCallbackDto
 * @Description: 支付结果回调Dto，类型为3
 */
public class PayCallbackDto extends BaseDto {

    /**
     * 订单号
     */
    public String _orderId;

    /**
     * 编号（计费点）
     */
    public byte _productId;

    /**
     * 支付结果
     */
    public int _payResult;

    public String get_orderId() {
        return _orderId;
    }

    public void set_orderId(String _orderId) {
        this._orderId = _orderId;
    }

    public byte get_productId() {
        return _productId;
    }

    public void set_productId(byte _productId) {
        this._productId = _productId;
    }

    public int get_payResult() {
        return _payResult;
    }

    public void set_payResult(int _payResult) {
        this._payResult = _payResult;
    }
}
