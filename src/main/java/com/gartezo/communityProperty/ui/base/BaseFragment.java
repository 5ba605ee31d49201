/*
 * Base fragment that gives each screen its view, its network helper, its login state and some
 * shared UI helpers. onCreateView gets the shared UserInfoCache and creates a NetworkImpl with
 * this fragment as its NetworkCallback. It then inflates the layout id from getViewId, hands the
 * view to the subclass's initWidget, and finally fills mineUserid from the cached login role.
 * postNetwork and getNetwork use the NetworkImpl made there, so they only work after onCreateView
 * has run. The remaining methods show or close a loading dialog, toast server errors, store a chat
 * contact through DemoHelper, start activities and bind ButterKnife fields.
 */
package com.gartezo.communityProperty.ui.base;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.NetworkCallback;
import com.gartezo.communityProperty.httpUtils.NetworkImpl;
import com.gartezo.communityProperty.ui.app.UserInfoCache;
import com.gartezo.communityProperty.ui.easeuichat.DemoHelper;
import com.gartezo.communityProperty.ui.utils.DialogFactory;
import com.gartezo.communityProperty.ui.utils.ImageLoadTool;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.hyphenate.easeui.domain.EaseUser;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements NetworkCallback {

    /*****
     * ui相关
     */
    private Dialog loadingDialog;

    /*****
     * 网络
     */
    protected NetworkImpl networkImpl;

    /*****
     * 缓存
     */
    protected UserInfoCache mUserInfoCache = null;
    /**
     * One loader per fragment instance, handed to subclasses through getImageLoad.
     */
    private ImageLoadTool imageLoadTool = new ImageLoadTool();//加载图片

    /**
     * Holds the signed-in user's id as text, since the concatenation with "" turns any id type
     * into a string; it stays empty when the role is neither "prpty" nor "padmn".
     */
    public String mineUserid = "";//我自己


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Fetched first because isLogin and LoginStatus below both read this field.
        mUserInfoCache = UserInfoCache.init();

        // A new helper is made on each view creation; every request method in this class goes
        // through it.
        networkImpl = new NetworkImpl(getActivity(), this);

        // Comes back null when getViewId returns 0, and initWidget then gets that null view.
        View view = getView(inflater, container, savedInstanceState);

        // initWidget runs before mineUserid is filled below, so a subclass that reads mineUserid
        // here sees its earlier value, which starts empty.
        initWidget(view);

        // Example: getPrpty() is "padmn", so LoginStatus returns "padmn" and mineUserid takes the
        // id from getPadmnCuser(). When isLogin is false, mineUserid is left as it was.
        if (isLogin()) {
            if (LoginStatus().equals("prpty")) {
                mineUserid = "" + mUserInfoCache.getPrptyCuser().getUserId();
            } else if (LoginStatus().equals("padmn")) {
                mineUserid = "" + mUserInfoCache.getPadmnCuser().getUserId();
            } else {
                mineUserid = "";
            }
        }

        return view;
    }

    public abstract void initWidget(View view);

    public abstract int getViewId();

    public boolean isLogin() {
        // Logged in means the cache exists and its role string is non-empty; no user object is
        // checked.
        return mUserInfoCache != null && !TextUtils.isEmpty(mUserInfoCache.getPrpty());

    }


    /****
     * 获取view
     */
    protected View getView(LayoutInflater inflater, ViewGroup container,
                           Bundle bundle) {
        // A layout id of 0 means the subclass has no layout; getViewId is called twice, so it
        // should return the same value each time.
        if (getViewId() == 0)
            return null;
        else
            return inflater.inflate(getViewId(), container, false);
    }

    /*****
     * 登录状态
     */
    public String LoginStatus() {
        // Must be called only after onCreateView has set mUserInfoCache, and getPrpty must be
        // non-null, because both are dereferenced here. Any role other than the two known ones
        // maps to "".
        if (mUserInfoCache.getPrpty().equals("prpty")) {
            return "prpty";
        } else if (mUserInfoCache.getPrpty().equals("padmn")) {
            return "padmn";
        }
        return "";
    }


    /**
     * 打开loadingdialog
     */
    public void showLoadingDialog(Context context, String msg) {
        // A null or empty message falls back to the R.string.loading text. The dialog is stored so
        // that CloseLoadingDialog can find it.
        if (TextUtils.isEmpty(msg)) {
            loadingDialog = DialogFactory.createLoadingDialog(
                    context, this.getResources().getString(R.string.loading));
        } else {
            loadingDialog = DialogFactory.createLoadingDialog(
                    context, msg);
        }
    }

    /**
     * 关闭loadingdialog
     */

    public void CloseLoadingDialog() {
        // Does nothing before showLoadingDialog has been called or once the dialog is no longer
        // showing, so repeated calls are harmless. The field keeps its old dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            DialogFactory.closeDialog(getActivity(),
                    loadingDialog);
        }
    }


    /****
     * 网络相关---------------------------------
     */
    @Override
    public void parseJson(int code, JSONObject json, String tag,
                          int pos, Object data) throws JSONException {

    }

    /****
     * 带有RequestParams
     */
    protected void postNetwork(String requestUrl,
                               RequestParams para, String requestTag, int dataPos, Object data) {
        // The tag, position and data are passed unchanged to NetworkImpl along with the post
        // request.
        networkImpl.loadData(requestUrl,
                para, requestTag, dataPos, data, NetworkImpl.Request.Post);
    }

    protected void postNetwork(String requestUrl,
                               RequestParams para, String requestTag) {
        // The short form fills in -1 for the position and null for the data.
        networkImpl.loadData(requestUrl,
                para, requestTag, -1, null, NetworkImpl.Request.Post);
    }


    /******
     * 不带有RequestParams--get请求
     */
    @Override
    public void getNetwork(String requestUrl, String requestTag) {
        // Get requests carry no parameters and use the same -1/null defaults as the short post
        // form.
        networkImpl.loadData(requestUrl,
                null, requestTag, -1, null, NetworkImpl.Request.Get);
    }


    protected void showErrorMsg(int error, JSONObject json) {
        // An error of -1 shows a fixed message asking the user to check the network. Any other
        // error shows the server's message, and only when a JSON body is present.
        if (error == -1) {
            showButtomToast("连接服务器失败，请检查网络或稍后重试");
        } else if (json != null) {
            // The concatenation turns a null message into the text "null", so the separate null
            // check on the next line is what keeps a missing message from being shown.
            String msg = JsonUtil.getErrorMsg(json) + "";
            if (JsonUtil.getErrorMsg(json) != null
                    && !TextUtils.isEmpty(msg)) {
                showButtomToast(msg);
            }
        }

    }

    /***
     * 显示Toast消息
     */
    protected void showButtomToast(String msg) {
        // Uses getActivity(), so it should only be called while the fragment is attached.
        Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /*****
     * 环信IM相关
     */
    /****
     * 入库
     */

    public void beforeChatSaveUser(String userid, String lavatar, String nick) {
        // The appended "" turns null arguments into the text "null"; for example, a null nick is
        // stored as "null", not as null.
        EaseUser easeUser = new EaseUser(userid + "");
        easeUser.setAvatar(lavatar + "");
        easeUser.setNick(nick + "");
        // Goes through DemoHelper's shared instance, which writes the contact to the chat contact
        // store.
        DemoHelper.getInstance().saveContact(easeUser);
    }

    /*****
     * 工具类
     */

    /*****
     * 跳页
     */
    public void jump(Class<?> cls) {
        // An explicit intent with no extras; the overload below adds a bundle.
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        startActivity(intent);
    }

    /*****
     * 跳页
     */
    public void jump(Class<?> targetClz, Bundle data) {
        Intent intent = new Intent(getActivity(), targetClz);
        // putExtras returns the same intent, so the extras are attached before the activity
        // starts.
        startActivity(intent.putExtras(data));
    }

    protected ImageLoadTool getImageLoad() {
        return imageLoadTool;
    }

    protected void findView(View v) {
        // Must get the inflated root view before any ButterKnife-bound field of the subclass is
        // used.
        ButterKnife.bind(this, v);
    }
}
