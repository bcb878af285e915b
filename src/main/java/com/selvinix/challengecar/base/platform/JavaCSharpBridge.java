/*
 * Carries messages between Java and the Unity C# side in both directions. sendMsg2Unity turns a
 * BaseDto into JSON with JsonUtil and posts it to Unity with its type code in front. receiveMsg
 * takes a type code and a JSON string from Unity, parses the matching DTO and hands it to the
 * shared static PlatformManager.sdkManager. A message is dropped when that manager is null or its
 * JSON fails to parse.
 */
package com.selvinix.challengecar.base.platform;

import com.selvinix.challengecar.base.platform.dto.BaseDto;
import com.selvinix.challengecar.base.platform.dto.LoginDto;
import com.selvinix.challengecar.base.platform.dto.MoreGameDto;
import com.selvinix.challengecar.base.platform.dto.PayDto;
import com.selvinix.challengecar.base.platform.dto.QuitAppDto;
import com.selvinix.challengecar.base.util.JsonUtil;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;

/**
 * Java与CSharp桥关键类
 */
public class JavaCSharpBridge {

    /**
     * 发送消息到Unity
     * 
     * @param dto
     */
    public static void sendMsg2Unity(final BaseDto dto) {
        // 转成JSON字符串
        String jsonStr = JsonUtil.toJSON(dto);

        // 发送到Unity，格式为 "类型;JSON"
        jsonStr = dto.get_dtType()+";"+jsonStr;
        // Unity delivers the string to the receiveMsg method of the scene object named Launcher,
        // so a dto whose _dtType is 2 arrives as "2;" followed by its JSON.
        UnityPlayer.UnitySendMessage("Launcher", "receiveMsg", jsonStr);
    }

    /**
     * 接收Unity的数据消息
     * 
     * @param dtType
     * @param data
     */
    public static void receiveMsg(int dtType, String data) {
        // Codes 1, 2, 4 and 5 map to quit, pay, more-games and login; code 3 or any other value is
        // ignored and nothing is logged.
        switch (dtType) {
        case 1: // 退出
            QuitAppDto quitAppDto;
            try {
                quitAppDto = JsonUtil.parseObject(data, QuitAppDto.class);
                // Parsing happens before this check, so with no manager installed a well-formed
                // request is quietly discarded.
                if (PlatformManager.sdkManager != null) {
                    PlatformManager.sdkManager.quitApp(quitAppDto);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        case 2: // 支付
            PayDto payDto;
            try {
                payDto = JsonUtil.parseObject(data, PayDto.class);
                if (PlatformManager.sdkManager != null) {
                    PlatformManager.sdkManager.pay(payDto);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        case 4: // 更多游戏
            MoreGameDto moreGameDto;
            try {
                moreGameDto = JsonUtil.parseObject(data, MoreGameDto.class);
                if (PlatformManager.sdkManager != null) {
                    PlatformManager.sdkManager.moreGame(moreGameDto);
                }
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        case 5: // 登陆
            LoginDto loginDto;
            try {
                loginDto = JsonUtil.parseObject(data, LoginDto.class);
                if (PlatformManager.sdkManager != null) {
                    PlatformManager.sdkManager.login(loginDto);
                }
                
            } catch (JSONException e) {
                e.printStackTrace();
            }
            break;
        default:
            break;
        }
    }
}
