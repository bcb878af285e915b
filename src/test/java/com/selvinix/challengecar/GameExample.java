/*
 * Drives the app in a fixed order: launch with the chosen SIM, join the threads the launch
 * started, report, then call receiveMsg for each message line and report again. The only state
 * kept between steps is the toast count and the set of dialogs already printed, so each report
 * shows just what the last step added. Started activities are taken off the application's queue as
 * they are printed.
 */
package com.selvinix.challengecar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvinix.challengecar.base.platform.JavaCSharpBridge;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * 运行示例：扮演宿主，不多做。设备（-Dsim.operator，不给则无SIM卡）、Android（启动主Activity和代码启动的Activity）、
 * Unity引擎（把-Dunity.messages文件中每行"类型;JSON"交给JavaCSharpBridge.receiveMsg）。
 * 打印每个Toast、每个对话框的内容和每个启动的界面的文字；引擎收到的由UnityPlayer替身打印。
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * Only the newest toast text is available, so two toasts raised in one task print as a single
     * line with the later text.
     */
    private int toastsSeen;
    private final Set<Dialog> dialogsSeen = new HashSet<Dialog>();

    @Test
    public void run() throws Exception {
        List<String> messages = Files.readAllLines(
                Paths.get(System.getProperty("unity.messages", "stubs/unity-messages.txt")),
                StandardCharsets.UTF_8);
        // Taken before launch so that only threads started by the launch are joined.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        TestGame.launch(System.getProperty("sim.operator"));
        // 渠道配置在后台读取，等它读完再像游戏一样发消息
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads created without a name are called "Thread-" plus a number, as
            // CPServerManager's config thread is.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                // Waits at most 10 seconds per thread and moves on if the thread is still running.
                thread.join(10000);
            }
        }
        runAndReport();
        for (String line : messages) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            // Splits at the first ';', so the JSON may contain more of them: "2;{...}" gives type
            // 2 and payload "{...}". Every non-blank line needs a ';', because an index of -1
            // makes substring throw.
            int split = line.indexOf(';');
            JavaCSharpBridge.receiveMsg(Integer.parseInt(line.substring(0, split).trim()),
                    line.substring(split + 1));
            runAndReport();
        }
    }

    /** 运行主线程的任务，每步之后报告新的Toast、对话框和启动的界面 */
    private void runAndReport() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        report();
        // Reporting after each single task shows which task produced each toast, dialog or screen.
        // The report before the loop covers what receiveMsg did directly.
        while (!looper.isIdle()) {
            looper.runOneTask();
            report();
        }
    }

    private void report() {
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Every shown dialog is recorded, but only AlertDialogs are printed.
            if (dialogsSeen.add(dialog) && dialog instanceof AlertDialog) {
                System.out.println("  dialog: " + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // setup runs the activity through create, start and resume, so its layout and
                // texts exist before they are read.
                Activity screen = Robolectric.buildActivity(type, intent).setup().get();
                StringBuilder texts = new StringBuilder();
                collectTexts(screen.getWindow().getDecorView(), texts);
                System.out.println("  screen " + type.getSimpleName() + ":" + texts);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Buttons are TextViews, so their labels print too. Visibility is checked only on
        // TextViews, so children of a hidden ViewGroup are still visited.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
