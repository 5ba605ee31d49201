/*
 * Base activity for the chat screens. onCreate fetches the shared UserInfoCache for subclasses.
 * initStatesBar makes the status bar translucent on KitKat and newer. getPersimmions asks at run
 * time, on API 23 and newer, for camera and storage permissions that are not yet granted. The
 * remaining overrides only call super.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.WindowManager;

import com.ali.fixHelper;
import com.gartezo.communityProperty.ui.app.UserInfoCache;
import com.gartezo.communityProperty.ui.utils.Constants;
import com.hyphenate.easeui.ui.EaseBaseActivity;

import java.util.ArrayList;

@SuppressLint("Registered")
public class BaseActivity extends EaseBaseActivity {
    /***缓存**/
    protected UserInfoCache mUserInfoCache = null;
    /**
     * Rebuilt on each getPersimmions call; it lists the permissions the user has refused before.
     */
    private String permissionInfo;

    // registers the native method bodies
    static {
        fixHelper.fixfunchotfix(new int[]{3423, 3424, 3425, 3426, 3427, 3428, 3429, 3430});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public void initStatesBar() {//全屏状态栏的沉浸
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat, so older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @TargetApi(23)
    public void getPersimmions() {
        // Run-time permissions exist only from API 23; below that, nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            permissionInfo = "";
            // 相机和读写存储：聊天里的图片和语音
            if (addPermission(permissions, Manifest.permission.CAMERA)) {
                permissionInfo += "Manifest.permission.CAMERA Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // When every permission is either granted or was refused before, no request is made.
            // Otherwise the answer arrives in onRequestPermissionsResult with
            // Constants.SDK_PERMISSION_REQUEST.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), Constants.SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Adds permission to permissionsList when it is neither granted nor refused before; true when
     * the user refused it before.
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (shouldShowRequestPermissionRationale(permission)) {
            return true;
        }
        permissionsList.add(permission);
        return false;
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so a subclass must call super.onCreate before it reads
        // mUserInfoCache.
        mUserInfoCache = UserInfoCache.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
