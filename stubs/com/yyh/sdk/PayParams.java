// 替身：应用汇SDK的支付参数，build*设置后返回自身以便连写。
package com.yyh.sdk;

public class PayParams {
    private int waresid;
    private String waresName;
    private String cporderid;
    private float price;
    private String cpprivateinfo;

    public PayParams buildWaresid(int waresid) {
        this.waresid = waresid;
        return this;
    }

    public PayParams buildWaresName(String waresName) {
        this.waresName = waresName;
        return this;
    }

    public PayParams buildCporderid(String cporderid) {
        this.cporderid = cporderid;
        return this;
    }

    public PayParams buildPrice(float price) {
        this.price = price;
        return this;
    }

    public PayParams buildCpprivateinfo(String cpprivateinfo) {
        this.cpprivateinfo = cpprivateinfo;
        return this;
    }
}
