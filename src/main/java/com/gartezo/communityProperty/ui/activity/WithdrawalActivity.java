/*
 * Lets the user withdraw account balance to a bank card. On start it shows the available balance
 * from the cached account info, and each resume fetches the fee rule (a percentage plus a base
 * value) so the fee hint can be recomputed as the amount is typed. A card is picked in
 * BankActivity and comes back through onActivityResult into bankdatas. Submitting checks card and
 * amount, asks for the payment password in a dialog and posts the encoded password with the
 * amount. Both network replies arrive in parseJson, told apart by their tag.
 */
package com.gartezo.communityProperty.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.JsonParser;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.MineBankListEntity;
import com.gartezo.communityProperty.model.TxHlentity;
import com.gartezo.communityProperty.model.WithdrawalsEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.Crypt;
import com.gartezo.communityProperty.ui.utils.DateUtils;
import com.gartezo.communityProperty.ui.utils.DialogFactory;
import com.loopj.android.http.RequestParams;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalActivity extends BaseActivity {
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
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_num)
    TextView tvBankNum;
    @Bind(R.id.rl_bank)
    RelativeLayout rlBank;
    @Bind(R.id.et_money_num)
    EditText etMoneyNum;
    @Bind(R.id.tv_available)
    TextView tvAvailable;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_down)
    TextView tvDown;
    @Bind(R.id.tv_hl)
    TextView tvHl;

    /**
     * Stays null until a result with code 30 returns a card; toTx reads its account number.
     */
    private MineBankListEntity.RespbodyBean.CardlistBean bankdatas = null;
    /**
     * Holds the amount last read by checkDown or filled in by the "all" action; toTx sends it as
     * p1.
     */
    private String moneyStr = "";
    private String withBank = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.main_wallet_withdrawal);
        initData();
    }

    private void initData() {
        tvTitle.setText("零钱提现");
        String accbal = mUserInfoCache.getAccountinfoBean().getAccbal();
        String acchisbal = mUserInfoCache.getAccountinfoBean().getAcchisbal();
        // The difference is shown only when both balance strings are present; otherwise the label
        // gets a bare 0.0.
        if (!TextUtils.isEmpty(accbal) && !TextUtils.isEmpty(acchisbal)) {
            tvAvailable.setText("可用余额" + DateUtils.subAll(accbal, acchisbal) + "元");
        } else {
            tvAvailable.setText("0.0");
        }
        etMoneyNum.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the whole field rather than s and recomputes on every change. A cleared
                // field restores the rule text, but only once the fee rule has loaded.
                String money_change = etMoneyNum.getText().toString().trim();
                if (!TextUtils.isEmpty(money_change)) {
                    settvHl(money_change);
                } else {
                    if (dataEntity != null) {
                        tvHl.setText("收取 " + dataEntity.getRate() + "%" + "+" + dataEntity.getBaseValue() + " 服务费");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // Service fee = amount * rate% + base value
    private void settvHl(String money) {
        // Does nothing until getHl has filled dataEntity. Any amount starting with a dot is
        // skipped, so typing "." or ".5" leaves the previous hint.
        if (dataEntity != null && !TextUtils.isEmpty(money)) {
            if (!money.substring(0, 1).equals(".")) {
                double baseV = Double.parseDouble(dataEntity.getBaseValue() + "");
                double hl = Double.parseDouble(dataEntity.getRate() + "");
                double my = Double.parseDouble(money);
                // Example: amount 100, rate 0.6, base 2 gives 100 * 0.6 / 100 + 2 = 2.6, shown as
                // 2.60.
                double sub = my * hl / 100 + baseV;
                tvHl.setText("服务费 " + FourandFive(sub) + " 元");
            }
        }
    }

    /**
     * Rounds half up to two places. BigDecimal.valueOf uses the double's shortest decimal form, so
     * 1.005 becomes 1.01. The format then pads to two decimals, turning 2.6 into 2.60.
     */
    private String FourandFive(double sub){
        double f1 = BigDecimal.valueOf(sub).setScale(2,   BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(f1);

    }

    @OnClick({R.id.left_LL, R.id.right_LL, R.id.rl_bank, R.id.tv_all, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;

            // Opens the card list in selection mode; request code 30 must match the check in
            // onActivityResult.
            case R.id.rl_bank:
                Intent intent = new Intent();
                intent.putExtra("Select", "Select");
                intent.setClass(this, BankActivity.class);
                startActivityForResult(intent, 30);
                break;

            // Setting the text fires the watcher, so the fee hint also updates to the full amount.
            case R.id.tv_all:
                String accbal = mUserInfoCache.getAccountinfoBean().getAccbal();
                String acchisbal = mUserInfoCache.getAccountinfoBean().getAcchisbal();
                moneyStr = DateUtils.subAll(accbal, acchisbal) + "";
                etMoneyNum.setText(moneyStr);
                break;

            case R.id.tv_down:
                checkDown();
                break;

            // right_LL is routed here too but has no case, so its clicks do nothing.
            default:
                break;
        }
    }

    private void checkDown() {
        // The card is checked before the amount, so when both are missing only the card message
        // shows.
        moneyStr = etMoneyNum.getText().toString().trim();
        withBank = tvBankNum.getText().toString();
        if (TextUtils.isEmpty(withBank)) {
            showButtomToast("请选择您的提现银行卡!");
        } else if (TextUtils.isEmpty(moneyStr)) {
            showButtomToast("请输入您的提现金额!");
        } else {
            try {
                ShowPayPwDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    TxHlentity txHlentity;
    TxHlentity.DataEntity dataEntity;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from BankActivity, so dataEntity follows the
        // latest server values.
        getHl();
    }

    /**
     * Posts the withdrawal with service code 2004. The tag HOST_API_PAY + "2004" is what parseJson
     * matches to route the reply, and the loading dialog opened here is closed at the top of
     * parseJson.
     */
    private void toTx(String password) {
        RequestParams params = new RequestParams();
        params.put("source", "1");
        params.put("code", "2004");
        params.put("p1", moneyStr);
        params.put("account", bankdatas.getAccno());
        params.put("password", password);
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2004");
        showLoadingDialog(this, "");
    }

    private void getHl() {
        // The reply is tagged with TX_HL without the query string, which is the tag parseJson
        // compares against.
        getNetwork(ReqUrl.TX_HL + "?withdrawalFeeId=1", ReqUrl.TX_HL);
    }

    @Override
    public void parseJson(int code, JSONObject respanse, String tag, int pos, Object data) throws JSONException {
        // Closes the loading dialog first, whichever request the reply answers.
        CloseLoadingDialog();
        if (tag.equals(ReqUrl.HOST_API_PAY + "2004")) {
            // Code 0 is treated as success and 9 as failure with its message in data; other codes
            // are ignored. On success the screen closes only if the reply carries a description,
            // which is toasted first.
            if (code == 0) {
                WithdrawalsEntity withdrawalsEntity = JsonParser.getEntity(respanse.toString(), WithdrawalsEntity.class);
                if (withdrawalsEntity != null) {
                    if (withdrawalsEntity.getRespdesc() != null) {
                        Toast.makeText(getApplicationContext(), "" + withdrawalsEntity.getRespdesc(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            } else if (code == 9) {
                Toast.makeText(getApplicationContext(), data.toString(), Toast.LENGTH_SHORT).show();
            }
        } else if (tag.equals(ReqUrl.TX_HL)) {
            if (code == 0) {
                txHlentity = JsonParser.getEntity(respanse.toString(), TxHlentity.class);
                // Kept so the watcher and settvHl can compute fees later.
                dataEntity = txHlentity.getData();
                if (dataEntity != null) {
                    tvHl.setText("收取 " + dataEntity.getRate() + "%" + "+" + dataEntity.getBaseValue() + " 服务费");
                }
            } else if (code == 9) {
                Toast.makeText(getApplicationContext(), data.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request and result code must be 30; any other result, cancel included, keeps the
        // previous card.
        if (requestCode == 30 && resultCode == 30) {
            bankdatas = (MineBankListEntity.RespbodyBean.CardlistBean) data.getSerializableExtra("BankData");
            if (bankdatas != null) {
                tvBankNum.setText(getBankNameAndNum(bankdatas) + "");

            } else {
                Toast.makeText(getApplicationContext(), "获取卡号信息失败!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Joins the bank name with the last four characters of the account number, so an account
     * ending 1234 gives "Name(1234)". The account number needs at least four characters.
     */
    private String getBankNameAndNum(MineBankListEntity.RespbodyBean.CardlistBean bankDatas) {
        String banknum = bankDatas.getAccno();
        return bankDatas.getBankname() + "(" + banknum.substring(banknum.length() - 4, banknum.length()) + ")";
    }

    private AlertDialog alertDialog;

    /**
     * The dialog is kept in alertDialog because every callback closes it through that field.
     */
    private void ShowPayPwDialog() {
        DialogFactory dialogFactory = new DialogFactory();
        alertDialog = dialogFactory.showPayPwDialog(this, new DialogFactory.dialogPayPWListener() {
            @Override
            public void enterListener(String password) {
                try {
                    // The password is encoded with Crypt before it is sent. If encoding throws,
                    // nothing is posted, but the dialog still closes.
                    toTx(Crypt.encode(password));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                alertDialog.dismiss();
            }

            @Override
            public void setPwListener() {
                // Setting and changing the password both open SetPayPwActivity.
                jumpTo(SetPayPwActivity.class);
                alertDialog.dismiss();
            }

            @Override
            public void fixPwListener() {
                jumpTo(SetPayPwActivity.class);
                alertDialog.dismiss();
            }

            @Override
            public void cancelListener() {
                alertDialog.dismiss();
            }
        });
    }
}
