package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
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
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.MyCountTimer;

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
    String smsStr = "",nameStr="",pwStr="";
    MyCountTimer  timeCount;

    // The native method bodies below are registered by the hot-fix helper
    static {
        fixHelper.fixfunchotfix(new int[]{4627, 4628, 4629, 4630, 4631, 4632, 4633, 4634, 4635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected native void initView(Bundle savedInstanceState);

    private native void initData();

    @OnClick({R.id.left_LL, R.id.tv_sms, R.id.tv_down, R.id.right_LL})
    public native void onViewClicked(View view);

    private native void getEtDatas();

    private native void checkSms();

    private native void checkDown();

    @Override
    public native void parseJson(int requestCode, JSONObject json, String msg, int resultCode, Object object) throws JSONException;

    private native void Downtv();

    private native void sendSms(String phone);
}
