/*
 * Shows the home page: a ListView whose header holds up to three property contacts and whose rows
 * show at most three headline items, with a state overlay and pull-to-refresh on top. Every
 * refresh path (onResume, the pull gesture and the overlay's retry) requests ReqUrl.home.
 * parseJson then handles the reply: it stops the spinners, then fills the rows through
 * linesEntities and the header through setHeadviewDatas, or switches the overlay to empty or
 * no-network. The adapter reads the fragment's linesEntities field on every call, so rows change
 * by replacing or clearing that list and then calling notifyDataSetChanged. parseJson relies on
 * the header holder and the adapter that initWidget creates.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.MainManagementEntity;
import com.gartezo.communityProperty.model.PersonInfoEntity;
import com.gartezo.communityProperty.ui.activity.CommunityAnnouncementActivity;
import com.gartezo.communityProperty.ui.activity.MineCommunityActivity;
import com.gartezo.communityProperty.ui.activity.WebViewActivity;
import com.gartezo.communityProperty.ui.base.BaseFragment;
import com.gartezo.communityProperty.ui.easeuichat.activity.ChatActivity;
import com.gartezo.communityProperty.ui.utils.Constants;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.yalantis.phoenix.PullToRefreshView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainManagementFragment extends BaseFragment {
    /**
     * These views are package-private so the binder class can assign them directly.
     */
    @Bind(R.id.pull_to_refresh)
    PullToRefreshView pullToRefresh;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.lv_loading)
    XHLoadingView lvLoading;
    @Bind(R.id.ll_null_view)
    LinearLayout llNullView;
    /**
     * Backing list for the adapter. It starts empty, so getCount returns 0 before the first reply,
     * and setViewDatas swaps it for the parsed list.
     */
    private List<MainManagementEntity.LinesEntity> linesEntities = new ArrayList<>();
    private MainManagementAdapter mainManagementAdapter;
    /**
     * Inflated once in initHeadview and kept as the list header. Every later reply writes into it
     * through viewHolderHead.
     */
    private View headview;
    private ViewHolderHead viewHolderHead;
    private MainManagementEntity mainManagementEntity;

    @Override
    public int getViewId() {
        return R.layout.main_management;
    }

    @Override
    public void initWidget(View parentView) {
        findView(parentView);


        initPullListview();

        initHeadview();

        initxhLoadView();
    }

    /**
     * 初始化自定义的xhl加载view
     */
    private void initxhLoadView() {
        // Sets the overlay's text, icon and button for each state. The empty state has its button
        // switched off, and the retry button of the error and no-network states re-requests the
        // home data.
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
                        // Same request as onResume and pull-to-refresh, so the reply reaches the
                        // ReqUrl.home branch of parseJson.
                        getNetwork(ReqUrl.home, ReqUrl.home);
                    }
                }).build();
    }


    /**
     * 根据不同情况，状态给界面
     * 加载中 loading
     * 空   empty
     * 没网   nonet
     * 网络错误 error
     */
    private void StatesXhLoad(String mLoadState) {
        // Keywords are matched with contains and tried in this order, so a string holding several
        // keywords takes the first one. A string matching none, such as the "success" passed by
        // parseJson, changes neither the visibility nor the state.
        if (mLoadState.contains("loading")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_LOADING);
        } else {
            if (mLoadState.contains("empty")) {
                lvLoading.setVisibility(View.VISIBLE);
                lvLoading.setState(LoadingState.STATE_EMPTY);
            } else {
                if (mLoadState.contains("nonet")) {
                    lvLoading.setVisibility(View.VISIBLE);
                    lvLoading.setState(LoadingState.STATE_NO_NET);
                } else {
                    if (mLoadState.contains("error")) {
                        lvLoading.setVisibility(View.VISIBLE);
                        lvLoading.setState(LoadingState.STATE_ERROR);
                    }
                }
            }
        }


    }


    /**
     * 初始化头部文件
     */
    private void initHeadview() {
        // Inflated with no parent; initHeadview creates exactly one header per initWidget call.
        headview = View.inflate(getActivity(), R.layout.main_management_head, null);
        viewHolderHead = new ViewHolderHead(headview);
        // The header is added before setAdapter below, which is the order ListView requires for
        // header views on older platform versions.
        listView.addHeaderView(headview);
        viewHolderHead.tvTitle.setText("邻见邻爱");
        mainManagementAdapter = new MainManagementAdapter();
        listView.setAdapter(mainManagementAdapter);


        viewHolderHead.tvMineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(MineCommunityActivity.class);
            }
        });
        viewHolderHead.tvCommunityMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(CommunityAnnouncementActivity.class);
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests the home data on every resume, not only the first time, so returning from
        // another screen reloads it.
        getNetwork(ReqUrl.home, ReqUrl.home);
    }


    private void initPullListview() {
        pullToRefresh.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is posted only after Constants.REFRESH_DELAY. The spinner keeps
                // turning until parseJson calls setRefreshing(false).
                pullToRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getNetwork(ReqUrl.home, ReqUrl.home);

                    }
                }, Constants.REFRESH_DELAY);
            }
        });
    }

    @Override
    public void parseJson(int code, JSONObject response, String tag, int pos, Object data) throws JSONException {
        // The dialog and the refresh spinner are stopped for every response, success or failure,
        // before the tag is checked.
        CloseLoadingDialog();
        // "success" matches none of StatesXhLoad's keywords, so the overlay is left as it was;
        // setViewDatas decides later whether to hide it.
        StatesXhLoad("success");
        pullToRefresh.setRefreshing(false);

        // Replies with any other tag get only the cleanup above.
        if (tag.equals(ReqUrl.home)) {
            // Only code 0 takes the data path; any other code goes to the error handling below.
            if (code == 0) {
                mainManagementEntity = null;
                mainManagementEntity = JsonUtil.parseObject(response, MainManagementEntity.class);
                // A null parse result is treated as an empty reply: the contacts block is hidden
                // and the overlay shows the empty state.
                if (mainManagementEntity != null) {
                    setViewDatas(mainManagementEntity);
                } else {
                    GonellCommunity();
                    StatesXhLoad("empty");
                }
            } else {
                // Only this exact message counts as no network. In that case the rows are cleared
                // and the header contacts hidden, so no earlier data stays under the overlay. Any
                // other error leaves the previous rows and header in place and only reports the
                // error.
                if (JsonUtil.getErrorMsg(response).equals("网络请求失败")) {
                    linesEntities.clear();
                    mainManagementAdapter.notifyDataSetChanged();
                    GonellCommunity();
                    StatesXhLoad("nonet");
                } else {
                    showErrorMsg(code, response);
                }
            }
        }
    }

    /**
     * Hides the whole contacts block and both divider lines; setHeadviewDatas shows them again.
     */
    private void GonellCommunity() {
        viewHolderHead.llCommunity.setVisibility(View.GONE);
        viewHolderHead.line1.setVisibility(View.GONE);
        viewHolderHead.line2.setVisibility(View.GONE);
    }

    private void setViewDatas(final MainManagementEntity entity) {
        // If both lists are missing or empty, the overlay shows the empty state; any content hides
        // the overlay. The method goes on either way, so an empty but non-null lines list still
        // replaces the old rows.
        if ((entity.getLines() == null || entity.getLines().size() == 0)
                && (entity.getPois() == null || entity.getPois().size() == 0)) {
            StatesXhLoad("empty");
        } else {
            lvLoading.setVisibility(View.GONE);
        }

        if (entity.getLines() != null) {
            // Assigning the new list and then calling notifyDataSetChanged is enough, because the
            // adapter reads this field on each call. A null lines list skips this block and keeps
            // the previous rows.
            linesEntities = entity.getLines();
            mainManagementAdapter.notifyDataSetChanged();

            // Registered again on every reply. The listener reads linesEntities only when tapped,
            // so it always indexes the current list.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.putExtra("type", Constants.TYPE_HEADLINE);
                    // position 0 is the header view
                    if (position - 1 >= 0) {
                        // Row positions are shifted by one for the header: tapping the first row
                        // gives position 1, which reads linesEntities.get(0).
                        intent.putExtra("title", linesEntities.get(position - 1).getTitle());
                        intent.putExtra("tid", linesEntities.get(position - 1).getHeadlineId());
                        intent.setClass(getActivity(), WebViewActivity.class);
                        startActivity(intent);
                    }

                }
            });
        }

        // A null pois list hides the contacts block here; an empty list is handled inside
        // setHeadviewDatas.
        if (entity.getPois() != null) {
            setHeadviewDatas(entity.getPois());
        } else {
            GonellCommunity();
        }


    }

    private void setHeadviewDatas(final List<MainManagementEntity.PoisEntity> pois) {
        // Made visible again because an earlier empty or failed reply may have hidden these views.
        viewHolderHead.llCommunity.setVisibility(View.VISIBLE);
        viewHolderHead.line1.setVisibility(View.VISIBLE);
        viewHolderHead.line2.setVisibility(View.VISIBLE);

        // Unused slots are set to INVISIBLE, not GONE, so they keep their space and the filled
        // slots stay in place. A list longer than 3 fills the three slots with its first three.
        if (pois.size() == 1) {
            viewHolderHead.llCommunity1.setVisibility(View.VISIBLE);
            viewHolderHead.llCommunity2.setVisibility(View.INVISIBLE);
            viewHolderHead.llCommunity3.setVisibility(View.INVISIBLE);
            setHeadviewOne(pois.get(0));
        } else if (pois.size() == 2) {
            viewHolderHead.llCommunity1.setVisibility(View.VISIBLE);
            viewHolderHead.llCommunity2.setVisibility(View.VISIBLE);
            viewHolderHead.llCommunity3.setVisibility(View.INVISIBLE);
            setHeadviewOne(pois.get(0));
            setHeadviewTwo(pois.get(1));
        } else if (pois.size() >= 3) {
            viewHolderHead.llCommunity1.setVisibility(View.VISIBLE);
            viewHolderHead.llCommunity2.setVisibility(View.VISIBLE);
            viewHolderHead.llCommunity3.setVisibility(View.VISIBLE);
            setHeadviewOne(pois.get(0));
            setHeadviewTwo(pois.get(1));
            setHeadviewThree(pois.get(2));
        } else if (pois.size() == 0) {
            GonellCommunity();
        }

    }

    /**
     * 跟第一个物业联系
     */
    private void setHeadviewOne(final MainManagementEntity.PoisEntity poi) {

        // Concatenating with an empty string turns each value, whatever its type, into text; a
        // null getter result becomes the text null.
        viewHolderHead.tvCommunityTitle1.setText(poi.getTitle() + "");
        viewHolderHead.tvCommunityName1.setText(poi.getName() + "");
        viewHolderHead.tvCommunityPhone1.setText(poi.getTel() + "");

        // Replaces the listener from any earlier reply, so slot 1 always opens a chat with the
        // current first contact.
        viewHolderHead.llCommunity1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the self-chat check, so the contact's id, avatar and title are
                // passed on even when the chat is refused.
                beforeChatSaveUser(poi.getCuserId() + "", poi.getLavatar(), poi.getTitle());

                String username = poi.getCuserId() + "";
                String nick = poi.getTitle();
                PersonInfoEntity personInfoEntity = mUserInfoCache.getUseridLavatarNick();
                // The contact's user id, as a string, is compared with mineUserid. A match shows a
                // toast instead of opening a chat.
                if (username.equals(mineUserid)) {
                    showButtomToast("不可以和自己聊天哦！");
                } else {
                    // ChatActivity receives the contact id as userId, the contact's title as nick,
                    // and the cached user info as mineinfo.
                    startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", username).putExtra("nick", nick).putExtra("mineinfo", personInfoEntity));
                }
            }
        });
    }

    /**
     * 跟第二个物业联系
     */
    private void setHeadviewTwo(final MainManagementEntity.PoisEntity poi) {
        viewHolderHead.tvCommunityTitle2.setText(poi.getTitle() + "");
        viewHolderHead.tvCommunityName2.setText(poi.getName() + "");
        viewHolderHead.tvCommunityPhone2.setText(poi.getTel() + "");

        // Same steps as slot 1 (save the contact, check for self, open the chat), using the second
        // contact.
        viewHolderHead.llCommunity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beforeChatSaveUser(poi.getCuserId() + "", poi.getLavatar(), poi.getTitle());

                String username = poi.getCuserId() + "";
                String nick = poi.getTitle();
                PersonInfoEntity personInfoEntity = mUserInfoCache.getUseridLavatarNick();

                if (username.equals(mineUserid)) {
                    showButtomToast("不可以和自己聊天哦！");
                } else {
                    startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", username).putExtra("nick", nick).putExtra("mineinfo", personInfoEntity));
                }
            }
        });

    }

    /**
     * 跟第三个物业联系
     */
    private void setHeadviewThree(final MainManagementEntity.PoisEntity poi) {
        viewHolderHead.tvCommunityTitle3.setText(poi.getTitle() + "");
        viewHolderHead.tvCommunityName3.setText(poi.getName() + "");
        viewHolderHead.tvCommunityPhone3.setText(poi.getTel() + "");

        // Same steps as slot 1, using the third contact; this listener also replaces the previous
        // one on each reply.
        viewHolderHead.llCommunity3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beforeChatSaveUser(poi.getCuserId() + "", poi.getLavatar(), poi.getTitle());

                String username = poi.getCuserId() + "";
                String nick = poi.getTitle();
                PersonInfoEntity personInfoEntity = mUserInfoCache.getUseridLavatarNick();

                if (username.equals(mineUserid)) {
                    showButtomToast("不可以和自己聊天哦！");
                } else {
                    startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", username).putExtra("nick", nick).putExtra("mineinfo", personInfoEntity));
                }

            }
        });


    }

    /**
     * Holder for the header's views, filled by ButterKnife.bind in the constructor. Its fields are
     * package-private because the binder class writes them directly.
     */
    class ViewHolderHead {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_mine_more)
        TextView tvMineMore;
        @Bind(R.id.line_1)
        View line1;
        @Bind(R.id.tv_community_title1)
        TextView tvCommunityTitle1;
        @Bind(R.id.tv_community_name1)
        TextView tvCommunityName1;
        @Bind(R.id.tv_community_phone1)
        TextView tvCommunityPhone1;

        @Bind(R.id.tv_community_title2)
        TextView tvCommunityTitle2;
        @Bind(R.id.tv_community_name2)
        TextView tvCommunityName2;
        @Bind(R.id.tv_community_phone2)
        TextView tvCommunityPhone2;
        @Bind(R.id.tv_community_title3)
        TextView tvCommunityTitle3;
        @Bind(R.id.tv_community_name3)
        TextView tvCommunityName3;
        @Bind(R.id.tv_community_phone3)
        TextView tvCommunityPhone3;
        @Bind(R.id.ll_community)
        LinearLayout llCommunity;

        @Bind(R.id.ll_community1)
        LinearLayout llCommunity1;
        @Bind(R.id.ll_community2)
        LinearLayout llCommunity2;
        @Bind(R.id.ll_community3)
        LinearLayout llCommunity3;
        @Bind(R.id.line_2)
        View line2;
        @Bind(R.id.tv_community_more)
        TextView tvCommunityMore;

        ViewHolderHead(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public class MainManagementAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return linesEntities.size() <= 3 ? linesEntities.size() : 3;
        }

        @Override
        public Object getItem(int position) {
            // Indexes the full list with no cap; positions below getCount always stay in range.
            return linesEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position itself, not an id taken from the data.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            MainManagementEntity.LinesEntity linesEntity = linesEntities.get(position);
            // A recycled row carries its holder in the tag. AutoUtils.autoSize runs only on newly
            // inflated rows, so each view is scaled once.
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.main_management_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Text is set on every call, for new and recycled rows alike, so a reused row never
            // keeps the previous item's text.
            holder.tvTitle.setText(linesEntity.getTitle());
            holder.tvContent.setText(linesEntity.getSummary());
            return convertView;
        }

        /**
         * Row holder filled by ButterKnife in its constructor; the binder class assigns its
         * package-private fields.
         */
        class ViewHolder {
            @Bind(R.id.tv_delete)
            TextView tvDelete;
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.tv_content)
            TextView tvContent;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
