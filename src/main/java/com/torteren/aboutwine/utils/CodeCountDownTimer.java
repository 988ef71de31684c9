package com.torteren.aboutwine.utils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "send code" button: shows the seconds left ("59s") and keeps the button
 * disabled, then puts the original text back and enables it again.
 */
public class CodeCountDownTimer extends CountDownTimer {

    private final Context context;
    private final TextView button;
    private final CharSequence originalText;

    public CodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.button = button;
        // Taken before any tick, so onFinish can restore it after the countdown text.
        this.originalText = button.getText();
        // Locked at once: the first tick only arrives on the next loop of the main thread.
        button.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A screen that has gone stops its countdown instead of updating a dead view.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            // After cancel, onFinish does not run, so the button stays disabled with the last
            // count.
            cancel();
            return;
        }
        // Kept disabled on each tick, so it cannot be pressed until onFinish.
        button.setEnabled(false);
        // Whole seconds rounded down: 59999 ms shows "59s".
        button.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        button.setText(originalText);
        button.setEnabled(true);
    }
}
