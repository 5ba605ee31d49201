/*
 * Shows the user's owners as a paged, pull-to-refresh list and opens a chat with the owner that is
 * tapped. initView sets the layout and initData wires up the list, refresh, loading view and item
 * clicks, then requests page 1. getDatas posts the request with the URL as its tag. parseJson
 * matches that tag, fills linesEntities, advances currentPage and attaches the scroll listener
 * only after a full page of 10. The adapter and the click handler both read linesEntities
 * directly, so it is the single shared source of rows.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.MineOwnerEntity;
import com.gartezo.communityProperty.model.PersonInfoEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.easeuichat.activity.ChatActivity;
import com.gartezo.communityProperty.ui.utils.Constants;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.loopj.android.http.RequestParams;
import com.yalantis.phoenix.PullToRefreshView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：我的业主
 * 列表
 */


public class MineOwnerActivity extends BaseActivity {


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
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshView pullToRefresh;
    @Bind(R.id.lv_loading)
    XHLoadingView lvLoading;
    @Bind(R.id.ll_null_view)
    LinearLayout llNullView;

    /**
     * The 1-based page to request next. parseJson increments it after each full page, and refresh
     * and retry reset it to 1.
     */
    private int currentPage = 1;
    private int maxResults = 10;
    private MineOwneryAdapter mineOwneryAdapter;
    /**
     * Rows backing the adapter; list positions index straight into it. It is cleared only when
     * page 1 loads or when a network-failure response arrives.
     */
    private List<MineOwnerEntity> linesEntities = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout is set before initData because initData immediately uses the bound views such
        // as tvTitle and listView.
        setContentView(R.layout.public_list);
        initData();
    }

    private void initData() {
        tvTitle.setText("我的业主");
        initPullListview();
        initxhLoadView();
        // The adapter must exist before getDatas, because parseJson calls notifyDataSetChanged on
        // it.
        mineOwneryAdapter = new MineOwneryAdapter();
        listView.setAdapter(mineOwneryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Concatenating with an empty string turns the id into a String so it can be
                // compared with mineUserid below.
                String username = "" + linesEntities.get(position).getUserId();
                String nick = linesEntities.get(position).getUserName();
                String lavatar = linesEntities.get(position).getAvatar();
                // The tapped user is saved before the self-check runs, so it is stored even when
                // the chat is refused.
                beforeChatSaveUser(username, lavatar, nick);
                PersonInfoEntity personInfoEntity = mUserInfoCache.getUseridLavatarNick();
                // Tapping your own entry shows a toast instead of opening ChatActivity with
                // yourself.
                if (username.equals(mineUserid))
                    showButtomToast("不可以和自己聊天哦！");
                else
                startActivity(new Intent(MineOwnerActivity.this, ChatActivity.class).putExtra("userId", username).putExtra("nick", nick).putExtra("mineinfo", personInfoEntity));
            }
        });
        getDatas(currentPage);
    }

    private void initPullListview() {
        pullToRefresh.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits for REFRESH_DELAY. Resetting currentPage to 1 makes parseJson
                // clear the old rows instead of appending to them.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = 1;
                        getDatas(currentPage);
                    }
                }, Constants.REFRESH_DELAY);
            }
        });
    }

    private void initxhLoadView() {
        // Sets the text and icon for each loading state and turns off the empty-state button;
        // build() applies the configuration.
        lvLoading.withLoadEmptyText("≥﹏≤ , 啥也木有 !")
                .withEmptyIcon(R.drawable.disk_file_no_data)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.ic_chat_empty)
                .withLoadErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,我家程序猿跑路了 !")
                .withBtnErrorText("臭狗屎!!!")
                .withLoadNoNetworkText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")
                .withNoNetIcon(R.drawable.ic_chat_empty)
                .withBtnNoNetText("网弄好了，重试")
                .withLoadingIcon(R.drawable.loading_animation)
                .withLoadingText("加载中...")
                .withOnRetryListener(new XHLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry starts again from page 1, so the response replaces the list rather
                        // than adding to it.
                        currentPage = 1;
                        getDatas(currentPage);
                    }
                })
                .build();
    }

    /**
     * XHLoading 四个状态
     */
    private void StatesXhLoad(String mLoadState) {
        // Matching uses contains and checks in this order, so the first keyword found wins. A
        // string with no keyword leaves the view as it is; parseJson hides lvLoading when rows arrive.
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

    /**
     * The parameter shadows the field, so the page check below tests the value passed in. The page
     * size is sent as a fixed "10", the same count parseJson uses to detect the last page. Only
     * first-page loads show the blocking dialog, so loading more rows while scrolling does not
     * cover the list.
     */
    private void getDatas(int currentPage) {
        RequestParams params = new RequestParams();
        params.put("currentPage", "" + currentPage);
        params.put("maxResults", "10");
        params.put("userId", "");
        params.put("userName", "");
        params.put("isAuthName", "");
        params.put("grantId", "");
        params.put("poiId", "");
        // The request URL doubles as the tag that parseJson matches on.
        postNetwork(ReqUrl.proprietor_listByApp, params, ReqUrl.proprietor_listByApp);
        if (currentPage == 1) {
            showLoadingDialog(this, "");
        }
    }

    /**
     * Both title-bar containers close the screen.
     */
    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.right_LL:
                finish();
                break;
        }
    }


    /**
     * Every response closes the dialog and stops the refresh indicator before the tag is checked.
     * Example: page 1 returns 10 rows, so the list holds 10, currentPage becomes 2 and the scroll
     * listener is attached. Page 2 then returns 4 rows, so the list holds 14, currentPage stays 2
     * and the listener is removed, which stops further requests.
     */
    @Override
    public void parseJson(int code, JSONObject response, final String tag, int pos, Object data) throws JSONException {
        CloseLoadingDialog();
        pullToRefresh.setRefreshing(false);
        if (tag.equals(ReqUrl.proprietor_listByApp)) {
            if (code == 0) {
                // This reads the field, which is 1 only for the first load, a refresh or a retry.
                if (currentPage == 1) {
                    linesEntities.clear();
                }
                List<MineOwnerEntity> mineOwnerEntities = JsonUtil.parseArray(response, MineOwnerEntity.class);
                linesEntities.addAll(mineOwnerEntities);
                // A short page means the last page has arrived. When the total is an exact
                // multiple of 10, one more request is made and it returns 0 rows.
                if (mineOwnerEntities.size() < 10) {
                    listView.setOnScrollListener(null);
                } else {
                    currentPage++;
                    listView.setOnScrollListener(onScrollListener);
                }
                mineOwneryAdapter.notifyDataSetChanged();
                // An empty result shows the empty state; any rows hide the overlay so the list is
                // visible.
                if (linesEntities.size() == 0)
                    StatesXhLoad("empty");
                else
                    lvLoading.setVisibility(View.GONE);
            } else {
                // Only the exact network-failure message clears the list and shows the no-network
                // state. Other errors go to showErrorMsg and leave the rows already shown in
                // place.
                if (JsonUtil.getErrorMsg(response).equals("网络请求失败")){
                    linesEntities.clear();
                    mineOwneryAdapter.notifyDataSetChanged();
                    StatesXhLoad("nonet");
                }else
                showErrorMsg(code, response);
            }
        }
    }

    /**
     * Attached only while another page may exist, and reset to null after a short page.
     */
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        private int lastItemIndex;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The next page is requested only when scrolling stops with the final row visible.
            // Example: with 10 rows, first visible 3 and 7 visible, lastItemIndex is 8, which
            // equals 10 minus 2. The test is for equality, so any other stop position does not
            // load more.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && lastItemIndex == mineOwneryAdapter.getCount() - 2) {
                getDatas(currentPage);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // This is the index of the last visible item, minus one more.
            lastItemIndex = firstVisibleItem + visibleItemCount - 1 - 1;

        }
    };

    /**
     * Reads the outer activity's linesEntities, so it needs no data of its own; item ids are
     * simply positions.
     */
    public class MineOwneryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return linesEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return linesEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when no recycled view is given. The holder is stored in the
            // view's tag so recycled rows skip the view lookups.
            if (convertView == null) {
                convertView = View.inflate(MineOwnerActivity.this, R.layout.hei_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both the image and the name are set on every call, so a recycled row never keeps the
            // previous owner's contents; a failed avatar load shows the default avatar.
            Glide.with(MineOwnerActivity.this)
                    .load(linesEntities.get(position).getAvatar())
                    .error(R.drawable.ease_default_avatar)
                    .into(holder.ivHead);
            holder.tvName.setText(linesEntities.get(position).getUserName());
            return convertView;
        }


        /**
         * Its two fields are filled by the generated ViewHolder binder when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder {
            @Bind(R.id.iv_head)
            CircleImageView ivHead;
            @Bind(R.id.tv_name)
            TextView tvName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }
        }
    }
}
