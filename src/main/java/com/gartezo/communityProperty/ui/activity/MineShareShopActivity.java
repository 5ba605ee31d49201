/*
 * Shows a screen that invites merchants. On start it requests the user's share link, prefixes it
 * with the client host and stores it in shareURL. It then draws that URL as a QR image file on a
 * worker thread and loads the file into ivErweima on the UI thread. shareURL is the state shared
 * between the network reply and the share button: until a reply succeeds it stays empty and
 * sharing is refused.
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
import com.gartezo.communityProperty.ui.utils.FileUtils;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.utils.ShareUtils;
import com.gartezo.communityProperty.ui.zxing.encoding.EncodingHandler;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的分享 -- 商家
 */

public class MineShareShopActivity extends BaseActivity {


    @Bind(R.id.iv_left)//返回图标
    ImageView ivLeft;
    @Bind(R.id.tv_left)//文字
    TextView tvLeft;
    @Bind(R.id.left_LL)//返回
    LinearLayout leftLL;
    @Bind(R.id.iv_right)//分享图标
    ImageView ivRight;
    @Bind(R.id.tv_right)//分享文字
    TextView tvRight;
    @Bind(R.id.right_LL)//分享
    LinearLayout rightLL;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_erweima)//二维码图片
    ImageView ivErweima;

    @Bind(R.id.tv_ljfx)//立即分享
    TextView tvLjfx;


    String path = "";//二维码地址

    /**
     * Empty until parseJson gets a successful reply. onViewClicked treats empty as "not loaded
     * yet".
     */
    private String shareURL = "";


    /**
     * The layout is set before initData, because initData writes to tvTitle.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);
        setContentView(R.layout.mine_share);
        initData();
    }


    private void initData() {
        tvTitle.setText("邀请商户");
        path = FileUtils.getApkFile("/Community_Property/img/");
        // The same constant is passed as both URL and tag, and parseJson matches the reply by
        // comparing the tag against it. The loading dialog opened next is closed in parseJson on
        // any reply.
        getNetwork(ReqUrl.myRenMai_shop, ReqUrl.myRenMai_shop);
        showLoadingDialog(this, "");
    }

    @OnClick({R.id.left_LL, R.id.right_LL, R.id.tv_ljfx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finish();
                break;

            case R.id.tv_ljfx:
                //立即分享
                if (TextUtils.isEmpty(shareURL)) {
                    showButtomToast("获取分享信息失败,请稍后重试");
                } else {
                    String nameStr = "";
                    // The sender's name comes from whichever cached user matches the login role.
                    // Any role other than "prpty" or "padmn" aborts with a toast.
                    if (LoginStatus().equals("prpty")) {
                        nameStr = mUserInfoCache.getPrptyCuser().getName();
                    } else if (LoginStatus().equals("padmn")) {
                        nameStr = mUserInfoCache.getPadmnCuser().getName();
                    } else {
                        showButtomToast("获取数据失败");
                        return;
                    }

                    // For a user named A the title becomes "来自A邀请".
                    String title = "来自" + nameStr + "邀请";
                    String content = "邻里间的距离，就是指尖到屏幕之间的距离";
                    String imageurl = "";
                    ShareUtils shareUtils = new ShareUtils(this);
                    shareUtils.open(this, title, shareURL, content, imageurl, "yq");
                }
                break;
        }
    }

    /**
     * The loading dialog is closed first, so it goes away on success and failure alike. Only a
     * code-0 reply with the matching tag builds the URL and QR image. Every reply, including that
     * one, is then also passed to the base class.
     */
    @Override
    public void parseJson(int code, JSONObject response, String tag, int pos, Object data) throws JSONException {
        CloseLoadingDialog();

        if (tag.equals(ReqUrl.myRenMai_shop)) {
            if (code == 0) {
                //成功
                ShareCodeVo shareCodeVo = JsonUtil.parseObject(response, ShareCodeVo.class);
                // The server returns only a redirect path. For host "H" and path "/p" the shared
                // link is "H/p".
                shareURL = ReqUrl.CLIENT_HOST + shareCodeVo.getRedirectUrl();

                CreateEWM(shareURL);
            }
        }

        super.parseJson(code, response, tag, pos, data);
    }

    /**
     * Makes sure the image directory exists, then writes the QR code to a fixed file name, so each
     * call overwrites the previous image. Encoding runs off the UI thread, and the result is
     * posted back because the image view may only be touched on the UI thread.
     */
    private void CreateEWM(final String value) {
        String cropPath = FileUtils.getApkFile("/Community_Property/img/");
        // 首先看文件是否存在 没有创建
        File f = new File(cropPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        final File file = new File(cropPath, "我的邀请码.png");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                // The QR image is 800 by 800 pixels with the app logo drawn in. The call reports
                // whether the file was written.
                boolean created = EncodingHandler.createQRImage(value, 800, 800, logoBitmap, file.getPath());
                // If encoding fails, nothing is posted and ivErweima keeps its current content.
                if (created) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The same default drawable is used while the image loads and if it
                            // fails to load.
                            Picasso.with(MineShareShopActivity.this)
                                    .load(file)
                                    .placeholder(R.drawable.def)
                                    .error(R.drawable.def)
                                    .into(ivErweima);
                        }
                    });
                }
            }

        }).start();


    }

}
