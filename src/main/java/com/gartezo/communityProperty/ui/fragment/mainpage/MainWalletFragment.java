package com.gartezo.communityProperty.ui.fragment.mainpage;

import a.does.not.Exists2;

import android.content.Intent;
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
import com.gartezo.communityProperty.httpUtils.JsonParser;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.MainWalletEntity;
import com.gartezo.communityProperty.ui.activity.BankActivity;
import com.gartezo.communityProperty.ui.activity.HistoryBillActivity;
import com.gartezo.communityProperty.ui.activity.SetPayPwActivity;
import com.gartezo.communityProperty.ui.activity.WebViewActivity;
import com.gartezo.communityProperty.ui.activity.WithdrawalActivity;
import com.gartezo.communityProperty.ui.base.BaseFragment;
import com.gartezo.communityProperty.ui.utils.Constants;
import com.loopj.android.http.RequestParams;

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

    static {
        fixHelper.fixfunchotfix(new int[]{4048, 4049, 4050, 4051, 4052, 4053, 4054});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public int getViewId() {
        return R.layout.main_wallet;
    }

    @Override
    public void initWidget(View root) {
        findView(root);
        initData();
    }

    private void initData() {
        tvTitle.setText("我的钱包");
        leftLL.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again on each resume, so a withdrawal made meanwhile shows in the balance.
        getMyMoney();
    }

    private void getMyMoney() {
        RequestParams params = new RequestParams();
        params.put("source", "1");
        params.put("code", "2001");
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2001");
    }

    @Override
    public void parseJson(int code, JSONObject jsonObject, String tag, int pos, Object data) throws JSONException {
        if (tag.equals(ReqUrl.HOST_API_PAY + "2001")) {
            if (code == 0) {
                MainWalletEntity mainWalletEntity = JsonParser.getEntity(jsonObject.toString(), MainWalletEntity.class);
                if (mainWalletEntity != null && mainWalletEntity.getRespbody() != null
                        && mainWalletEntity.getRespbody().getAccountinfo() != null) {
                    // WithdrawalActivity reads the available balance from this cached account.
                    mUserInfoCache.setAccountinfoBean(mainWalletEntity.getRespbody().getAccountinfo());
                    tvBalance.setText(mainWalletEntity.getRespbody().getAccountinfo().getAccbal());
                }
            } else if (code == 9) {
                showButtomToast(data.toString());
            } else {
                showErrorMsg(code, jsonObject);
            }
        }
    }

    @OnClick({R.id.tv_withdrawal, R.id.tv_recharge, R.id.tv_bill,
            R.id.tv_bank, R.id.tv_payset, R.id.tv1})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        switch (view.getId()) {
            case R.id.tv_withdrawal:  //提现
                if (mUserInfoCache.getAccountinfoBean() == null) {
                    showButtomToast("获取余额失败，请稍后重试");
                    getMyMoney();
                    return;
                }
                jump(WithdrawalActivity.class);
                break;
            case R.id.tv_recharge:  //充值
                intent.putExtra("type", Constants.TYPE_KJZF);
                startActivity(intent);
                break;
            case R.id.tv1:  //零钱说明
                intent.putExtra("type", Constants.TYPE_WITHDRAWALS);
                startActivity(intent);
                break;
            case R.id.tv_bill:  //历史账单
                jump(HistoryBillActivity.class);
                break;
            case R.id.tv_bank:  //银行卡
                jump(BankActivity.class);
                break;
            case R.id.tv_payset:  //支付密码
                jump(SetPayPwActivity.class);
                break;
        }
    }

}
