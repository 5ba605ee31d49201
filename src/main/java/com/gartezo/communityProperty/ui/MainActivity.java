package com.gartezo.communityProperty.ui;

import a.does.not.Exists2;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.model.UpdataEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainCenterFragment;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainManagementFragment;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainMessageFragment;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainWalletFragment;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    /**
     * Fields stay package-visible because MainActivity$$ViewBinder assigns them directly; making
     * them private breaks binding.
     */
    @Bind(R.id.tv_main_management)//物业管理
            TextView tvMainManagement;
    @Bind(R.id.tv_main_message)//消息
            TextView tvMainMessage;
    @Bind(R.id.iv_tx)
    ImageView ivTx;
    @Bind(R.id.tv_main_wallet)//钱包
            TextView tvMainWallet;
    @Bind(R.id.tv_main_center)//个人中心
            TextView tvMainCenter;
    @Bind(R.id.layout_main_bottom)
    LinearLayout layoutMainBottom;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @Bind(R.id.content)
    AutoLinearLayout content;
    @Bind(R.id.activity_main)
    LinearLayout activityMain;

    private long exitTime = 0;
    private Fragment[] fragments;
    private TextView[] TvTabs;
    private int index;
    // 当前fragment的index
    private int currentTabIndex;
    private FragmentManager fm;

    private FragmentTransaction ft;
    private boolean isShowToast = false;

    MainManagementFragment mainManagementFragment;
    MainMessageFragment mainMessageFragment;
    MainWalletFragment mainWalletFragment;
    MainCenterFragment mainCenterFragment;

    Toast toast;

    // 方法体在运行时由热修复库注册
    static {
        // Runs once when the class loads, before any native method below can be called.
        fixHelper.fixfunchotfix(new int[]{2359, 2360, 2361, 2362, 2363, 2364, 2365, 2366, 2367, 2368, 2369, 2370, 2371});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Every native method here gets its body only through the registration in the static block;
     * calling one without it throws UnsatisfiedLinkError.
     */
    @Override
    protected native void initView(Bundle savedInstanceState);

    private native void initFm();

    private native void initTab();

    private native void SwitchSkip();

    /**
     * These four ids must match the click listeners set in MainActivity$$ViewBinder, which
     * forwards each tap here.
     */
    @OnClick({R.id.tv_main_management, R.id.tv_main_message, R.id.tv_main_wallet, R.id.tv_main_center})
    public native void onClick(View view);

    @Override
    protected native void onResume();

    @Override
    public native void onBackPressed();

    public native void showToast();

    public native void updateUnreadLabel();

    public native int getUnreadMsgCountTotal();

    /**
     * Overrides the BaseActivity response hook; responses for every request of this screen arrive
     * here.
     */
    @Override
    public native void parseJson(int code, JSONObject respanse, String tag, int pos, Object data) throws JSONException;

    private native void getUpgrade();

    private native void checkUpdate(UpdataEntity updataEntity);

}//class end
