/*
 * Shows a web page chosen by the "type" int extra, with the "tid" and "title" extras feeding the
 * URL and the header. initView sets the layout, configures the WebView and its progress bar, and
 * prepares the loading view. It then calls initOnClick, which reads the extras and loads the page.
 * The loading view's retry action calls initOnClick again, reloading from the same extras.
 * Lifecycle callbacks pass pause and resume to the WebView; onDestroy destroys it and clears the
 * field, which the other callbacks check for null.
 */
package com.gartezo.communityProperty.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.NetworkImpl;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.Constants;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;

/**
 * 所有网页
 */
public class WebViewActivity extends BaseActivity {
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.left_LL)
    LinearLayout leftLL;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.right_LL)
    LinearLayout rightLL;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.mwebView)
    WebView mwebView;
    @Bind(R.id.pb_progress)
    ProgressBar pbProgress;
    @Bind(R.id.lv_loading)
    XHLoadingView lvLoading;
    @Bind(R.id.ll_null_view)
    LinearLayout llNullView;
    /**
     * Both are read from the intent on every initOnClick call and are 0 when the extra is absent.
     */
    int type, tid;
    private String title = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The order matters: initOnClick loads a page, so the settings and clients from init must
        // be in place before that first load.
        setContentView(R.layout.activity_webview);
        init();
        initxhLoadView();
        initOnClick();
    }

    private void init() {
        // A wide viewport with overview mode starts pages zoomed out to fit the screen width, and
        // the built-in controls keep zoom available.
        mwebView.getSettings().setJavaScriptEnabled(true);//设置支持javascript脚本
        mwebView.getSettings().setSupportZoom(true);//支持缩放
        mwebView.getSettings().setBuiltInZoomControls(true);//显示放大缩小按钮
        mwebView.getSettings().setUseWideViewPort(true);//将图片调整到适应webview的大小
        mwebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小
        mwebView.getSettings().setLoadWithOverviewMode(true);
        mwebView.getSettings().setJavaScriptEnabled(true);
        //载入进度
        mwebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 is the final progress value. The bar hides once loading completes, then
                // reappears with the current value when the next page starts.
                if (newProgress == 100) {
                    pbProgress.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    pbProgress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    pbProgress.setProgress(newProgress);//设置进度值
                }

            }
        });

        mwebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load each clicked link itself instead of
                // handing it to another app.
                return false;
            }
        });
    }

    /**
     * 初始化loadingView
     */
    private void initxhLoadView() {
        // Sets the texts and icons for the empty, error and no-network states, with the empty
        // state's button turned off.
        lvLoading.withLoadEmptyText("≥﹏≤ , 啥也木有 !")
                .withEmptyIcon(R.drawable.disk_file_no_data)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.ic_chat_empty)
                .withLoadErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,我家程序猿跑路了 !")
                .withBtnErrorText("臭狗屎!!!")
                .withLoadNoNetworkText("你挡着信号啦o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 你走")
                .withNoNetIcon(R.drawable.ic_chat_empty)
                .withBtnNoNetText("网弄好了，重试")
                .withLoadingIcon(R.drawable.loading_animation)
                .withLoadingText("加载中...")
                .withOnRetryListener(new XHLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // mwebView is nulled in onDestroy, so a retry after that is ignored.
                        if (null != mwebView) {
                            initOnClick();
                        }
                    }
                }).build();
    }

    private void StatesXhLoad(String mLoadState) {
        // Matching uses contains and the first hit wins, so a string holding two keywords, such as
        // "loading-error", shows the loading state. A string with none of them leaves the view as
        // it is.
        if (mLoadState.contains("loading")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_LOADING);
        } else if (mLoadState.contains("empty")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_EMPTY);
        } else if (mLoadState.contains("nonet")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_NO_NET);
        } else if (mLoadState.contains("error")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_ERROR);
        }
    }

    private void initOnClick() {
        // Reading the extras here, rather than once in initView, means a retry reloads the same
        // page.
        type = getIntent().getIntExtra("type", 0);
        tid = getIntent().getIntExtra("tid", 0);
        title = getIntent().getStringExtra("title");
        // Concatenating with "" turns an absent title extra, which is null, into the text "null".
        // Several cases below replace it with a fixed title.
        tvTitle.setText("" + title);
        // A type that matches no case loads nothing and keeps the header taken from the extra.
        switch (type) {
            //头条
            case Constants.TYPE_HEADLINE:
                // The id is appended to the path before serverUrl builds the address; for example,
                // tid 12 gives HEADLINE_URL + "12".
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.HEADLINE_URL + tid));
                break;
            //旅游
            case Constants.TYPE_TOURISM:
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.TOURISM_URL + tid));
                break;
            case Constants.TYPE_DISCOUNT:
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.DISCOUNT_URL + tid));
                break;
            case Constants.TYPE_DISTRICT:
                // District pages use the headline path with their own id.
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.HEADLINE_URL + tid));
                break;

            case Constants.TYPE_HZ:
                // These pages need no id and replace the header with a fixed title.
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.HZ_URL));
                tvTitle.setText("邻里互助 ");
                break;
            case Constants.TYPE_GOLD:
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.GOLD_URL));
                tvTitle.setText("金币规则");
                break;
            case Constants.TYPE_WHITEBAR:
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.WHITEBAR_URL));
                tvTitle.setText("邻见邻爱白条协议");
                break;
            case Constants.TYPE_WITHDRAWALS:
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.WITHDRAWALS_URL));
                tvTitle.setText("邻见邻爱提现说明");
                break;
            case Constants.TYPE_WD:
                // Fixed external pages load directly, without going through serverUrl.
                mwebView.loadUrl("http://loans.example/f/ley/loan?uid=YOUR_PARTNER_UID");
                tvTitle.setText("邻见邻爱网贷");
                break;
            case Constants.TYPE_XYK:
                mwebView.loadUrl("http://loans.example/f/ley/card?uid=YOUR_PARTNER_UID");
                tvTitle.setText("邻见邻爱信用卡");
                break;
            case Constants.TYPE_BDTT:
                mwebView.loadUrl("http://news.example/index.php?moduleid=4&username=demo_user");
                tvTitle.setText("本地头条");
                break;
            case Constants.TYPE_KJZF:
                // Instead of fetching a URL, this renders the decimal text of tid as inline HTML
                // with no base URL.
                mwebView.loadDataWithBaseURL(null, "" + tid, "text/html", "utf-8", null);
                tvTitle.setText("银联支付");
                break;
            case Constants.TYPE_QMCY:
                mwebView.loadUrl(NetworkImpl.serverUrl(ReqUrl.QMCYXY_URL + tid));
                tvTitle.setText("创业协议");
                break;
        }

    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.right_LL:
                // The right area has no action here.
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mwebView != null) {
            // The null check covers calls made after onDestroy has cleared the field.
            mwebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mwebView != null) {
            mwebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView's resources. Clearing the field afterwards makes the null
        // checks elsewhere skip it.
        mwebView.destroy();
        mwebView = null;
    }

}
