package com.gartezo.communityProperty.ui.fragment.mainpage;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MainWalletFragment extends BaseFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.left_LL)
    LinearLayout leftLL;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.right_LL)
    LinearLayout rightLL;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @Bind(R.id.tv_recharge)
    TextView tvRecharge;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv_bill)
    TextView tvBill;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.tv_payset)
    TextView tvPayset;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;

    // method bodies are supplied at runtime by the hot-fix framework
    static {
        fixHelper.fixfunchotfix(new int[]{4048, 4049, 4050, 4051, 4052, 4053, 4054});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native int getViewId();

    @Override
    public native void initWidget(View root);

    private native void initData();

    @Override
    public native void onResume();

    private native void getMyMoney();

    @Override
    public native void parseJson(int code, JSONObject jsonObject, String json, int position, Object obj) throws JSONException;

    @OnClick({R.id.tv_withdrawal, R.id.tv_recharge, R.id.tv_bill,
            R.id.tv_bank, R.id.tv_payset, R.id.tv1})
    public native void onViewClicked(View view);

}
