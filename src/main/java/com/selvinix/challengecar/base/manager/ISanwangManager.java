package com.selvinix.challengecar.base.manager;

import com.selvinix.challengecar.base.platform.dto.PayDto;

/**
 * @ClassName: ISanwangManager
 * @Description: 三网（运营商）短信支付管理接口
 */
public interface ISanwangManager {

    /**
     * @Method: init
     * @Description: 设置支付结果回调的SDK管理器
     */
    public void init(ISDKManager manager);

    /**
     * @Method: pay
     * @Description: 支付
     */
    public void pay(PayDto dto);
}
