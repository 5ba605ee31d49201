/*
 * Shared base of the app's activities: registers each one with AppManager while it lives, reads
 * the signed-in role from UserInfoCache to fill mineUserid, and routes GET and POST calls through
 * a NetworkImpl that reports back to this activity as its NetworkCallback. Subclasses get helpers
 * for the loading dialog, toasts, server error messages, chat contacts and starting other screens.
 */
package com.gartezo.communityProperty.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.NetworkCallback;
import com.gartezo.communityProperty.httpUtils.NetworkImpl;
import com.gartezo.communityProperty.ui.app.UserInfoCache;
import com.gartezo.communityProperty.ui.easeuichat.DemoHelper;
import com.gartezo.communityProperty.ui.utils.AppManager;
import com.gartezo.communityProperty.ui.utils.DialogFactory;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.hyphenate.easeui.domain.EaseUser;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for the app's screens, the activity twin of BaseFragment: sets up the user cache, the
 * network helper and the signed-in user id, then calls initView, where a subclass sets its layout.
 */
public abstract class BaseActivity extends Activity implements NetworkCallback {

    private Dialog loadingDialog;

    protected NetworkImpl networkImpl;

    public UserInfoCache mUserInfoCache = null;

    /**
     * Stays "" unless a user is logged in with role "prpty" or "padmn".
     */
    public String mineUserid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first and removed in onDestroy, so AppManager's list tracks this activity
        // from creation to destruction.
        AppManager.getAppManager().addActivity(this);
        mUserInfoCache = UserInfoCache.init();
        networkImpl = new NetworkImpl(this, this);
        // The role decides which cached user gives the id; role "padmn" takes
        // getPadmnCuser().getUserId(), and any other role leaves mineUserid empty.
        if (isLogin()) {
            if (LoginStatus().equals("prpty")) {
                mineUserid = "" + mUserInfoCache.getPrptyCuser().getUserId();
            } else if (LoginStatus().equals("padmn")) {
                mineUserid = "" + mUserInfoCache.getPadmnCuser().getUserId();
            }
        }
        // Called last, so a subclass's initView already sees the cache, the network helper and
        // mineUserid.
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Where a subclass sets its layout and its views.
     */
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Sets the layout and binds the annotated fields, so they can be used right after.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /**
     * True only when the cache exists and holds a non-empty role.
     */
    public boolean isLogin() {
        return mUserInfoCache != null && !TextUtils.isEmpty(mUserInfoCache.getPrpty());
    }

    /**
     * Expects isLogin() to be true, as in onCreate; a role other than the two known ones gives "".
     */
    public String LoginStatus() {
        if (mUserInfoCache.getPrpty().equals("prpty")) {
            return "prpty";
        } else if (mUserInfoCache.getPrpty().equals("padmn")) {
            return "padmn";
        }
        return "";
    }

    /**
     * An empty or null msg falls back to the loading string resource; the new dialog replaces the
     * field, so CloseLoadingDialog acts on the newest one.
     */
    public void showLoadingDialog(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            loadingDialog = DialogFactory.createLoadingDialog(
                    context, this.getResources().getString(R.string.loading));
        } else {
            loadingDialog = DialogFactory.createLoadingDialog(context, msg);
        }
    }

    public void CloseLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            DialogFactory.closeDialog(this, loadingDialog);
        }
    }

    /**
     * Does nothing here, so replies are ignored unless a subclass overrides it.
     */
    @Override
    public void parseJson(int code, JSONObject json, String tag,
                          int pos, Object data) throws JSONException {

    }

    protected void postNetwork(String requestUrl,
                               RequestParams para, String requestTag, int dataPos, Object data) {
        networkImpl.loadData(requestUrl,
                para, requestTag, dataPos, data, NetworkImpl.Request.Post);
    }

    /**
     * Short form for requests with no list position or extra data: it passes -1 and null.
     */
    protected void postNetwork(String requestUrl,
                               RequestParams para, String requestTag) {
        networkImpl.loadData(requestUrl,
                para, requestTag, -1, null, NetworkImpl.Request.Post);
    }

    @Override
    public void getNetwork(String requestUrl, String requestTag) {
        networkImpl.loadData(requestUrl,
                null, requestTag, -1, null, NetworkImpl.Request.Get);
    }

    /**
     * Error -1 shows a fixed could-not-reach-the-server toast; otherwise the server's own message
     * is shown if there is one.
     */
    protected void showErrorMsg(int error, JSONObject json) {
        if (error == -1) {
            showButtomToast("连接服务器失败，请检查网络或稍后重试");
        } else if (json != null) {
            // The + "" turns a null message into "null", so the test below calls getErrorMsg
            // again; a null message gives no toast.
            String msg = JsonUtil.getErrorMsg(json) + "";
            if (JsonUtil.getErrorMsg(json) != null
                    && !TextUtils.isEmpty(msg)) {
                showButtomToast(msg);
            }
        }
    }

    public void showButtomToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Each + "" turns a null into the text "null"; the user is stored as a chat contact so chat
     * rows can show its nick and avatar.
     */
    public void beforeChatSaveUser(String userid, String lavatar, String nick) {
        EaseUser easeUser = new EaseUser(userid + "");
        easeUser.setAvatar(lavatar + "");
        easeUser.setNick(nick + "");
        DemoHelper.getInstance().saveContact(easeUser);
    }

    public void jumpTo(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }

    public void jumpTo(Class<?> targetClz, Bundle data) {
        Intent intent = new Intent(this, targetClz);
        startActivity(intent.putExtras(data));
    }

    /**
     * Hides the soft keyboard if the screen has a focused view.
     */
    public void hideSoft() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
