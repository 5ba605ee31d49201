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
import com.gartezo.communityProperty.model.MineBankListEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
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
     * The refresh runnable in BankActivity$5$1 resets these three fields to these same values
     * before getDatas. A pull-to-refresh therefore repeats the first load. They are
     * package-visible so that runnable can write them directly.
     */
    String firstid = "0";
    String lastid = "0";
    String querytype = "02";

    private BankAdapter bankAdapter;//适配器
    /**
     * The adapter's data list. access$200 hands out this same instance, so callers change the list
     * shown by the adapter.
     */
    private List<MineBankListEntity.RespbodyBean.CardlistBean> linesEntities = new ArrayList<>();
    private boolean updown = false;
    private String select = "";
    /**
     * Row chosen for deletion. Other classes write it through access$002 and read it through
     * access$000.
     */
    private int deletePos = 0;
    private AlertDialog deleteDiaglog = null;

    // Method bodies are supplied at runtime by the hotfix loader
    static {
        // This runs once, when the class is initialized, so it happens before any of the native
        // methods below can be called.
        fixHelper.fixfunchotfix(new int[]{213, 214, 215, 216, 217, 218, 219, 220, 221, 222, 223});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These static access$ methods are the only routes other classes have to the private members.
     * If a private field or method is renamed, its bridge must change with it.
     */
    static int access$000(BankActivity activity) {
        return activity.deletePos;
    }

    /**
     * Returns the stored position so a caller can assign and use it in one expression.
     */
    static int access$002(BankActivity activity, int position) {
        activity.deletePos = position;
        return position;
    }

    static void access$100(BankActivity activity) {
        activity.showDeleteDialog();
    }

    static List access$200(BankActivity activity) {
        return activity.linesEntities;
    }

    /**
     * Passes sysdate to deleteItem unchanged.
     */
    static void access$700(BankActivity activity, String sysdate) {
        activity.deleteItem(sysdate);
    }

    static boolean access$800(BankActivity activity) {
        return activity.updown;
    }

    @Override
    protected native void initView(Bundle savedInstanceState);

    private native void initData();

    @Override
    protected native void onResume();

    final native void getDatas();

    @Override
    public native void parseJson(int code, JSONObject respanse, String tag, int pos, Object data) throws JSONException;

    /**
     * 加载动画
     */
    private native void initxhLoadView();

    private native void StatesXhLoad(String states);

    private native void initPullListview();

    @OnClick({R.id.left_LL, R.id.right_LL})
    public native void onViewClicked(View view);

    /**
     * A non-static inner class, so every adapter instance keeps a reference to its activity.
     */
    public class BankAdapter extends BaseAdapter {

        static {
            fixHelper.fixfunchotfix(new int[]{116, 117, 118, 119});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        @Override
        public native int getCount();

        @Override
        public native Object getItem(int position);

        @Override
        public native long getItemId(int position);

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * One holder per row view. The constructor binds its three text views immediately.
         */
        class ViewHolder {
            @Bind(R.id.tv_bank_name)
            TextView tvBankName;
            @Bind(R.id.tv_bank_type)
            TextView tvBankType;
            @Bind(R.id.tv_bank_num)
            TextView tvBankNum;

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
    private native void showDeleteDialog();

    private native void deleteItem(String sysdate);
}
