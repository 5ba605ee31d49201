/*
 * Second step of the reset. It takes the name and plain SMS code passed from ForgetPwOneActivity
 * in the intent extras, collects a new password twice and posts it, together with the code, to
 * ReqUrl.lostPasswordByApp. checkDown validates the inputs in a fixed order and only then calls
 * Down. The reply comes back through parseJson, which on code 0 opens ForgetPwThreeActivity and
 * asks AppManager to finish all activities, and otherwise shows the server's error.
 */
package com.gartezo.communityProperty.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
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
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.AppManager;
import com.gartezo.communityProperty.ui.utils.MD5;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwTwoActivity extends BaseActivity {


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
    @Bind(R.id.et_new_pw)
    EditText etNewPw;
    @Bind(R.id.et_enter_pw)
    EditText etEnterPw;
    @Bind(R.id.tv_down)
    TextView tvDown;
    String enterpwStr = "";
    String newpwStr = "";
    /**
     * name and sms come only from the intent extras in initDatas; no field on this screen sets
     * them.
     */
    String name;
    String sms;


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_fixpw_2);
        initDatas();
    }

    private void initDatas() {
        tvTitle.setText(R.string.czmm);
        tvLeft.setText(R.string.fh);
        // getExtras is used without a null check, so the screen expects to be started with the
        // bundle that ForgetPwOneActivity builds.
        Bundle bundle = getIntent().getExtras();
        name = bundle.getString("name");
        sms = bundle.getString("sms");

        //隐藏密码输入
        TransformationMethod method = PasswordTransformationMethod.getInstance();
        etEnterPw.setTransformationMethod(method);
        etNewPw.setTransformationMethod(method);
    }

    @OnClick({R.id.tv_down, R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_down:
                checkDown();
                break;
            case R.id.left_LL:
                finish();
                break;
        }
    }

    private void checkDown() {
        getEtDatas();
        // The order of the checks decides which message appears: empty name, then empty new
        // password, then empty confirmation, then mismatch.
        if (TextUtils.isEmpty(name)) {
            showButtomToast("请输入用户名");
            return;
        } else if (TextUtils.isEmpty(name)) {
            showButtomToast("请输入正确的验证码");
            return;
        } else if (TextUtils.isEmpty(newpwStr)) {
            showButtomToast("请输入新的密码");
            return;
        } else if (TextUtils.isEmpty(enterpwStr)) {
            showButtomToast("请输入确认密码");
            return;
        } else if (!newpwStr.equals(enterpwStr)) {
            showButtomToast("密码不一致,请重新输入");
            return;
        } else {
            Down(name, newpwStr, sms);
        }

    }

    private void getEtDatas() {
        // Both values are trimmed, so surrounding spaces count neither in the comparison nor in
        // the password that is sent.
        newpwStr = etNewPw.getText().toString().trim();
        enterpwStr = etEnterPw.getText().toString().trim();
    }

    private void Down(String name, String password, String smsStr) {
        RequestParams params = new RequestParams();
        params.put("username", name);
        // Only the MD5 digest of the password is sent. The code goes as typed, the same plain
        // value ForgetPwOneActivity put in the bundle.
        params.put("password", MD5.MD5Encode(password));
        params.put("code", smsStr);
        postNetwork(ReqUrl.lostPasswordByApp, params, ReqUrl.lostPasswordByApp);
        showLoadingDialog(this, "加载中...");

    }

    @Override
    public void parseJson(int code, JSONObject jsonObject, String tag, int pos, Object data) throws JSONException {
        // The loading dialog from Down is closed before the tag is even checked.
        CloseLoadingDialog();
        if (tag.equals(ReqUrl.lostPasswordByApp)) {
            if (code == 0) {
                jumpTo(ForgetPwThreeActivity.class);
                // jumpTo comes before finishAllActivity, so the next screen is requested before
                // AppManager is asked to finish activities.
                AppManager.getAppManager().finishAllActivity();
            } else {
                showErrorMsg(code, jsonObject);
            }
        }
    }
}
