/*
 * Disables a button for a countdown and shows the remaining seconds in its label. start disables
 * the button and starts the timer, each tick rewrites the label, and onFinish enables the button
 * again and calls the listener if one is set.
 */
package com.fenleto.chineseart.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 倒计时按钮，计时中不可点击，结束后恢复并回调
 */
public class CountDownButtonHelper {

    private Button button;
    private CountDownTimer countDownTimer;
    private OnFinishListener listener;

    public CountDownButtonHelper(final Button button, final String text, int max, int interval) {
        this.button = button;
        // max and interval are seconds, converted to milliseconds; max 60 with interval 1 ticks
        // about once a second for a minute.
        countDownTimer = new CountDownTimer(max * 1000L, interval * 1000L) {
            // Example: 59,400 ms left gives (59400 + 999) / 1000 = 60, so the label reads
            // text(60).
            @Override
            public void onTick(long millisUntilFinished) {
                // 向上取整，显示剩余秒数
                button.setText(text + "(" + (millisUntilFinished + 999) / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // The label keeps its last tick text; only the enabled state is restored.
                button.setEnabled(true);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
