package com.gartezo.communityProperty.ui.activity.login;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.model.PadmnCuser;
import com.gartezo.communityProperty.model.PrptyCuser;
import com.gartezo.communityProperty.ui.base.BaseActivity;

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
     * Only the user matching loginStates is saved to UserInfoCache by LoginCallback.onSuccess.
     */
    PrptyCuser prptyCuser = null;
    PadmnCuser padmnCuser = null;
    /**
     * LoginCallback accepts only "prpty" or "padmn". Any other value, including this empty
     * default, ends in a login-failed toast.
     */
    String loginStates = "";
    /**
     * This must be assigned before LoginDialogListener can dismiss it.
     */
    AlertDialog alertDialog;
    String exception;

    static {
        fixHelper.fixfunchotfix(new int[]{2558, 2559, 2560, 2561, 2562, 2563, 2564, 2565, 2566, 2567});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    @Override
    protected native void initView(Bundle savedInstanceState);

    private native void initDatas();


    /**
     * Both views share this handler, so it has to branch on view id.
     */
    @OnClick({R.id.tv_login, R.id.tv_wjmm})
    public native void onViewClicked(View view);

    private native void checkLogin();

    @Override
    public native void parseJson(int requestCode, JSONObject result, String exception, int id, Object tag) throws JSONException;

    private native void showHXStatesDialog(String status);

    private native void Login(String loginStates, String loginNum);

    private native void loginclient(final String userId, JSONObject json);

    private native String DetermineLoginStatus(String url);

    private native void LoginHx(final String userId, String avatar, String nick) ;
}
