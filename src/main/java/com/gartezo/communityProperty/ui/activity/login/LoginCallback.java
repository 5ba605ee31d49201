/*
 * Completes the chat login that LoginActivity.LoginHx starts and finishes the sign-in. On success
 * it loads groups and conversations, sets the push nickname, saves the user as a contact and marks
 * contacts as synced. It then syncs cookies and writes the role and the matching cuser, read from
 * the activity's loginStates and models, into mUserInfoCache before opening MainActivity.
 * parseJson must therefore have set those fields first. An unknown role, or an error from the SDK,
 * closes the loading dialog and shows a failure toast instead, and the user stays on the login
 * screen.
 */
package com.gartezo.communityProperty.ui.activity.login;

import android.util.Log;
import android.widget.Toast;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.app.App;
import com.gartezo.communityProperty.ui.easeuichat.DemoHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

class LoginCallback implements EMCallBack {
    private final LoginActivity activity;
    private final String userId;
    private final String avatar;
    private final String nick;

    LoginCallback(LoginActivity activity, String userId, String avatar, String nick) {
        this.activity = activity;
        this.userId = userId;
        this.avatar = avatar;
        this.nick = nick;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();

        //设置用户昵称给推送服务器
        EMClient.getInstance().pushManager().updatePushNickname(App.currentUserNick.trim());

        EaseUser easeUser = new EaseUser(userId);
        easeUser.setAvatar(avatar);
        easeUser.setNick(nick);
        DemoHelper.getInstance().getContactList();
        DemoHelper.getInstance().saveContact(easeUser);
        //标记同步过了
        DemoHelper.getInstance().getModel().setContactSynced(true);
        DemoHelper.getInstance().notifyContactsSyncListener(true);

        App.syncCookie(activity);
        // The dialog is closed only while the activity is still alive, since the callback can
        // arrive after it has begun finishing.
        if (!activity.isFinishing()) {
            activity.CloseLoadingDialog();
        }
        // The role string is written together with its model so that UserInfoCache.getPrpty later
        // chooses the matching getter.
        if (activity.loginStates.equals("prpty")) {
            activity.mUserInfoCache.setPrpty("prpty");
            activity.mUserInfoCache.setPrptyCuser(activity.prptyCuser);
        } else if (activity.loginStates.equals("padmn")) {
            activity.mUserInfoCache.setPrpty("padmn");
            activity.mUserInfoCache.setPadmnCuser(activity.padmnCuser);
        } else {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.CloseLoadingDialog();
                    activity.showButtomToast("登录失败");
                }
            });
            // Returns before jumpTo, so the user stays on the login screen after the failure
            // toast.
            return;
        }

        //进入主页面
        activity.jumpTo(MainActivity.class);
        // Finishing removes the login screen, so going back from MainActivity does not return to
        // it.
        activity.finish();
    }

    @Override
    public void onProgress(int progress, String status) {
        Log.d("参数", "login: onProgress");
    }

    @Override
    public void onError(final int code, final String message) {
        Log.d("参数", "login: onError: " + code);
        // The dialog and the toast are posted to the UI thread through runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.CloseLoadingDialog();
                Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.Login_failed) + message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
