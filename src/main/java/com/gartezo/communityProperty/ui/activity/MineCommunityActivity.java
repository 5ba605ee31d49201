/*
 * Shows a paged list of residential communities fetched from the server, with pull-to-refresh,
 * load-more on scroll, and a loading view that switches between loading, empty, no-network and
 * error states. getDatas posts a page request and opens a dialog. parseJson handles replies
 * carrying the same tag that getDatas passes to postNetwork: it closes the dialog, merges the page
 * into linesEntities, decides whether more pages exist and refreshes the adapter. currentPage is
 * shared by refresh, retry, the scroll listener and parseJson. The adapter renders straight from
 * linesEntities, so every change to that list must be followed by notifyDataSetChanged.
 */
package com.gartezo.communityProperty.ui.activity;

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

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.MineCommunityEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.ImageLoadTool;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.loopj.android.http.RequestParams;
import com.yalantis.phoenix.PullToRefreshView;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCommunityActivity extends BaseActivity {


    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.left_LL)
    LinearLayout leftLL;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.right_LL)
    LinearLayout rightLL;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.ll_null_view)
    LinearLayout llNullView;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshView pullToRefresh;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.lv_loading)
    XHLoadingView lvLoading;

    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and advances only after a
     * reply returns a full page of 10 rows.
     */
    int currentPage = 1;
    private int maxResults = 10;
    /**
     * All rows loaded so far across pages. It is cleared when a page-1 reply arrives and when the
     * server reports a network failure.
     */
    private List<MineCommunityEntity> linesEntities = new ArrayList<MineCommunityEntity>();
    private boolean updown = false;
    private MineCommunityAdapter mineCommunityAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData reads the bound view fields, so it must run only after the layout is set.
        super.initView(savedInstanceState);
        setContentView(R.layout.public_list);
        initData();
    }

    /**
     * The adapter and listeners are installed before the first request, so the reply always has an
     * adapter to notify.
     */
    private void initData() {
        tvTitle.setText("我的小区");
        initPullListview();
        initxhLoadView();
        mineCommunityAdapter = new MineCommunityAdapter();
        listView.setAdapter(mineCommunityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        getDatas(currentPage);
    }

    private void initxhLoadView() {
        // Retry requests currentPage again, which is the page that failed, because currentPage
        // advances only after a successful full page.
        lvLoading.withLoadEmptyText("\u2265\ufe4f\u2264 , \u5565\u4e5f\u6728\u6709 !")
                .withEmptyIcon(R.drawable.disk_file_no_data)
                .withBtnEmptyEnnable(false)
                .withErrorIco(R.drawable.ic_chat_empty)
                .withLoadErrorText("(\u1fc0( \u02d9\u1dc4\u1ecf\u02d9\u1dc5 )\u1fc0)\u1d52\u1d50\u1d4d\u1d4e\u1d4e\u1d4e,\u6211\u5bb6\u7a0b\u5e8f\u733f\u8dd1\u8def\u4e86 !")
                .withBtnErrorText("臭狗屎!!!")
                .withLoadNoNetworkText("\u4f60\u6321\u7740\u4fe1\u53f7\u5566o(\uffe3\u30d8\uffe3o)\u261e\u15d2\u15d2 \u4f60\u8d70")
                .withNoNetIcon(R.drawable.ic_chat_empty)
                .withBtnNoNetText("网弄好了，重试")
                .withLoadingIcon(R.drawable.loading_animation)
                .withLoadingText("加载中...")
                .withOnRetryListener(new XHLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        getDatas(currentPage);
                    }
                })
                .build();
    }

    /**
     * Matches by substring and takes the first hit in the order loading, empty, nonet, error. Any
     * other string, such as the "success" passed by parseJson, matches nothing and leaves the view
     * unchanged.
     */
    private void StatesXhLoad(String mLoadState) {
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


    private void initPullListview() {
        pullToRefresh.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh.setRefreshing(true);
                // Reload from the first page
                pullToRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes parseJson clear the old rows instead of appending
                        // to them.
                        currentPage = 1;
                        getDatas(currentPage);
                    }
                });
            }

        });
    }


    /**
     * The parameter shadows the field, so the request sends whatever page the caller passes. The
     * "10" page size must match the size check in parseJson, which decides whether more pages
     * follow.
     */
    final void getDatas(int currentPage) {
        RequestParams params = new RequestParams();
        params.put("currentPage", "" + currentPage);
        params.put("maxResults", "10");

        postNetwork(ReqUrl.residential_listByApp, params, ReqUrl.residential_listByApp);
        // The dialog opened here is closed in parseJson, whatever the reply's tag or code.
        showLoadingDialog(this, "");
    }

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

    @Override
    public void parseJson(int code, JSONObject response, String tag, int pos, Object data) throws JSONException {
        // These three calls run for every reply, even failures, so the dialog and the refresh
        // indicator never stay up.
        CloseLoadingDialog();
        StatesXhLoad("success");
        pullToRefresh.setRefreshing(false);

        if (tag.equals(ReqUrl.residential_listByApp)) {
            if (code == 0) {
                // A page-1 reply replaces the list, so a refresh does not duplicate rows.
                if (currentPage == 1) {
                    linesEntities.clear();
                }
                List<MineCommunityEntity> mineCommunityEntities = JsonUtil.parseArray(response, MineCommunityEntity.class);
                linesEntities.addAll(mineCommunityEntities);

                // A full page means more may follow, so keep listening for scrolls to the end
                if (mineCommunityEntities.size() < 10) {
                    listView.setOnScrollListener(null);
                } else {
                    // Example: page 1 returns 10 rows, so currentPage becomes 2 and the listener
                    // is set. Page 2 returns 4 rows, so the listener is removed and no further
                    // page is requested.
                    currentPage++;
                    listView.setOnScrollListener(onScrollListener);

                }
                mineCommunityAdapter.notifyDataSetChanged();
                // The empty state depends on the total across all pages, not on this page, so a
                // short last page still shows the list.
                if (linesEntities.size() == 0) {
                    StatesXhLoad("empty");
                } else {
                    lvLoading.setVisibility(View.GONE);
                }
            } else {
                // Only this exact message counts as a network failure: it clears the rows and
                // shows the no-network view. Any other error goes to showErrorMsg and keeps the
                // rows already shown.
                if (JsonUtil.getErrorMsg(response).equals("网络请求失败")) {
                    linesEntities.clear();
                    mineCommunityAdapter.notifyDataSetChanged();
                    StatesXhLoad("nonet");
                } else {
                    showErrorMsg(code, response);
                }
            }
        }
    }

    /**
     * onScroll tracks the last visible row. When scrolling stops with the adapter's last row
     * visible, the listener requests currentPage, which parseJson has already advanced. Example:
     * 10 rows, with rows 5 to 9 visible, gives lastItemIndex 9, which equals getCount() - 1, so
     * page 2 is loaded.
     */
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        private int lastItemIndex;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastItemIndex == mineCommunityAdapter.getCount() - 1) {
                getDatas(currentPage);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            lastItemIndex = firstVisibleItem + visibleItemCount - 1;
        }
    };

    /**
     * Reads linesEntities directly and uses the row position as the item id.
     */
    public class MineCommunityAdapter extends BaseAdapter {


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
            final MineCommunityEntity entity = linesEntities.get(position);
            ViewHolder holder;
            // A new row is inflated, given a holder and scaled by AutoUtils only once. Recycled
            // rows reuse the holder stored in their tag and skip the rescaling.
            if (convertView == null) {
                convertView = View.inflate(MineCommunityActivity.this, R.layout.mine_neighborhood_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every field is set again on each call, because a recycled row still shows the
            // previous entity's data.
            ImageLoadTool.Picasso(MineCommunityActivity.this, holder.ivHead, entity.getLavatar());
            // Concatenating with "" passes a String to setText, so a null title is shown as the
            // text "null".
            holder.tvNeighborhoodName.setText(entity.getTitle()+"");
            holder.tvPhone.setText("手机号 ："+entity.getTel());
            holder.tvName.setText("负责人 ："+entity.getName());



            return convertView;
        }

        /**
         * The fields are bound by ButterKnife in the constructor. The holder lives as the row
         * view's tag for as long as that view is recycled.
         */
        class ViewHolder {
            @Bind(R.id.iv_head)
            CircleImageView ivHead;
            @Bind(R.id.tv_neighborhood_name)
            TextView tvNeighborhoodName;
            @Bind(R.id.tv_phone)
            TextView tvPhone;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.ll_contact)
            LinearLayout llContact;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }

}
