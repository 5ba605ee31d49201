/*
 * First step of a password reset: the user enters a name, requests an SMS code, types that code
 * and moves on to the next screen. checkSms sends a signed request through postNetwork. The reply
 * arrives in parseJson, which stores the returned SMSEntity, records which name the code was sent
 * for and starts the resend countdown. checkDown then requires that the name is unchanged since
 * the send and that the MD5 of the typed code matches the entity's code. Only then does it open
 * ForgetPwTwoActivity with the name and the plain code.
 */
package com.gartezo.communityProperty.ui.activity.login;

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

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.SMSEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.utils.MD5;
import com.gartezo.communityProperty.ui.utils.MyCountTimer;
import com.gartezo.communityProperty.ui.utils.TimeUtil;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwOneActivity extends BaseActivity {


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
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_sms)
    TextView tvSms;
    @Bind(R.id.rl_yzm)
    RelativeLayout rlYzm;
    @Bind(R.id.tv_down)
    TextView tvDown;
    /**
     * Stays null until a send succeeds; checkDown treats null the same as a wrong code.
     */
    SMSEntity smsEntity = null;
    String smsStr = "";
    String nameStr = "";
    /**
     * Holds the name from the last successful send. It is empty before any send, so checkDown
     * rejects every non-empty name until a code has been sent.
     */
    String nameStrchange = "";
    /**
     * Created in initDatas around tvSms and its default label, and started after each successful
     * send.
     */
    MyCountTimer timeCount;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initDatas must run after setContentView because it writes to the title, back label and
        // code button of this layout.
        setContentView(R.layout.activity_fixpw_1);
        initDatas();
    }

    private void initDatas() {
        tvTitle.setText(R.string.czmm);
        tvLeft.setText(R.string.fh);
        timeCount = new MyCountTimer(tvSms, "发送验证码");
    }

    @OnClick({R.id.tv_sms, R.id.tv_down, R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sms:
                checkSms();
                break;
            case R.id.tv_down:
                checkDown();
                break;
            case R.id.left_LL:
                finish();
                break;
        }
    }

    private void checkSms() {
        // Only the name field is read here; the code field is read later by checkDown.
        nameStr = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            showButtomToast("请输入用户名!");
            return;
        } else {
            sendSms(nameStr);
            return;
        }

    }

    private void checkDown() {
        // Both fields are re-read on each press, so edits made after the send are seen by the
        // checks below.
        getEtDatas();
        if (TextUtils.isEmpty(nameStr)) {
            showButtomToast("请输入用户名");
            return;
        } else if (TextUtils.isEmpty(smsStr)) {
            showButtomToast("请输入正确的验证码");
            return;
        } else if (!nameStr.equals(nameStrchange)) {
            showButtomToast("请检查用户名");
            return;
        } else if (smsEntity != null && MD5.MD5Encode(smsStr).equals(smsEntity.getSmsCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("name", nameStr);
            bundle.putString("sms", smsStr);
            jumpTo(ForgetPwTwoActivity.class, bundle);
        } else {
            showButtomToast("请输入正确的验证码");
            return;
        }

    }

    private void getEtDatas() {
        smsStr = etSms.getText().toString().trim();
        nameStr = etPhone.getText().toString().trim();
    }

    //发送 短信验证码
    private void sendSms(String name) {
        RequestParams params = new RequestParams();
        params.put("phone", name);
        params.put("type", "forgetpwdPrpty");
        String timetamp = TimeUtil.getTimetamp();
        // The sign is the MD5 of phone + name + phonetype + timestamp + a fixed suffix. The same
        // timestamp is also sent as phonetype, so both uses must come from this one timetamp
        // value.
        String sign = MD5.MD5Encode("phone" + name + "phonetype" + timetamp + "YOUR_SIGN_SALT");
        params.put("sign", sign);
        params.put("phonetype", timetamp);
        postNetwork(ReqUrl.HOST_REQUEST_SMS, params, ReqUrl.HOST_REQUEST_SMS);
        // parseJson closes this dialog first thing for every reply it receives.
        showLoadingDialog(this, "加载中...");
    }

    @Override
    public void parseJson(int code, JSONObject jsonObject, String tag, int pos, Object data) throws JSONException {
        CloseLoadingDialog();
        // The request tag is the URL itself, so replies are told apart by comparing against
        // ReqUrl.HOST_REQUEST_SMS.
        if (tag.equals(ReqUrl.HOST_REQUEST_SMS)) {
            //发送短信
            if (code == 0) {
                smsEntity = JsonUtil.parseObject(jsonObject, SMSEntity.class);
                // Copies nameStr as it is when the reply arrives. checkDown also writes nameStr,
                // so the recorded name is whichever value was read from the field last.
                nameStrchange = nameStr;
                timeCount.start();
                showButtomToast("发送成功");
            } else {
                showErrorMsg(code, jsonObject);
            }
        }
    }
}
