package com.gartezo.communityProperty.ui;

import a.does.not.Exists2;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v7.app.AlertDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.NetworkImpl;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.UpdataEntity;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainCenterFragment;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainManagementFragment;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainMessageFragment;
import com.gartezo.communityProperty.ui.fragment.mainpage.MainWalletFragment;
import com.gartezo.communityProperty.ui.utils.AppManager;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.hyphenate.chat.EMClient;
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_main);
        initFm();
        initTab();
        getUpgrade();
    }

    /**
     * The four tab fragments are made once and kept; the management tab shows first.
     */
    private void initFm() {
        mainManagementFragment = new MainManagementFragment();
        mainMessageFragment = new MainMessageFragment();
        mainWalletFragment = new MainWalletFragment();
        mainCenterFragment = new MainCenterFragment();
        fragments = new Fragment[]{mainManagementFragment, mainMessageFragment, mainWalletFragment, mainCenterFragment};
        fm = getFragmentManager();
        ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, mainManagementFragment).show(mainManagementFragment).commit();
    }

    private void initTab() {
        TvTabs = new TextView[]{tvMainManagement, tvMainMessage, tvMainWallet, tvMainCenter};
        currentTabIndex = 0;
        TvTabs[0].setSelected(true);
    }

    /**
     * Shows the fragment of the chosen tab (index) and hides the current one, then marks the tab.
     */
    private void SwitchSkip() {
        if (currentTabIndex != index) {
            ft = fm.beginTransaction();
            ft.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                ft.add(R.id.fragment_container, fragments[index]);
            }
            ft.show(fragments[index]).commit();
        }
        TvTabs[currentTabIndex].setSelected(false);
        TvTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    /**
     * These four ids must match the click listeners set in MainActivity$$ViewBinder, which
     * forwards each tap here.
     */
    @OnClick({R.id.tv_main_management, R.id.tv_main_message, R.id.tv_main_wallet, R.id.tv_main_center})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main_management:
                index = 0;
                break;
            case R.id.tv_main_message:
                index = 1;
                break;
            case R.id.tv_main_wallet:
                index = 2;
                break;
            case R.id.tv_main_center:
                index = 3;
                break;
        }
        SwitchSkip();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUnreadLabel();
    }

    /**
     * The first Back shows a toast; a second one within two seconds closes the app.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast();
            exitTime = System.currentTimeMillis();
        } else {
            if (toast != null) {
                toast.cancel();
            }
            AppManager.getAppManager().finishAllActivity();
        }
    }

    public void showToast() {
        toast = Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT);
        toast.show();
        isShowToast = true;
    }

    /**
     * The message tab's dot shows while the chat has unread messages.
     */
    public void updateUnreadLabel() {
        ivTx.setVisibility(getUnreadMsgCountTotal() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public int getUnreadMsgCountTotal() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    /**
     * Overrides the BaseActivity response hook; responses for every request of this screen arrive
     * here.
     */
    @Override
    public void parseJson(int code, JSONObject respanse, String tag, int pos, Object data) throws JSONException {
        if (tag.equals(ReqUrl.HOST_UPDATA) && code == 0) {
            UpdataEntity updataEntity = JsonUtil.parseObject(respanse, UpdataEntity.class);
            if (updataEntity != null) {
                checkUpdate(updataEntity);
            }
        }
    }

    private void getUpgrade() {
        getNetwork(ReqUrl.HOST_UPDATA, ReqUrl.HOST_UPDATA);
    }

    /**
     * Offers a newer version than the installed one in a dialog; its button opens the download.
     */
    private void checkUpdate(final UpdataEntity updataEntity) {
        int installed;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (updataEntity.getVersionCode() > installed) {
            new AlertDialog.Builder(this)
                    .setTitle("发现新版本 " + updataEntity.getVersionName())
                    .setMessage(updataEntity.getContent())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(NetworkImpl.serverUrl(updataEntity.getUrl()))));
                        }
                    })
                    .setNegativeButton("以后再说", null)
                    .show();
        }
    }

}//class end
