/*
 * Runs the real-name verification form. The next button checks that name, ID card number, bank
 * card number and reserved phone are all filled, then posts them to the pay API, tagged with the
 * code "2011". On a code-0 reply the cached user record for the current login role is marked as
 * name-authenticated. A result dialog whose buttons close the page is then shown. Other reply
 * codes go to the shared error display.
 */
package com.gartezo.communityProperty.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.PadmnCuser;
import com.gartezo.communityProperty.model.PrptyCuser;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.DialogFactory;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 */

public class RealNameActivity extends BaseActivity {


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
    @Bind(R.id.tv_text_title)//文字
    TextView tvTextTitle;
    @Bind(R.id.ed_name)
    EditText edName;
    @Bind(R.id.ed_idcard)
    EditText edIdcard;
    @Bind(R.id.ed_bank)
    EditText edBank;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.btn_next)
    Button btnNext;

    /**
     * Kept as a field so the dialog's enter callback can dismiss the dialog that showResultDialog
     * created.
     */
    private AlertDialog alertDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);
        // hideSoft runs before the layout is set, and tvTitle is only written after
        // setContentView.
        hideSoft();
        setContentView(R.layout.activity_real_name);
        tvTitle.setText("实名认证");

        // Calls the private no-argument overload, not this method again, so there is no recursion.
        initView();
    }

    private void initView() {

        // The fields are checked in the order name, ID card, bank card, phone, and the first empty
        // one stops with its own toast. TextUtils.isEmpty only rejects zero-length text, so a
        // field holding just a space passes.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = edName.getText().toString();
                String idcard = edIdcard.getText().toString();
                String bank = edBank.getText().toString();
                String phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showButtomToast("姓名不能为空");
                    return;
                }

                if (TextUtils.isEmpty(idcard)) {
                    showButtomToast("身份证号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(bank)) {
                    showButtomToast("银行卡号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    showButtomToast("预留号码不能为空");
                    return;
                }

                toReal(name, idcard, bank, phone);
            }
        });
    }

    /**
     * The tag is HOST_API_PAY plus "2011". parseJson must build the identical string, or the reply
     * is ignored.
     */
    private void toReal(String name, String idcard, String bankNum, String phone) {
        RequestParams params = new RequestParams();
        // Fixed values sent with every request; the "2011" here is the same suffix used in the
        // tag.
        params.put("source", "1");
        params.put("code", "2011");
        params.put("name", name);
        params.put("account", bankNum);//银行卡号
        params.put("idCard", idcard);//身份证
        params.put("tel", phone);//手机号
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2011");
        showLoadingDialog(this, "实名认证中...");
    }

    /**
     * The dialog is closed for every reply, before the tag is checked. Unlike the merchant screen,
     * this override does not call the base class.
     */
    @Override
    public void parseJson(int code, JSONObject response, String tag, int pos, Object data) throws JSONException {
        CloseLoadingDialog();
        if (tag.equals(ReqUrl.HOST_API_PAY + "2011")) {
            if (code == 0) {
                //成功
                if (LoginStatus().equals("prpty")) {
                    PrptyCuser user = mUserInfoCache.getPrptyCuser();
                    // The user object is updated and then written back through the cache setter,
                    // so the stored copy reflects the new flag.
                    user.setIsAuthName(1);
                    mUserInfoCache.setPrptyCuser(user);
                } else if (LoginStatus().equals("padmn")) {
                    PadmnCuser user = mUserInfoCache.getPadmnCuser();
                    user.setIsAuthName(1);
                    mUserInfoCache.setPadmnCuser(user);
                } else {
                    // For an unknown login role the cache is left unchanged and no result dialog
                    // appears.
                    showButtomToast("获取数据失败");
                    return;
                }
                // The page closes when the dialog is closed.
                showResultDialog(true);
            } else {
                // Any non-zero code is handed, with the raw reply, to the shared error display,
                // and the page stays open.
                showErrorMsg(code,response);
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
     * 显示结果对话框
     */
    private void showResultDialog(final boolean isSuccs) {

        // The success flag chooses both the button label and the result image; the two labels are
        // "确认" and "重新认证".
        String tvbottomStr = "";
        int draw = 0;
        if (isSuccs) {
            tvbottomStr = "确认";
            draw = R.drawable.shimingchenggong;
        } else {
            tvbottomStr = "重新认证";
            draw = R.drawable.shimingshibai;
        }
        // Both callbacks capture isSuccs. On failure they leave the page open so the form can be
        // resubmitted.
        alertDialog = DialogFactory.showImageDialog(RealNameActivity.this, tvbottomStr, draw, new DialogFactory.CityListener() {
            @Override
            public void center() {
                // On success this callback finishes the page without calling dismiss itself. On
                // failure it does nothing.
                if (isSuccs) finish();//关闭本页面
            }

            @Override
            public void enter() {
                // Dismisses the dialog through the stored field; after a success the page closes.
                alertDialog.dismiss();
                if (isSuccs) finish();//关闭本页面
            }
        });
    }

}
