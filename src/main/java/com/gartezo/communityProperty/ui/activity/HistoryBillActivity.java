/*
 * Shows a paged list of past bill transactions with pull-to-refresh, a loading, empty and error
 * overlay, and loading of further pages on scroll. getDatas posts a request carrying a cursor made
 * of firstid, lastid and querytype. parseJson receives the reply, replaces or extends
 * linesEntities, moves the cursor past the page it received, and decides whether the scroll
 * listener keeps loading. The adapter reads linesEntities directly and learns of changes through
 * notifyDataSetChanged. First open, refresh and retry each reset the cursor to "0", "0", "02"
 * before fetching.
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
import com.gartezo.communityProperty.httpUtils.JsonParser;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.MineWalletListEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.Constants;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.loopj.android.http.RequestParams;
import com.yalantis.phoenix.PullToRefreshView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryBillActivity extends BaseActivity {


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
    private HisBillAdapter hisBillAdapter;
    /**
     * Every row the adapter shows, across all pages loaded since the last reset; item clicks index
     * into it by position.
     */
    private List<MineWalletListEntity.RespbodyBean.TranslistBean> linesEntities = new ArrayList<>();
    /**
     * Holds only the rows from the most recent response; its length decides whether more pages are
     * requested.
     */
    private List<MineWalletListEntity.RespbodyBean.TranslistBean> currentEntities = new ArrayList<>();
    /**
     * Paging cursor sent with each request. A reset sends "0"/"0" with querytype "02", which also
     * makes parseJson clear linesEntities; after a full page, parseJson moves these values
     * forward.
     */
    private String firstid = "0";
    private String lastid = "0";
    private String querytype = "02";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initData runs after the layout is set because it immediately uses views from that
        // layout.
        setContentView(R.layout.public_list);
        initData();
    }

    private void initData() {
        tvTitle.setText("历史账单");
        initPullListview();
        initxhLoadView();
        hisBillAdapter = new HisBillAdapter();
        listView.setAdapter(hisBillAdapter);
        // Clicking a row passes that row's sysserial, under the key "type", to jumpTo with
        // BillDetailActivity.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("type", linesEntities.get(position).getSysserial());
                jumpTo(BillDetailActivity.class, bundle);
            }
        });


        firstid = "0";
        lastid = "0";
        querytype = "02";
        getDatas();

    }

    /**
     * Sets the overlay's texts and icons for each state. Its retry listener resets the cursor and
     * fetches from the first page, the same as pull-to-refresh.
     */
    private void initxhLoadView() {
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
                        firstid = "0";
                        lastid = "0";
                        querytype = "02";
                        getDatas();
                    }
                })
                .build();

    }


    /**
     * Maps a state word to an overlay state by substring match, checked in the order loading,
     * empty, nonet, error. Any other text, such as the "success" passed by parseJson, changes
     * nothing, so the overlay is hidden separately with View.GONE.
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

    /**
     * Requests transactions for the current cursor. The tag passed to postNetwork is matched in
     * parseJson to pick out this reply, and P1 is the same 10 that parseJson compares the page
     * length with.
     */
    private void getDatas() {
        RequestParams params = new RequestParams();
        params.put("source", "1");
        params.put("code", "2027");
        params.put("P1", "10");
        params.put("firstId", "" + firstid);
        params.put("lastId", "" + lastid);
        params.put("queryType", "" + querytype);
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2027");

    }


    /**
     * The refresh spinner is stopped before the tag check, so it stops on any reply; only the
     * reply carrying the 2027 tag updates the list.
     */
    @Override
    public void parseJson(int code, JSONObject respanse, String tag, int pos, Object data) throws JSONException {
        StatesXhLoad("success");
        pullToRefresh.setRefreshing(false);
        if (tag.equals(ReqUrl.HOST_API_PAY + "2027")) {
            if (code == 0) {
                currentEntities.clear();
                // querytype "02" marks a reset, so earlier rows are dropped and this page replaces
                // them; with "01" the page is appended.
                if (querytype.equals("02")) {
                    linesEntities.clear();
                }
                MineWalletListEntity mineWalletListEntity = JsonParser.getEntity(respanse.toString(), MineWalletListEntity.class);


                if (mineWalletListEntity != null && mineWalletListEntity.getRespbody().getTranslist() != null) {
                    currentEntities = mineWalletListEntity.getRespbody().getTranslist();
                    linesEntities.addAll(currentEntities);
                    // A page shorter than 10 rows is treated as the last one: the scroll listener
                    // is removed and the cursor is left as it was, so no more pages load until a
                    // reset. For example, 7 rows arrive, 7 < 10, and paging stops.
                    if (currentEntities.size() < 10) {
                        listView.setOnScrollListener(null);
                    } else {
                        if (currentEntities != null) {
                            int SizeDatas = currentEntities.size();
                            // For a full page of 10 rows, firstid becomes row 0's sysserial and
                            // lastid row 9's, and querytype switches to "01" so the next page is
                            // appended instead of replacing the list.
                            firstid = currentEntities.get(0).getSysserial();
                            lastid = currentEntities.get(SizeDatas - 1).getSysserial();
                            querytype = "01";

                            listView.setOnScrollListener(onScrollListener);
                        }
                    }
                    hisBillAdapter.notifyDataSetChanged();

                    // The empty overlay appears only when no rows are loaded at all; a short later
                    // page leaves the earlier rows visible.
                    if (linesEntities.size() == 0) {
                        StatesXhLoad("empty");
                    } else {
                        lvLoading.setVisibility(View.GONE);
                    }
                } else {
                    // Reached when parsing gives no entity or the body has no transaction list.
                    StatesXhLoad("error");
                }
            } else if (code == 9) {
                // Code 9 with "无交易信息" ends paging, and shows the empty state when no rows are
                // loaded. Any other code 9 message is shown as a toast.
                if (!data.toString().equals("无交易信息"))
                    showButtomToast(data.toString());
                else {
                    listView.setOnScrollListener(null);
                    if (linesEntities.size() == 0) StatesXhLoad("empty");
                }
            } else {

                // A reply whose error message equals this fixed text empties the list and shows
                // the no-network state; any other failure goes to showErrorMsg.
                if (JsonUtil.getErrorMsg(respanse).equals("网络请求失败")) {
                    linesEntities.clear();
                    hisBillAdapter.notifyDataSetChanged();
                    StatesXhLoad("nonet");
                } else
                    showErrorMsg(code, respanse);
            }

        }
    }


    private void initPullListview() {
        pullToRefresh.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fetch runs after Constants.REFRESH_DELAY and resets the cursor first, so the
                // reply replaces the list; parseJson stops the spinner.
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstid = "0";
                        lastid = "0";
                        querytype = "02";
                        getDatas();
                    }
                }, Constants.REFRESH_DELAY);
            }
        });
    }

    // Loads the next page when scrolling stops near the end of the list
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        private int lastItemIndex;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads the next page only when scrolling has stopped and the last visible row is the
            // adapter's final row. Example: with 10 rows, first visible 4 and 6 visible,
            // lastItemIndex is 8, which equals 10 - 2, so getDatas runs with the cursor parseJson
            // left.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastItemIndex == hisBillAdapter.getCount() - 2) {
                getDatas();

            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Holds the index of the last visible row minus one, which is why the check above
            // compares it with getCount() - 2.
            lastItemIndex = firstVisibleItem + visibleItemCount - 1 - 1;
        }
    };


    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        // Only left_LL is handled and closes the screen; a click on right_LL matches no case.
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
        }
    }

    /**
     * Reads the enclosing activity's linesEntities live and keeps no copy, so changes to that list
     * must be followed by notifyDataSetChanged.
     */
    public class HisBillAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return linesEntities == null ? 0 : linesEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return linesEntities == null ? null : linesEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A row is inflated from item_footmark only when no recycled view is given; the
            // ViewHolder kept in the tag lets recycled rows skip the view lookups.
            if (convertView == null) {
                convertView = View.inflate(HistoryBillActivity.this, R.layout.item_footmark, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // A null name or date is shown as empty text, so a recycled row never keeps the
            // previous row's value.
            if (linesEntities.get(position).getTransname() != null)
                viewHolder.tvName.setText(linesEntities.get(position).getTransname());
            else
                viewHolder.tvName.setText("");
            if (linesEntities.get(position).getTransdate() != null)
                viewHolder.tvTime.setText(linesEntities.get(position).getTransdate());
            else
                viewHolder.tvTime.setText("");

            String str = "";
            // The amount string is divided by 100, formatted with grouping and two decimals, then
            // shown after a minus sign: "123456" becomes 1234.56 and shows as "-1,234.56". A null
            // amount shows just "-", and a non-numeric one makes Double.valueOf throw
            // NumberFormatException.
            if (linesEntities.get(position).getAmount() != null) {
                double d = Double.valueOf(linesEntities.get(position).getAmount()) / 100;
                DecimalFormat df = new DecimalFormat("#,##0.00");
                str = df.format(d);
            }
            viewHolder.tvMoney.setText("-" + str);
            return convertView;
        }

        /**
         * Holds one row's three text views, which ButterKnife binds in the constructor from the
         * row's view.
         */
        class ViewHolder {
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_money)
            TextView tvMoney;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
