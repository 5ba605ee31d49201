/*
 * Shows the user's invitation QR code and shares an invite link. initData requests the invite
 * code. parseJson builds shareURL from the code and calls CreateEWM, which renders a QR bitmap on
 * a worker thread, saves it as a PNG and then shows the saved file on the UI thread. The share
 * button depends on shareURL, so sharing is refused until that response has arrived.
 */
package com.gartezo.communityProperty.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.ShareCodeVo;
import com.gartezo.communityProperty.ui.base.BaseActivity;
import com.gartezo.communityProperty.ui.utils.EncodingUtils;
import com.gartezo.communityProperty.ui.utils.FileUtils;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.utils.ShareUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：邀请
 */


public class MineShareActivity extends BaseActivity {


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
    @Bind(R.id.iv_erweima)
    ImageView ivErweima;
    @Bind(R.id.tv_ljfx)
    TextView tvLjfx;
    /**
     * Set in initData to the image directory that FileUtils returns; CreateEWM works the same
     * directory out again on its own.
     */
    String path = "";
    /**
     * Empty until a successful invite-code response arrives; onViewClicked checks it before
     * sharing.
     */
    private String shareURL = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.mine_share);
        initData();
    }

    private void initData() {
        tvTitle.setText("邀请会员");
        path = FileUtils.getApkFile("/Community_Property/img/");
        getNetwork(ReqUrl.myRenMai, ReqUrl.myRenMai);
        // The dialog is shown after the request is sent; parseJson closes it whatever the
        // response.
        showLoadingDialog(this, "");
    }

    @OnClick({R.id.left_LL, R.id.right_LL, R.id.tv_ljfx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;
            case R.id.tv_ljfx:
                if (TextUtils.isEmpty(shareURL)) {
                    showButtomToast("获取分享信息失败,请稍后重试");
                    return;
                }
                String nameStr = "";
                // The sender name comes from the cached user of the current login role; any role
                // other than the two handled stops with a toast.
                if (LoginStatus().equals("prpty")) {
                    nameStr = mUserInfoCache.getPrptyCuser().getName();
                } else if (LoginStatus().equals("padmn")) {
                    nameStr = mUserInfoCache.getPadmnCuser().getName();
                } else {
                    showButtomToast("获取数据失败");
                    return;
                }
                String title = "来自" + nameStr + "邀请";
                String content = "邻里间的距离，就是指尖到屏幕之间的距离";
                String imageurl = "";
                ShareUtils utils = new ShareUtils(this);
                utils.open(MineShareActivity.this, title, shareURL, content, imageurl,"yq");
                break;
        }
    }

    @Override
    public void parseJson(int code, JSONObject respanse, String tag, int pos, Object data) throws JSONException {
        CloseLoadingDialog();
        if (tag.equals(ReqUrl.myRenMai)) {
            if (code == 0) {
                ShareCodeVo shareCodeVo = JsonUtil.parseObject(respanse, ShareCodeVo.class);
                // The invite code goes into the query string together with a fixed score
                // parameter.
                shareURL = "http://invite.example/wechat/ljla/wechat?inviteCode="+shareCodeVo.getInviteCode()+"&score=3";
                // shareURL is assigned before the QR is generated, so sharing works even if
                // rendering or saving the QR fails.
                CreateEWM(shareURL);
            }
        }
        super.parseJson(code, respanse, tag, pos, data);
    }

    private void CreateEWM(final String value) {
        // mkdirs also creates missing parent folders; its result is not checked.
        String sdCardDir = FileUtils.getApkFile("/Community_Property/img/");
        File dirFile = new File(sdCardDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        final File file = new File(sdCardDir, "我的邀请码.png");
        // Encoding the QR code and writing the file run off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The QR bitmap is a 400 by 400 pixel square.
                int codeWidth = 400;
                final Bitmap bitmap;
                try {
                    bitmap = EncodingUtils.Create2DCode(value, codeWidth, codeWidth);
                    // If encoding fails, the thread logs and ends, leaving the image empty with no
                    // toast.
                    if (bitmap == null) {
                        System.out.println("生成二维码失败");
                        return;
                    }
                    // Any existing file is deleted first, so each successful response rewrites the
                    // same PNG.
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream bos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    bos.flush();
                    bos.close();
                    // views may only be touched on the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The image is shown by decoding the saved file, and the toast reports
                            // where it was saved.
                            ivErweima.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                            showButtomToast("邀请码自动保存" + file.getPath());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
