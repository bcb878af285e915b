// 替身：应用汇SDK的开发者信息。
package com.yyh.sdk;

public class CPInfo {
    public String appid;
    public String privateKey;
    public String publicKey;
    public int orientation;
    public boolean needAccount;
    public int loginId;
    public String loginKey;
}
