/*
 * Final screen of the reset flow, which ForgetPwTwoActivity opens once the server accepts the new
 * password. The confirm button opens LoginActivity and then asks AppManager to finish all
 * activities, while the back container only closes this screen.
 */
package com.gartezo.communityProperty.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.AppManager;

public class ForgetPwThreeActivity extends BaseActivity {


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
    @Bind(R.id.tv_ok)
    TextView tvOk;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Content is set before initDatas, which fills in the title and back label of this layout.
        setContentView(R.layout.activity_fixpw_3);
        initDatas();
    }

    private void initDatas() {
        tvTitle.setText(R.string.czmm);
        tvLeft.setText(R.string.fh);
    }

    @OnClick({R.id.tv_ok, R.id.left_LL, R.id.right_LL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                jumpTo(LoginActivity.class);
                AppManager.getAppManager().finishAllActivity();
                break;
            case R.id.left_LL:
                finish();
                break;
        }
    }
}
