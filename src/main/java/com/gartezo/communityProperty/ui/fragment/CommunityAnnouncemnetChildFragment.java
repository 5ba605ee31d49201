/*
 * Shows one category's announcements as a paged list. initWidget reads the type and category from
 * the arguments, wires the refresh, retry and item-click listeners, and requests page 1. getDatas
 * sends each request tagged with the base URL, and parseJson takes the matching response, replaces
 * or extends linesEntities and sets the loading view's state. currentPage is shared with the
 * listener classes: refresh and retry reset it to 1, each full page advances it, and the scroll
 * listener that loads more is attached only while another page may follow.
 */
package com.gartezo.communityProperty.ui.fragment;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.CommunityAnnouncementEntity;
import com.gartezo.communityProperty.ui.base.BaseFragment;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.yalantis.phoenix.PullToRefreshView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区公告内容
 */
public class CommunityAnnouncemnetChildFragment extends BaseFragment {

    /**
     * Both values go into the arguments Bundle, which initWidget reads back; a fragment built
     * without this factory has no arguments to read there.
     */
    public static CommunityAnnouncemnetChildFragment newInstance(int type,int CategoryId) {
        CommunityAnnouncemnetChildFragment f = new CommunityAnnouncemnetChildFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putInt("CategoryId", CategoryId);
        f.setArguments(b);
        return f;
    }
    /**
     * Sets the texts, icons and buttons that lvLoading uses for its empty, error, no-network and
     * loading states; the empty state has no button, and the retry listener is RetryListener,
     * which reloads page 1.
     */
    private void initxhLoadView() {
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
                .withOnRetryListener(new RetryListener(this))
                .build();
    }

    @Bind(R.id.list_view)
    ListView listView;
    private MainManagementAdapter mainManagementAdapter;
    /**
     * Category sent with every request; set from the arguments in initWidget and read by the
     * refresh and retry listeners.
     */
    int CategoryId=0;
    /**
     * Next page to request, starting at 1. parseJson increments it after a full page, and when it
     * is 1 parseJson clears the list before adding the response.
     */
    int currentPage = 1;



    @Bind(R.id.pull_to_refresh)
    PullToRefreshView pullToRefresh;

    @Bind(R.id.lv_loading)
    XHLoadingView lvLoading;

    /**
     * Matches by substring. Any other value, such as "success", leaves the loading view as it is.
     */
    private void StatesXhLoad(String states) {
        if (states.contains("loading")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_LOADING);
        } else if (states.contains("empty")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_EMPTY);
        } else if (states.contains("nonet")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_NO_NET);
        } else if (states.contains("error")) {
            lvLoading.setVisibility(View.VISIBLE);
            lvLoading.setState(LoadingState.STATE_ERROR);
        }
    }

    @Bind(R.id.ll_null_view)
    LinearLayout llNullView;



    private int type = 0;
    /**
     * Page size sent with each request and also the threshold parseJson uses to decide whether
     * another page exists.
     */
    private int maxResults = 10;
    /**
     * Backing list for the adapter and for AnnouncementItemClickListener, which reads it by row
     * position.
     */
    List<CommunityAnnouncementEntity> linesEntities=new ArrayList<CommunityAnnouncementEntity>();



    @Override
    public void initWidget(View parentView) {
        findView(parentView);
        type = getArguments().getInt("type");
        CategoryId = getArguments().getInt("CategoryId");
        initPullListview();
        initxhLoadView();
        mainManagementAdapter = new MainManagementAdapter();
        listView.setAdapter(mainManagementAdapter);
        listView.setOnItemClickListener(new AnnouncementItemClickListener(this));
        // Requested last, after the adapter exists, because parseJson calls notifyDataSetChanged
        // on it.
        getDatas(currentPage, CategoryId);
    }

    @Override
    public int getViewId() {
        return R.layout.community_announcement_child;
    }

    @Override
    public void parseJson(int code, JSONObject response, String tag, int pos, Object data) throws JSONException {
        // These three steps run whatever the tag or code, so the dialog and the refresh spinner
        // stop even when the request failed.
        CloseLoadingDialog();
        StatesXhLoad("success");
        pullToRefresh.setRefreshing(false);
        if (tag.equals(ReqUrl.headlinesListByCategories)) {
            if (code == 0) {
                // Page 1 (first load, refresh or retry) replaces the list; later pages append to
                // it.
                if (currentPage == 1) {
                    linesEntities.clear();
                }
                List<CommunityAnnouncementEntity> entities = JsonUtil.parseArray(response, CommunityAnnouncementEntity.class);
                linesEntities.addAll(entities);
                // A short page is the last one, so load-more stops; a full page moves on.
                if (entities.size() < maxResults) {
                    listView.setOnScrollListener(null);
                } else {
                    // With maxResults 10: a first page of 10 items moves currentPage to 2 and
                    // attaches the scroll listener; a second page of 4 appends them, detaches it
                    // and leaves currentPage at 2.
                    currentPage++;
                    listView.setOnScrollListener(onScrollListener);
                }
                mainManagementAdapter.notifyDataSetChanged();
                // Tests the whole list, not this page, so an empty later page still leaves the
                // earlier items on screen.
                if (linesEntities.size() == 0) {
                    StatesXhLoad("empty");
                } else {
                    lvLoading.setVisibility(View.GONE);
                }
            } else if (JsonUtil.getErrorMsg(response).equals("网络请求失败")) {
                linesEntities.clear();
                mainManagementAdapter.notifyDataSetChanged();
                StatesXhLoad("nonet");
            } else {
                showErrorMsg(code, response);
            }
        }
    }


    private void initPullListview() {
        pullToRefresh.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Load-more trigger, set on the list only by parseJson after a full page, so it does nothing
     * before the first page arrives.
     */
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        private int lastItemIndex;//当前ListView中最后一个Item的索引

        // Requests currentPage when scrolling stops with lastItemIndex equal to count minus 2. For
        // example, 10 rows with 7 visible from row 3 give 3 + 7 - 2 = 8 = 10 - 2, so the next page
        // loads.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //当滑到底部的时候
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastItemIndex == mainManagementAdapter.getCount() - 2) {
                //加载更多功能的代码
                getDatas(currentPage,CategoryId);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Stores one less than the last visible position, so the check in onScrollStateChanged
            // holds exactly when the final row is on screen.
            lastItemIndex = firstVisibleItem + visibleItemCount - 1 - 1;
        }
    };

    /**
     * 列表数据源获取
     */
    final void getDatas(int currentPage,int CategoryId) {
        // The URL without the query is the tag that parseJson matches on.
        getNetwork(ReqUrl.headlinesListByCategories + CategoryId + "&currentPage=" + currentPage
                + "&maxResults=" + maxResults, ReqUrl.headlinesListByCategories);
        // parseJson closes this dialog when the response for the tag arrives.
        showLoadingDialog(getActivity(), "");
    }

    /**
     * Adapter over linesEntities; each item id is just its position.
     */
    public  class MainManagementAdapter extends BaseAdapter {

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            CommunityAnnouncementEntity entity = linesEntities.get(position);
            ViewHolder holder =null;
            // Rows are inflated and scaled by AutoUtils only once; recycled views reuse the
            // ViewHolder kept in their tag.
            if(convertView==null){
                convertView = View.inflate(getActivity(), R.layout.main_management_item,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvTitle.setText(entity.getTitle());
            holder.tvContent.setText(entity.getSummary());
            // INVISIBLE rather than GONE, so the row keeps the space of the delete view.
            holder.tvDelete.setVisibility(View.INVISIBLE);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                static {
                    fixHelper.fixfunchotfix(new int[]{88, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists2.class.toString();
                    }
                }

                // The delete view stays hidden in this list, so a tap has nothing to do.
                @Override
                public void onClick(View v) {
                }
            });
            return convertView;
        }
        /**
         * Holds one row's three text views, filled by ButterKnife from the row view in the
         * constructor.
         */
        class ViewHolder {
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.tv_delete)
            TextView tvDelete;
            @Bind(R.id.tv_content)
            TextView tvContent;


            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

   static {
        fixHelper.fixfunchotfix(new int[]{350, 351, 352, 353, 354, 355, 356});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
