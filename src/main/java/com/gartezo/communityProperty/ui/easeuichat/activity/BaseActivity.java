package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.ali.fixHelper;
import com.gartezo.communityProperty.ui.app.UserInfoCache;
import com.hyphenate.easeui.ui.EaseBaseActivity;

import java.util.ArrayList;

/**
 * Suppresses the lint warning for an activity that is not declared in the manifest itself.
 */
@SuppressLint("Registered")
public class BaseActivity extends EaseBaseActivity {
    /***缓存**/
    protected UserInfoCache mUserInfoCache = null;
    private String permissionInfo;

    // registers the native method bodies
    static {
        fixHelper.fixfunchotfix(new int[]{3423, 3424, 3425, 3426, 3427, 3428, 3429, 3430});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public native void initStatesBar();//全屏状态栏的沉浸

    /**
     * TargetApi(23) only silences lint for runtime-permission calls; it does not guard them on
     * older versions.
     */
    @TargetApi(23)
    public native void getPersimmions();

    @TargetApi(23)
    private native boolean addPermission(ArrayList<String> permissionsList, String permission);

    @TargetApi(23)
    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    protected native void onStart();

    /**
     * The platform calls this two-argument onCreate only for activities declared with a
     * persistable mode.
     */
    @Override
    public native void onCreate(Bundle savedInstanceState, PersistableBundle persistentState);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();
}
