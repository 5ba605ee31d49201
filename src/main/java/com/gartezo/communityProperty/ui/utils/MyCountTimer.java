package com.gartezo.communityProperty.ui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 短信验证码倒计时: after a code is sent the button counts down the 60 seconds before another
 * may be asked for, disabled meanwhile, then reads its own text again.
 */
public class MyCountTimer extends CountDownTimer {

    private static final long MILLIS_IN_FUTURE = 60 * 1000L;
    private static final long COUNT_DOWN_INTERVAL = 1000L;

    private final TextView textView;
    private final String finishText;

    /**
     * @param finishText what the button reads when it may be tapped again, e.g. 发送验证码
     */
    public MyCountTimer(TextView textView, String finishText) {
        super(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
        this.textView = textView;
        this.finishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounded up, so the first tick reads 60 and the last 1.
        textView.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        textView.setText(finishText);
        textView.setEnabled(true);
    }
}
