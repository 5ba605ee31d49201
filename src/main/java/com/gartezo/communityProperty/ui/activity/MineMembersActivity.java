/*
 * Shows a paged, searchable list of the user's members and opens a chat with the tapped one.
 * getDatas requests a page from the member-list endpoint, and the response comes back in parseJson
 * under the same tag. parseJson replaces the rows on page 1, appends them on later pages, and
 * decides whether the scroll listener may ask for the next page. Typing in the search box, pulling
 * to refresh and the retry button all restart from page 1. currentPage, nameStr, isSearch and
 * linesEntities are shared by these paths, and the adapter renders linesEntities directly.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.gartezo.communityProperty.model.MineMembersEntity;
import com.gartezo.communityProperty.model.PersonInfoEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.easeuichat.activity.ChatActivity;
import com.gartezo.communityProperty.ui.utils.Constants;
import com.gartezo.communityProperty.ui.utils.ImageLoadTool;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.yalantis.phoenix.PullToRefreshView;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的会员
 */

public class MineMembersActivity extends BaseActivity {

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
    @Bind(R.id.et_ss)
    EditText etSs;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshView pullToRefresh;
    @Bind(R.id.lv_loading)
    XHLoadingView lvLoading;
    @Bind(R.id.ll_null_view)
    LinearLayout llNullView;
    /**
     * Next page to request; parseJson advances it only after a full page arrives, and every
     * search, refresh or retry resets it to 1.
     */
    private int currentPage = 1;
    private int maxResults = 10;
    /**
     * Rows currently shown; the adapter and the item click handler both index this list by
     * position, so every change to it must be followed by notifyDataSetChanged.
     */
    private List<MineMembersEntity> linesEntities = new ArrayList<>();
    private MineMembersAdapter mineMembersAdapter;
    /**
     * Latest search text, written on every edit and read by the debounced search and by scroll
     * loads while isSearch is set.
     */
    private String nameStr = "";
    /**
     * Decides whether scroll loads pass nameStr or an empty name, so later pages stay within the
     * current search.
     */
    private boolean isSearch = false;
    /**
     * Main-thread handler, used only to post and cancel the search runnable.
     */
    private Handler handler = new Handler();
    /**
     * This is the debounced search, run 2000 ms after the last edit. Each query restarts from
     * page 1, and scroll loads keep to a non-empty one.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {

            if (!TextUtils.isEmpty(nameStr)) {
                currentPage = 1;
                isSearch = true;
                getDatas(currentPage, nameStr);
            } else {
                currentPage = 1;
                isSearch = false;
                getDatas(currentPage, "");
            }
        }

    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initData touches the bound view fields, so the layout has to be set first.
        setContentView(R.layout.mine_member);
        initData();
    }

    private void initData() {
        tvTitle.setText("我的会员");
        hideSoft();
        initPullListview();
        initxhLoadView();
        mineMembersAdapter = new MineMembersAdapter();
        listView.setAdapter(mineMembersAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes linesEntities, the same list the adapter reads, so the tapped
                // row maps to its entity; the userId becomes a string for the comparison with
                // mineUserid and for the chat's userId extra.
                String username = "" + linesEntities.get(position).getUserId();
                String nick = linesEntities.get(position).getUserName();
                String lavatar = linesEntities.get(position).getLavatar();
                beforeChatSaveUser(username, lavatar, nick);
                PersonInfoEntity personInfoEntity = mUserInfoCache.getUseridLavatarNick();
                // Tapping your own entry shows a toast instead of opening a chat with yourself.
                if (username.equals(mineUserid)) {
                    showButtomToast("不可以和自己聊天哦！");
                } else {
                    startActivity(new Intent(MineMembersActivity.this, ChatActivity.class).putExtra("userId", username)
                            .putExtra("nick", nick).putExtra("mineinfo",personInfoEntity));
                }

            }
        });
        // The first load asks for page 1 with no name filter, before the search watcher is
        // attached.
        getDatas(currentPage, "");
        etSs.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }

                nameStr = s.toString();
                // Each edit restarts the 2000 ms wait, so typing "abc" quickly posts one search
                // for "abc" rather than three.
                handler.postDelayed(delayRun, 2000);

            }
        });
    }

    /**
     * Sets the texts, icons and retry handler of the overlay that StatesXhLoad later switches
     * between states.
     */
    private void initxhLoadView() {
        lvLoading.withLoadEmptyText("\u2265\ufe4f\u2264 , 啥也木有 !")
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
                        currentPage = 1;
                        // Clearing a non-empty search box also goes through the text watcher,
                        // which queues the debounced runnable with an empty nameStr.
                        etSs.setText("");
                        getDatas(currentPage, "");
                    }
                })
                .build();
    }

    /**
     * Chooses the overlay state by substring match, tested in this order; a string matching none
     * of the keys, such as the "success" passed by parseJson, runs no branch and leaves the
     * overlay as it was.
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
     * Attached only after a page returns a full 10 rows, so scrolling to the end stops requesting
     * once a short page arrives.
     */
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

        private int lastItemIndex;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads when the list comes to rest with its final row visible: with 10 rows,
            // firstVisibleItem 4 and 6 rows visible, lastItemIndex is 8, which equals getCount() -
            // 2.
            if (scrollState == SCROLL_STATE_IDLE
                    && lastItemIndex == mineMembersAdapter.getCount() - 2) {
                if (isSearch) {

                    getDatas(currentPage, nameStr);
                } else {
                    getDatas(currentPage, "");

                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Holds the second-to-last visible position, which is why the check above compares it
            // with the count minus two.
            lastItemIndex = firstVisibleItem + visibleItemCount - 1 - 1;

        }
    };

    private void initPullListview() {
        pullToRefresh.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits Constants.REFRESH_DELAY after the pull; parseJson stops the
                // refresh animation once the response arrives.
                pullToRefresh.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        currentPage = 1;
                        etSs.setText("");
                        getDatas(currentPage, "");
                    }
                }, Constants.REFRESH_DELAY);
            }
        });
    }

    /**
     * 网络请求
     */
    private void getDatas(final int currentPage, String userName) {
        // The currentPage parameter shadows the field of the same name; parseJson reads the field,
        // not this argument, to decide whether to clear the rows.
        String url = ReqUrl.member_listByApp + "?currentPage="
                + currentPage + "&maxResults=" + 10 + "&userName=" + userName;
        // The endpoint string doubles as the request tag, which parseJson checks to route the
        // response.
        getNetwork(url, ReqUrl.member_listByApp);
        // Only first-page loads show the loading dialog, which parseJson closes; scroll loads
        // fetch without it.
        if (currentPage == 1) {
            showLoadingDialog(this, "");
        }

    }

    @Override
    public void parseJson(int code, JSONObject response, String tag, int pos,
                          Object data) throws JSONException {
        // These three steps run before the tag and code checks, so the dialog and refresh
        // animation stop for failed responses too.
        CloseLoadingDialog();
        StatesXhLoad("success");
        pullToRefresh.setRefreshing(false);
        if (tag.equals(ReqUrl.member_listByApp)) {
            if (code == 0) {
                // Page 1 replaces the rows; later pages are appended.
                if(currentPage == 1){
                    linesEntities.clear();
                }
                List<MineMembersEntity> mineMembersEntities = JsonUtil.parseArray(response, MineMembersEntity.class);

               linesEntities.addAll(mineMembersEntities);
                // A page shorter than 10 rows counts as the last one: the scroll listener is
                // removed and currentPage stays put. A full page advances currentPage and
                // reattaches the listener, so after a full page 1 the next scroll load asks for
                // page 2.
                if (mineMembersEntities.size() < 10) {
                    listView.setOnScrollListener(null);
                } else {
                    this.currentPage++;
                    listView.setOnScrollListener(onScrollListener);
                }
                mineMembersAdapter.notifyDataSetChanged();
                // The empty state shows only when nothing at all has loaded; rows hide it.
                if (linesEntities.size() == 0) {
                    StatesXhLoad("empty");

                } else {
                    lvLoading.setVisibility(View.GONE);
                }
            } else {
                // Only the error message compared here clears the rows and shows the no-network
                // overlay; any other failure keeps the current rows and is reported through
                // showErrorMsg.
                if (JsonUtil.getErrorMsg(response).equals("网络请求失败")) {
                    linesEntities.clear();
                    mineMembersAdapter.notifyDataSetChanged();
                    StatesXhLoad("nonet");
                } else {
                    showErrorMsg(code, response);
                }
            }
        }
    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.right_LL:
                break;
        }
    }

    /**
     * Reads linesEntities live, so whatever the list holds when the ListView next asks is what
     * gets drawn.
     */
    public class MineMembersAdapter extends BaseAdapter {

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
            // The position serves as the id, so a row's id changes whenever the list is reloaded
            // or reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final MineMembersEntity entity = linesEntities.get(position);
            ViewHolder holder;
            // A new row is inflated, bound and auto-sized only when no recycled view is offered;
            // recycled rows reuse the holder kept in their tag, so their scaling is not applied
            // twice.
            if (convertView == null) {
                convertView = View.inflate(MineMembersActivity.this, R.layout.mine_member_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                //布局样式和内容AutoSize
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every field is set on each call because a recycled row still shows the previous
            // member's data.
            ImageLoadTool.Picasso(MineMembersActivity.this, holder.ivHead, entity.getLavatar());
            holder.tvName.setText(""+ entity.getUserName());
            // grantId 0 gets one status background, and any other value gets the other.
            switch (entity.getGrantId()){
                case 0:
                    holder.tvStates.setBackgroundDrawable(getResources().getDrawable(R.drawable.weigoumaitaocan));
                    break;
                default:
                    holder.tvStates.setBackgroundDrawable(getResources().getDrawable(R.drawable.yigoumaitaocan));
                    break;

            }

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.iv_head)
            CircleImageView ivHead;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_states)
            TextView tvStates;

            ViewHolder(View view) {
                // Runs the generated ViewHolder binder against the row, filling the three fields
                // from the inflated view.
                ButterKnife.bind(this, view);
                if(Build.VERSION.SDK_INT<=0){
                    Exists2.class.toString();
                }
            }
        }
    }
}
