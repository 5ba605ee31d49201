/*
 * Lets a signed-in user set a payment password after confirming an SMS code sent to their own
 * phone. initData takes the phone from the user cache according to the login role. Tapping the
 * code text posts an SMS request, and tapping the submit text reads both inputs and posts the
 * encoded password with the code. Both replies come back through parseJson, which tells them apart
 * by the tag passed to postNetwork. A successful SMS reply also starts the resend countdown.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.Crypt;
import com.gartezo.communityProperty.ui.utils.MyCountTimer;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置支付密码
 */

public class SetPayPwActivity extends BaseActivity {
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
    @Bind(R.id.et_pw)
    EditText etPw;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_sms)
    TextView tvSms;
    @Bind(R.id.rl_yzm)
    RelativeLayout rlYzm;
    @Bind(R.id.tv_down)
    TextView tvDown;
    /**
     * nameStr stays empty when the login role matches neither branch in initData; checkSms then
     * reports the failure instead of sending.
     */
    String smsStr = "",nameStr="",pwStr="";
    MyCountTimer  timeCount;

    static {
        fixHelper.fixfunchotfix(new int[]{4627, 4628, 4629, 4630, 4631, 4632, 4633, 4634, 4635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.set_pay_pw);
        initData();
    }

    private void initData() {
        tvTitle.setText("设置支付密码");
        // The timer is built around tvSms with its resting label. parseJson starts it only after
        // the server accepts an SMS request.
        timeCount = new MyCountTimer(tvSms, "获取验证码");
        // The code goes to the signed-in user's own phone.
        if (LoginStatus().equals("prpty")) {
            nameStr = mUserInfoCache.getPrptyCuser().getPhone();
        } else if (LoginStatus().equals("padmn")) {
            nameStr = mUserInfoCache.getPadmnCuser().getPhone();
        }
    }

    @OnClick({R.id.left_LL, R.id.tv_sms, R.id.tv_down, R.id.right_LL})
    public void onViewClicked(View view) {
        // Ids are matched against the four wired in the binder. right_LL has no case, so a tap
        // there does nothing.
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.tv_sms:
                checkSms();
                break;
            case R.id.tv_down:
                checkDown();
                break;
        }
    }

    private void getEtDatas() {
        // Trimming turns an input of only spaces into "", which checkDown then reports as missing.
        pwStr = etPw.getText().toString().trim();
        smsStr = etSms.getText().toString().trim();
    }

    private void checkSms() {
        if (TextUtils.isEmpty(nameStr)) {
            showButtomToast("获取手机号失败");
        } else {
            sendSms(nameStr);
        }
    }

    private void checkDown() {
        getEtDatas();
        // The password is checked before the code, so when both are empty only the password prompt
        // shows.
        if (TextUtils.isEmpty(pwStr)) {
            showButtomToast("请输入支付密码");
        } else if (TextUtils.isEmpty(smsStr)) {
            showButtomToast("请输入验证码");
        } else {
            Downtv();
        }
    }

    @Override
    public void parseJson(int code, JSONObject json, String tag, int pos, Object data) throws JSONException {
        // The loading dialog is closed for every reply, matched or not, since each request here
        // opened one.
        CloseLoadingDialog();
        if (tag.equals(ReqUrl.requestSMSCode)) {
            if (code == 0) {
                timeCount.start();
                showButtomToast("发送成功");
            } else {
                showErrorMsg(code, json);
            }
        } else if (tag.equals(ReqUrl.HOST_API_PAY + "2003")) {
            if (code == 0) {
                // On success the server's respdesc text is shown and the screen closes.
                showButtomToast(json.optString("respdesc"));
                finish();
            } else if (code == 9) {
                // For code 9 the message comes from data rather than the JSON body, so data must
                // be non-null here.
                showButtomToast(data.toString());
            } else {
                showErrorMsg(code, json);
            }
        }
    }

    /**
     * Sends the new pay password, encoded with Crypt as WithdrawalActivity sends it, and the code.
     */
    private void Downtv() {
        RequestParams params = new RequestParams();
        params.put("source", "1");
        params.put("code", "2003");
        try {
            // If encoding throws, the stack trace is printed and nothing is posted, so no loading
            // dialog opens either.
            params.put("password", Crypt.encode(pwStr));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        params.put("smsCode", smsStr);
        // The third argument is the tag parseJson matches on, and it must stay equal to the string
        // checked there.
        postNetwork(ReqUrl.HOST_API_PAY, params, ReqUrl.HOST_API_PAY + "2003");
        // The dialog is shown after the post call returns; CloseLoadingDialog in parseJson hides
        // it again.
        showLoadingDialog(this, "");
    }

    //发送 短信验证码
    private void sendSms(String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("type", "payPassword");
        // The URL doubles as the tag, matching the first branch of parseJson.
        postNetwork(ReqUrl.requestSMSCode, params, ReqUrl.requestSMSCode);
        showLoadingDialog(this, "");
    }
}
