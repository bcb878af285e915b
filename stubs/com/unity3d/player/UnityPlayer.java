// 替身：Unity游戏引擎。这里不重建引擎，UnitySendMessage只把引擎会收到的内容打印到标准输出。
package com.unity3d.player;

public class UnityPlayer {

    /**
     * Unity calls the named method on the named GameObject with the message; this stub only prints
     * them.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
