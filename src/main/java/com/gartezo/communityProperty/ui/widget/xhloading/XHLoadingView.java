package com.gartezo.communityProperty.ui.widget.xhloading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载状态页: the overlay that a list screen lays over its list while it loads, when there is
 * nothing to show, when the request failed and when there is no network. Each state has its own
 * icon and text; the error and no-network states (and the empty state, if enabled) show a button
 * that calls the OnRetryListener. Configure it with the with… calls, finish with build(), then
 * switch with setState.
 */
public class XHLoadingView extends LinearLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    private final ImageView ivIcon;
    private final TextView tvText;
    private final Button btnRetry;

    private String loadingText = "加载中...";
    private String emptyText = "暂无数据";
    private String errorText = "加载失败";
    private String noNetworkText = "网络不可用";
    private String btnEmptyText = "重试";
    private String btnErrorText = "重试";
    private String btnNoNetText = "重试";
    private int loadingIcon;
    private int emptyIcon;
    private int errorIcon;
    private int noNetIcon;
    private boolean btnEmptyEnable = true;
    private OnRetryListener onRetryListener;
    private LoadingState state = LoadingState.STATE_LOADING;

    public XHLoadingView(Context context) {
        this(context, null);
    }

    public XHLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The overlay takes the touches, so the list under it can't be tapped.
        setClickable(true);
        int padding = dp(16);

        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(dp(96), dp(96)));

        tvText = new TextView(context);
        tvText.setGravity(Gravity.CENTER);
        tvText.setTextColor(Color.parseColor("#888888"));
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvText.setPadding(padding, padding, padding, padding);
        addView(tvText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        btnRetry = new Button(context);
        btnRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screens show their own loading dialog while the request runs, so the
                // overlay steps aside here; a failed retry shows it again with the new state.
                setVisibility(GONE);
                if (onRetryListener != null) {
                    onRetryListener.onRetry();
                }
            }
        });
        addView(btnRetry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setState(state);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public XHLoadingView withLoadingText(String text) {
        loadingText = text;
        return this;
    }

    public XHLoadingView withLoadingIcon(int resId) {
        loadingIcon = resId;
        return this;
    }

    public XHLoadingView withLoadEmptyText(String text) {
        emptyText = text;
        return this;
    }

    public XHLoadingView withEmptyIcon(int resId) {
        emptyIcon = resId;
        return this;
    }

    /** Whether the empty state shows the retry button. */
    public XHLoadingView withBtnEmptyEnnable(boolean enable) {
        btnEmptyEnable = enable;
        return this;
    }

    public XHLoadingView withLoadErrorText(String text) {
        errorText = text;
        return this;
    }

    public XHLoadingView withErrorIco(int resId) {
        errorIcon = resId;
        return this;
    }

    public XHLoadingView withBtnErrorText(String text) {
        btnErrorText = text;
        return this;
    }

    public XHLoadingView withLoadNoNetworkText(String text) {
        noNetworkText = text;
        return this;
    }

    public XHLoadingView withNoNetIcon(int resId) {
        noNetIcon = resId;
        return this;
    }

    public XHLoadingView withBtnNoNetText(String text) {
        btnNoNetText = text;
        return this;
    }

    public XHLoadingView withOnRetryListener(OnRetryListener listener) {
        onRetryListener = listener;
        return this;
    }

    /** Applies the settings to the current state. */
    public XHLoadingView build() {
        setState(state);
        return this;
    }

    public void setState(LoadingState state) {
        this.state = state;
        switch (state) {
            case STATE_LOADING:
                show(loadingIcon, loadingText, false, null);
                break;
            case STATE_EMPTY:
                show(emptyIcon, emptyText, btnEmptyEnable, btnEmptyText);
                break;
            case STATE_ERROR:
                show(errorIcon, errorText, true, btnErrorText);
                break;
            case STATE_NO_NET:
                show(noNetIcon, noNetworkText, true, btnNoNetText);
                break;
        }
    }

    private void show(int iconRes, String text, boolean showButton, String buttonText) {
        if (iconRes != 0) {
            ivIcon.setImageResource(iconRes);
            ivIcon.setVisibility(VISIBLE);
        } else {
            ivIcon.setImageDrawable(null);
            ivIcon.setVisibility(GONE);
        }
        tvText.setText(text);
        btnRetry.setText(buttonText);
        btnRetry.setVisibility(showButton ? VISIBLE : GONE);
    }
}
