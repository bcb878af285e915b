// 替身：中国电信计费SDK的退出回调。
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
    void exit();

    void cancel();
}
