/*
 * Shows the user's bank cards in a paged, pull-to-refresh list. A long press starts deleting a
 * card, and when the screen is opened with the "Select" extra, a tap returns the card to the
 * caller. Loading goes through getDatas, which posts request 2006 with the paging fields firstid,
 * lastid and querytype. parseJson receives every response: it clears the list on a first-page
 * query ("02") and appends on a follow-on query ("01"). The adapter asks for the next page when it
 * draws the last row of a full page, while onResume, pull-to-refresh, retry and a successful
 * delete (2007) all reset paging to the first page and reload.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.JsonParser;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.MineBankListEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.DialogFactory;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.widget.xhloading.LoadingState;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.loopj.android.http.RequestParams;
import com.yalantis.phoenix.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的 银行卡信息
 */
public class BankActivity extends BaseActivity {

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
     * BankRefreshRunnable resets these three fields to these same values before getDatas. A
     * pull-to-refresh therefore repeats the first load. They are package-visible so that runnable
     * can write them directly.
     */
    String firstid = "0";
    String lastid = "0";
    String querytype = "02";

    private BankAdapter bankAdapter;//适配器
    /**
     * The adapter's data list. getLinesEntities hands out this same instance, so callers change the
     * list shown by the adapter.
     */
    private List<MineBankListEntity.RespbodyBean.CardlistBean> linesEntities = new ArrayList<>();
    /**
     * Set by parseJson from the size of each 2006 page and cleared by getView just before it
     * requests the next page, which keeps a redrawn last row from sending the same request twice.
     */
    private boolean updown = false;
    /**
     * Empty unless the intent carried a "Select" extra; its value picks the title and decides
     * whether BankItemClickListener returns a tapped card.
     */
    private String select = "";
    /**
     * Row chosen for deletion. Other classes write it through setDeletePos and read it through
     * getDeletePos.
     */
    private int deletePos = 0;
    /**
     * Holds whatever DialogFactory returns in showDeleteDialog; each call replaces the previous
     * reference.
     */
    private AlertDialog deleteDiaglog = null;

    static {
        fixHelper.fixfunchotfix(new int[]{213, 214, 215, 216, 217, 218, 219, 220, 221, 222, 223});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These static methods are the only routes the listeners beside this class have to its private
     * members. If a private field or method is renamed, its route must change with it.
     */
    static int getDeletePos(BankActivity activity) {
        return activity.deletePos;
    }

    static int setDeletePos(BankActivity activity, int position) {
        activity.deletePos = position;
        return position;
    }

    static void showDeleteDialog(BankActivity activity) {
        activity.showDeleteDialog();
    }

    static List<MineBankListEntity.RespbodyBean.CardlistBean> getLinesEntities(BankActivity activity) {
        return activity.linesEntities;
    }

    static void deleteItem(BankActivity activity, String sysdate) {
        activity.deleteItem(sysdate);
    }

    static boolean isUpdown(BankActivity activity) {
        return activity.updown;
    }

    static String getSelect(BankActivity activity) {
        return activity.select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initData writes to tvTitle, tvRight, listView and the other bound fields, so they must
        // be bound once setContentView has run; calling initData before that would hit null
        // fields.
        setContentView(R.layout.activity_bank);
        initData();
    }

    private void initData() {
        // Opened from WithdrawalActivity with the "Select" extra, a tap returns the card.
        select = getIntent().getStringExtra("Select") == null ? "" : getIntent().getStringExtra("Select");
        // Any value other than exactly "Select", including the empty default, counts as the plain
        // card list.
        tvTitle.setText(select.equals("Select") ? "选择银行卡" : "我的银行卡");
        tvRight.setText("添加");
        initPullListview();
        initxhLoadView();
        // The adapter reads linesEntities directly, so the cards parseJson adds later appear once
        // notifyDataSetChanged runs.
        bankAdapter = new BankAdapter();
        listView.setAdapter(bankAdapter);
        // A long press leads to the delete dialog and a plain tap to returning the card in select
        // mode; both listeners keep a reference to this activity.
        listView.setOnItemLongClickListener(new BankItemLongClickListener(this));
        listView.setOnItemClickListener(new BankItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded from the first page on each resume, so a card added meanwhile shows.
        firstid = "0";
        lastid = "0";
        querytype = "02";
        getDatas();
    }

    /**
     * Posts the card-list query; the tag HOST_API_PAY + "2006" is what parseJson matches to route
     * the reply. With firstid and lastid "0" and querytype "02" it asks for the first page; after
     * a full page, parseJson sets them to the sysdate of the page's first and last card and to
     * "01".
     */
    final void getDatas() {
        RequestParams params = new RequestParams();
        params.put("source", "1");
        params.put("code", "2006");
        // P1 "10" is the same count that parseJson compares a page's size against to decide
        // whether more may follow.
        params.put("P1", "10");
        params.put("firstId", "" + firstid);
        params.put("lastId", "" + lastid);
        params.put("queryType", "" + querytype);
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2006");
    }

    @Override
    public void parseJson(int code, JSONObject respanse, String tag, int pos, Object data) throws JSONException {
        // Every response, whatever its tag or code, first closes the loading dialog, hides the
        // loading view and ends a running pull-to-refresh; the branches below may then show an
        // empty, error or no-net state again.
        CloseLoadingDialog();
        StatesXhLoad("success");
        pullToRefresh.setRefreshing(false);
        if (tag.equals(ReqUrl.HOST_API_PAY + "2006")) {
            if (code == 0) {
                // Only a first-page query replaces the list; a follow-on page ("01") is appended
                // to the cards already shown.
                if (querytype.equals("02")) {
                    linesEntities.clear();
                }
                MineBankListEntity mineBankListEntity = (MineBankListEntity) JsonParser.getEntity(respanse.toString(), MineBankListEntity.class);
                // A null entity or a null card list shows the error state instead of the empty
                // one.
                if (mineBankListEntity != null && mineBankListEntity.getRespbody().getCardlist() != null) {
                    List<MineBankListEntity.RespbodyBean.CardlistBean> currentEntities = mineBankListEntity.getRespbody().getCardlist();
                    linesEntities.addAll(currentEntities);
                    // A full page means more may follow: the adapter asks for the page after the
                    // last card once its row is shown.
                    updown = currentEntities.size() >= 10;
                    if (updown) {
                        // Worked example: a page of 10 cards sets updown true, firstid to card 0's
                        // sysdate, lastid to card 9's and querytype to "01", so the next getDatas
                        // fetches the following page and appends it. A page of 7 leaves updown
                        // false and the paging fields unchanged.
                        firstid = currentEntities.get(0).getSysdate();
                        lastid = currentEntities.get(currentEntities.size() - 1).getSysdate();
                        querytype = "01";
                    }
                    bankAdapter.notifyDataSetChanged();
                    // Emptiness is judged on the whole list, so an empty follow-on page after
                    // earlier cards does not bring up the empty view.
                    if (linesEntities.size() == 0) {
                        StatesXhLoad("empty");
                    }
                } else {
                    StatesXhLoad("error");
                }
            } else if (code == 9) {
                showButtomToast(data.toString());
            } else {
                // The network-failure message clears the list and shows the no-net view, from
                // which a retry reloads the first page; any other failure goes to showErrorMsg.
                if (JsonUtil.getErrorMsg(respanse).equals("网络请求失败")) {
                    linesEntities.clear();
                    bankAdapter.notifyDataSetChanged();
                    StatesXhLoad("nonet");
                } else
                    showErrorMsg(code, respanse);
            }
        } else if (tag.equals(ReqUrl.HOST_API_PAY + "2007")) {
            if (code == 0) {
                // A successful delete shows the server's respdesc and reloads from the first page,
                // so the list reflects the server's state after the delete.
                showButtomToast(respanse.optString("respdesc"));
                firstid = "0";
                lastid = "0";
                querytype = "02";
                getDatas();
            } else if (code == 9) {
                showButtomToast(data.toString());
            } else {
                showErrorMsg(code, respanse);
            }
        }
    }

    /**
     * 加载动画
     */
    private void initxhLoadView() {
        // The empty view's button is disabled, while the error and no-net views get button texts;
        // retries go to BankRetryListener, which reloads the first page.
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
                .withOnRetryListener(new BankRetryListener(this))
                .build();
    }

    /**
     * "success" hides the loading view, so a list that was empty shows its cards once some come.
     */
    private void StatesXhLoad(String states) {
        // Keywords are matched with contains in this order, so a string holding two of them takes
        // the first branch; a string with none of the four hides the view.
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
        } else {
            lvLoading.setVisibility(View.GONE);
        }
    }

    private void initPullListview() {
        // A pull goes through BankRefreshListener, whose BankRefreshRunnable resets paging and
        // calls getDatas.
        pullToRefresh.setOnRefreshListener(new BankRefreshListener(this));
    }

    /**
     * The generated binder routes taps on both left_LL and right_LL here; the id switch tells them
     * apart, and any other id does nothing.
     */
    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.right_LL:  //添加银行卡
                jumpTo(AddBankActivity.class);
                break;
        }
    }

    /**
     * Adapter over the activity's linesEntities. As an inner class it reads the list and updown of
     * the enclosing activity and calls its getDatas directly.
     */
    public class BankAdapter extends BaseAdapter {

        static {
            fixHelper.fixfunchotfix(new int[]{116, 117, 118, 119});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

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
            // Ids are positions, so they change whenever the list is cleared or reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are inflated once and then reused: the ViewHolder made at inflation is kept in
            // the view's tag and read back for recycled views, so binding runs only for new rows.
            if (convertView == null) {
                convertView = View.inflate(BankActivity.this, R.layout.bank_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            MineBankListEntity.RespbodyBean.CardlistBean card = linesEntities.get(position);
            // Null fields from the server show as empty text rather than "null".
            viewHolder.tvBankName.setText(card.getBankname() == null ? "" : card.getBankname());
            viewHolder.tvBankType.setText(card.getCardtype() == null ? "" : card.getCardtype());
            // accno examples: "9876543210" keeps "3210"; a two-character "12" gives Math.max(0,
            // -2) = 0 and keeps all of it; null becomes "" and leaves only the stars.
            String accno = card.getAccno() == null ? "" : card.getAccno();
            // Only the last four digits are shown, e.g. "**** **** **** 2334".
            viewHolder.tvBankNum.setText("**** **** **** " + accno.substring(Math.max(0, accno.length() - 4)));
            // The last row of a full page asks for the next page, once.
            if (updown && position == linesEntities.size() - 1) {
                // The flag is cleared before the request, so a redraw of this row while the
                // request is out sends nothing more; parseJson sets it again from the next page's
                // size.
                updown = false;
                getDatas();
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_bank_name)
            TextView tvBankName;
            @Bind(R.id.tv_bank_type)
            TextView tvBankType;
            @Bind(R.id.tv_bank_num)
            TextView tvBankNum;

            /**
             * Binding in the constructor fills the three text views from this row through the
             * generated ViewHolder binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }
        }
    }

    /*
     *      删除对话框
     * */
    private void showDeleteDialog() {
        // The dialog gets a BankDeleteListener holding this activity; deletePos, stored by the
        // long press before this call, records which row was chosen.
        deleteDiaglog = DialogFactory.showDeleteDialog(this, new BankDeleteListener(this));
    }

    /**
     * Posts request 2007 for the card with the given sysdate and shows a loading dialog, which
     * parseJson closes when any reply arrives; on success parseJson reloads the first page.
     */
    private void deleteItem(String sysdate) {
        RequestParams params = new RequestParams();
        params.put("source", "1");
        params.put("code", "2007");
        params.put("sysdate", sysdate);
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2007");
        showLoadingDialog(this, "");
    }
}
