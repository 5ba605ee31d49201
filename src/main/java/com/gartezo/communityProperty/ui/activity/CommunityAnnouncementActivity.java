/*
 * Shows community announcements as one tab per category. At start it sets the layout, asks the
 * server for the category list with a loading dialog, and sets up the status view whose retry
 * sends that request again. parseJson takes the answer: a non-empty list becomes one child
 * fragment per category in the ViewPager, titled on the tab strip, while an empty list or a lost
 * network switches the status view and any other error goes to showErrorMsg. Both title-bar side
 * areas close the screen.
 */
package com.gartezo.communityProperty.ui.activity;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.CommunityAnnnouncemnetHeadTitleEntity;
import com.gartezo.communityProperty.ui.adapter.MyFragmentAdapter;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.fragment.CommunityAnnouncemnetChildFragment;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.widget.PagerSlidingTabStrip;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityAnnouncementActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.left_LL)
    LinearLayout leftLL;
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
    @Bind(R.id.fragment_tab)
    PagerSlidingTabStrip fragmentTab;
    @Bind(R.id.fragment_pager)
    ViewPager fragmentPager;
    @Bind(R.id.container)
    LinearLayout container;
    @Bind(R.id.lv_loading)
    XHLoadingView lvLoading;
    @Bind(R.id.ll_null_view)
    LinearLayout llNullView;
    @Bind(R.id.ll_view)
    LinearLayout llView;
    private int currentPage = 1;
    private int maxResults = 10;
    private MyFragmentAdapter myFragmentAdapter;
    /**
     * Holds the categories from the latest successful reply and is cleared before each refill, so
     * a retried request does not add duplicate tabs.
     */
    private List<CommunityAnnnouncemnetHeadTitleEntity> linesEntities = new ArrayList<CommunityAnnnouncemnetHeadTitleEntity>();
    /**
     * Tab titles in the same order as the pager's fragments, rebuilt on every setTitle call.
     */
    private String[] titleList = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout is set before initData, which writes the title and sends the request.
        setContentView(R.layout.community_announcement);
        initData();
        // The status view is set up here, and its retry listener calls getDatas again.
        initxhLoadView();
    }

    private void initData() {
        // The title reads "Community announcement".
        tvTitle.setText("社区公告");
        getDatas();
    }

    /**
     * Styles the strip after setTitle has linked it to the pager; dp and sp sizes become pixels
     * through the screen metrics, e.g. an indicator of 2 dp at density 3.0 is 6 pixels tall.
     */
    private void setTabsValue() {
        // 设置Tab是自动填充满屏幕的
        DisplayMetrics dm = getResources().getDisplayMetrics();
        fragmentTab.setShouldExpand(true);
        // 设置Tab的分割线是透明的
        fragmentTab.setDividerColor(Color.TRANSPARENT);
        fragmentTab.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab Indicator的高度
        fragmentTab.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, dm));
        // 设置Tab标题文字的大小
        fragmentTab.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, dm));
        // 设置Tab Indicator的颜色
        fragmentTab.setIndicatorColor(Color.parseColor("#0066ca"));
        // 设置选中Tab文字的颜色
        fragmentTab.setSelectedTextColor(Color.parseColor("#0066ca"));
        // 取消点击Tab时的背景色
        fragmentTab.setTabBackground(0);
        // This later call replaces the transparent divider colour set above, so the dividers end
        // up white.
        fragmentTab.setDividerColor(Color.parseColor("#ffffff"));
    }

    private void getDatas() {
        // The URL doubles as the tag, which parseJson matches to pick this reply out.
        getNetwork(ReqUrl.selectHeadlineCategories, ReqUrl.selectHeadlineCategories);
        // The dialog is closed at the start of parseJson, whatever the reply's code or tag.
        showLoadingDialog(this, "");
    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        // Both branches call finish, so either side of the title bar acts as back.
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.right_LL:
                finish();
                break;
        }
    }

    @Override
    public void parseJson(int code, JSONObject response, String tag, int pos, Object data) throws JSONException {
        CloseLoadingDialog();
        StatesXhLoad("success");
        if (tag.equals(ReqUrl.selectHeadlineCategories)) {
            // Code 0 marks a successful reply; any other code falls through to the two failure
            // branches.
            if (code==0){
                linesEntities.clear();
                List<CommunityAnnnouncemnetHeadTitleEntity> communityAnnouncementEmtity = JsonUtil.parseArray(response, CommunityAnnnouncemnetHeadTitleEntity.class);
                linesEntities.addAll(communityAnnouncementEmtity);
                // Only a non-empty list shows llView and hides lvLoading, e.g. three categories
                // give three tabs, while zero categories show the empty state instead.
                if (linesEntities.size()!=0){
                    llView.setVisibility(View.VISIBLE);
                    lvLoading.setVisibility(View.GONE);
                    setTitle(linesEntities);
                }else {
                    StatesXhLoad("empty");
                }
            }else if (JsonUtil.getErrorMsg(response).equals("网络请求失败")) {
                linesEntities.clear();
                llView.setVisibility(View.GONE);
                StatesXhLoad("nonet");
            } else
                showErrorMsg(code, response);
        }
    }

    /**
     * Builds the titles and fragments in one pass so index i in both refers to entity i, and each
     * fragment gets its position and its category's id.
     */
    private void setTitle(List<CommunityAnnnouncemnetHeadTitleEntity> entities) {
        titleList = new String[linesEntities.size()];
        List<Fragment> views = new ArrayList<>(entities.size());
        for (int i = 0; i < entities.size(); i++) {
            titleList[i] = entities.get(i).getCategoryName();
            views.add(CommunityAnnouncemnetChildFragment.newInstance(i, linesEntities.get(i).getCategoryId()));
        }
        // A new adapter replaces any earlier pages, and the strip is linked and styled only after
        // the pages exist.
        fragmentPager.setAdapter(new MyFragmentAdapter(getFragmentManager(), views, titleList));
        fragmentTab.setViewPager(fragmentPager);
        setTabsValue();
    }

    /**
     * Gives lvLoading its text and icon for the empty, error, no-network and loading states; the
     * button texts and the retry listener belong to the error and no-network states.
     */
    private void initxhLoadView() {
        lvLoading.withLoadEmptyText("\u2265\ufe4f\u2264 , \u5565\u4e5f\u6728\u6709 !")
                .withEmptyIcon(R.drawable.disk_file_no_data).withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.ic_chat_empty)
                .withLoadErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,\u6211\u5bb6\u7a0b\u5e8f\u733f\u8dd1\u8def\u4e86 !")
                .withBtnErrorText("臭狗屎!!!")
                .withLoadNoNetworkText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")
                .withNoNetIcon(R.drawable.ic_chat_empty).withBtnNoNetText("网弄好了，重试")
                .withLoadingIcon(R.drawable.loading_animation).withLoadingText("加载中...")
                .withOnRetryListener(new XHLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // A retry repeats both the request and the loading dialog, and the reply
                        // again arrives in parseJson.
                        getDatas();
                    }
                }).build();
    }

    /**
     * 统一定义页面状态
     */
    private void StatesXhLoad(String mLoadState) {
        // States are matched by substring in the order loading, empty, nonet, error, and a string
        // matching none, such as "success", leaves lvLoading as it is. Each branch first makes
        // lvLoading visible again because the success path sets it to GONE.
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
}
