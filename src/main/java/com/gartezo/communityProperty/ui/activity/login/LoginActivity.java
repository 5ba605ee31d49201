/*
 * Signs a user in through three chained requests: the property API, the client API and the chat
 * SDK. checkLogin validates the inputs and hands the MD5 of the password to Login, which posts
 * ReqUrl.Login and opens a loading dialog. parseJson routes each response by its tag: a Login
 * success leads to loginclient, and a Login_CLIENT success leads to LoginHx, which passes control
 * to LoginCallback. The loading dialog stays open across the whole chain and is closed on any
 * error or by the callback. The password field, loginStates and the parsed cuser models are shared
 * state that later steps and LoginCallback read.
 */
package com.gartezo.communityProperty.ui.activity.login;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.PadmnCuser;
import com.gartezo.communityProperty.model.PrptyCuser;
import com.gartezo.communityProperty.ui.app.App;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.easeuichat.Constant;
import com.gartezo.communityProperty.ui.utils.DialogFactory;
import com.gartezo.communityProperty.ui.utils.MD5;
import com.hyphenate.chat.EMClient;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.line_1)
    View line1;
    @Bind(R.id.et_pw)
    EditText etPw;
    @Bind(R.id.ll_pw)
    LinearLayout llPw;
    @Bind(R.id.line_2)
    View line2;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_wjmm)
    TextView tvWjmm;
    /**
     * Only the model that matches loginStates is filled; LoginCallback stores it in the user cache
     * after the chat login succeeds.
     */
    PrptyCuser prptyCuser = null;
    PadmnCuser padmnCuser = null;
    /**
     * Set from the Login response's url; it stays empty when the url names neither role, and
     * LoginCallback then reports a failure.
     */
    String loginStates = "";
    /**
     * Kept so that LoginDialogListener can dismiss the account-state dialog.
     */
    AlertDialog alertDialog;
    String exception;
    /**
     * The MD5 of the typed password, for the client API and chat sign-ins.
     */
    private String password = "";

    static {
        fixHelper.fixfunchotfix(new int[]{2558, 2559, 2560, 2561, 2562, 2563, 2564, 2565, 2566, 2567});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_login);
        initDatas();
    }

    /**
     * A chat account state (Constant.ACCOUNT_CONFLICT, ACCOUNT_REMOVED or ACCOUNT_FORBIDDEN) handed
     * over in the Intent is shown in a dialog.
     */
    private void initDatas() {
        // Each of the three flags that is true in the Intent opens its own dialog, and alertDialog
        // keeps the last one opened.
        for (String state : new String[]{Constant.ACCOUNT_CONFLICT, Constant.ACCOUNT_REMOVED, Constant.ACCOUNT_FORBIDDEN}) {
            if (getIntent().getBooleanExtra(state, false)) {
                showHXStatesDialog(state);
            }
        }
    }


    @OnClick({R.id.tv_login, R.id.tv_wjmm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                checkLogin();
                break;
            case R.id.tv_wjmm:
                jumpTo(ForgetPwOneActivity.class);
                break;
        }
    }

    /**
     * Checks run in order, so with both fields blank the account prompt is shown and the password
     * check is never reached; input is trimmed before the check, so "  " counts as empty.
     */
    private void checkLogin() {
        String name = etName.getText().toString().trim();
        String password = etPw.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showButtomToast("请输入账号");
        } else if (TextUtils.isEmpty(password)) {
            showButtomToast("请输入密码");
        } else {
            hideSoft();
            // Only the MD5 of the typed password leaves this method; the plain text stays in the
            // local variable.
            Login(name, MD5.MD5Encode(password));
        }
    }

    @Override
    public void parseJson(int code, JSONObject result, String tag, int pos, Object extra) throws JSONException {
        // Responses are routed by the tag given to postNetwork; a tag that matches neither URL is
        // ignored.
        if (tag.equals(ReqUrl.Login)) {
            if (code == 0) {
                JSONObject data = result.getJSONObject("data");
                // A url such as "/app/padmn/home" gives "padmn"; the cuser is parsed into the
                // matching model, and the client login still goes ahead when the role is "".
                loginStates = DetermineLoginStatus(data.optString("url"));
                JSONObject cuser = data.getJSONObject("cuser");
                if (loginStates.equals("prpty")) {
                    prptyCuser = JSON.parseObject(cuser.toString(), PrptyCuser.class);
                } else if (loginStates.equals("padmn")) {
                    padmnCuser = JSON.parseObject(cuser.toString(), PadmnCuser.class);
                }
                // The loading dialog is left open here because the next request continues the same
                // sign-in.
                loginclient(cuser.optString("userId"), cuser);
            } else {
                CloseLoadingDialog();
                showErrorMsg(code, result);
            }
        } else if (tag.equals(ReqUrl.Login_CLIENT)) {
            if (code == 0) {
                JSONObject cuser = result.getJSONObject("data");
                // The chat login uses the client API's userId, lavatar and name, not the ones from
                // the first response.
                LoginHx(cuser.optString("userId"), cuser.optString("lavatar"), cuser.optString("name"));
            } else {
                CloseLoadingDialog();
                showErrorMsg(code, result);
            }
        }
    }

    /**
     * Any status other than conflict or removed falls through to the disabled-account message.
     */
    private void showHXStatesDialog(String status) {
        String message;
        if (status.equals(Constant.ACCOUNT_CONFLICT)) {
            message = "您的账号已在其他设备登录";
        } else if (status.equals(Constant.ACCOUNT_REMOVED)) {
            message = "您的账号已被移除";
        } else {
            message = "您的账号已被禁用";
        }
        alertDialog = DialogFactory.showImageDialog(this, message, R.drawable.logo, new LoginDialogListener(this));
    }

    /**
     * Signs in to the property API with the account and the MD5 of the password.
     */
    private void Login(String loginNum, String password) {
        // Stored before the request because loginclient and LoginHx reuse this hash after the
        // responses arrive.
        this.password = password;
        RequestParams params = new RequestParams();
        params.put("username", loginNum);
        params.put("password", password);
        postNetwork(ReqUrl.Login, params, ReqUrl.Login);
        showLoadingDialog(this, "登录中...");
    }

    /**
     * Signs the same user in to the client API.
     */
    private void loginclient(final String userId, JSONObject json) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("username", json.optString("username"));
        // Sends the hash saved by Login, not a value from the first response.
        params.put("password", password);
        postNetwork(ReqUrl.Login_CLIENT, params, ReqUrl.Login_CLIENT);
    }

    /**
     * The role that the property API's landing url names: "prpty", "padmn", or "" for another.
     */
    private String DetermineLoginStatus(String url) {
        // The test is a plain substring match; a url that contains both "/prpty/" and "/padmn/"
        // resolves to "prpty" because that check runs first.
        if (url.contains("/prpty/")) {
            return "prpty";
        } else if (url.contains("/padmn/")) {
            return "padmn";
        }
        return "";
    }

    private void LoginHx(final String userId, String avatar, String nick) {
        // Set before the chat login starts because LoginCallback.onSuccess reads
        // App.currentUserNick for the push nickname.
        App.currentUserNick = nick;
        EMClient.getInstance().login(userId, password, new LoginCallback(this, userId, avatar, nick));
    }
}
