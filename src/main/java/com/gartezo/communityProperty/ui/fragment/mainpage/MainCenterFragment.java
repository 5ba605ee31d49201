/*
 * Shows the signed-in user's center page for a property ("prpty") or administrator ("padmn") login
 * and handles its actions. initWidget sets the title and shows or hides the members entry
 * according to the role. onResume and a successful avatar upload both call getUserInfoRows, which
 * copies the cached nick and avatar into the header and into DemoHelper. Changing the avatar runs
 * as a chain: a dialog offers camera or gallery, onActivityResult sends the picture to a 640x640
 * crop, and the cropped file is posted to the avatar endpoint, whose reply parseJson writes into
 * the cached role user. Logout clears the cache, signs out through DemoHelper and opens
 * LoginActivity.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.ReqUrl;
import com.gartezo.communityProperty.model.Cuser;
import com.gartezo.communityProperty.model.PadmnCuser;
import com.gartezo.communityProperty.model.PersonInfoEntity;
import com.gartezo.communityProperty.model.PrptyCuser;
import com.gartezo.communityProperty.ui.activity.login.LoginActivity;
import com.gartezo.communityProperty.ui.activity.MineMembersActivity;
import com.gartezo.communityProperty.ui.activity.MineOwnerActivity;
import com.gartezo.communityProperty.ui.activity.MineShareActivity;
import com.gartezo.communityProperty.ui.activity.MineShareShopActivity;
import com.gartezo.communityProperty.ui.activity.RealNameActivity;
import com.gartezo.communityProperty.ui.base.BaseFragment;
import com.gartezo.communityProperty.ui.easeuichat.DemoHelper;
import com.gartezo.communityProperty.ui.utils.CameraPhotoUtil;
import com.gartezo.communityProperty.ui.utils.CustomDialog;
import com.gartezo.communityProperty.ui.utils.DialogFactory;
import com.gartezo.communityProperty.ui.utils.ImageLoadTool;
import com.gartezo.communityProperty.ui.utils.JsonUtil;
import com.gartezo.communityProperty.ui.utils.MiPictureHelper;
import com.gartezo.communityProperty.ui.view.XCRoundRectImageView;
import com.hyphenate.EMCallBack;
import com.loopj.android.http.RequestParams;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MainCenterFragment extends BaseFragment {

    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.left_LL)
    LinearLayout leftLL;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.right_LL)
    LinearLayout rightLL;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_property_head)
    XCRoundRectImageView ivPropertyHead;//物业头像
    @Bind(R.id.tv_property_name)
    TextView tvPropertyName; //物业名字
    @Bind(R.id.tv_owner)
    TextView tvOwner;//店长
    @Bind(R.id.tv_members)
    TextView tvMembers; //会员
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.tv_invitation)
    TextView tvInvitation;  //车位邀请
    @Bind(R.id.tv_shop)
    TextView tvShop;//商铺分成
    @Bind(R.id.tv_realname)
    TextView tvRealname;
    @Bind(R.id.tv_logout)
    TextView tvLogout;//退出
    @Bind(R.id.line3)
    View line3;

    /**
     * Camera and gallery both launch with this request code, so onActivityResult handles them in
     * one branch and tells them apart only by whether data carries a URI.
     */
    private final int RESULT_REQUEST_PHOTO = 1005;  //头像相关的标识
    private final int RESULT_REQUEST_PHOTO_CROP = 1006;
    /**
     * Filled from the cached nick in getUserInfoRows and shown as the name in the logout dialog;
     * it stays empty if the cache has no entry.
     */
    private String nameStr = "";
    private String avatarurl = "";
    private String userid = "";
    private String nick = "";
    private AlertDialog logoutDialog;
    /**
     * Holds the camera output URI set in camera(), or the picked image after a gallery pick;
     * either way it is the crop input.
     */
    private Uri fileUri;
    /**
     * The crop's destination. It is created just before the crop starts and read again when the
     * crop result returns, so its value has to carry across the two callbacks.
     */
    private Uri fileCropUri;

    @Override
    public int getViewId() {
        return R.layout.main_center;
    }

    @Override
    public void initWidget(View view) {
        // initData writes tvTitle, tvMembers, line2 and leftLL, so the views are found first.
        findView(view);
        initData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header reflects cache changes after the user returns from
        // an opened activity or from the photo flow.
        getUserInfoRows();
    }

    private void initData() {

        // For example, "padmn" sets the administrator title and hides both the members entry and
        // its divider line2. An unknown status returns early, which also leaves leftLL visible.
        if (LoginStatus().equals("prpty")) {
            tvTitle.setText("物业中心");
            tvMembers.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else if (LoginStatus().equals("padmn")) {
            tvTitle.setText("管理员中心");
            tvMembers.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        } else {
            showButtomToast("获取数据失败");
            return;
        }
        leftLL.setVisibility(View.GONE);
    }

    /**
     * Shows a loading dialog, then signs out through DemoHelper. Because the callback can arrive
     * after the host activity has finished, each branch checks getActivity() before posting the
     * dialog close to the UI thread. Success and error both only close the dialog, and no error is
     * shown to the user.
     */
    private void LoOutHX() {
        showLoadingDialog(getActivity(), "正在退出...");
        DemoHelper.getInstance().logout(false, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CloseLoadingDialog();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CloseLoadingDialog();
                        }
                    });
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

    }

    /**
     * Each id here needs a matching case in the switch below, otherwise its click does nothing.
     */
    @OnClick({R.id.left_LL, R.id.right_LL, R.id.tv_shop, R.id.tv_realname, R.id.iv_property_head,
            R.id.tv_property_name, R.id.tv_owner, R.id.tv_members, R.id.tv_invitation, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_property_head:  //修改头像
                setIcon();
                break;
            case R.id.tv_owner:  //店长
                jump(MineOwnerActivity.class);
                break;
            case R.id.tv_members:  //会员
                jump(MineMembersActivity.class);
                break;
            case R.id.tv_invitation: //车位邀请
                jump(MineShareActivity.class);
                break;
            case R.id.tv_realname:  //实名认证
                if (LoginStatus().equals("prpty")) {
                    // isAuthName == 1 marks the cached user as already verified. Any other value,
                    // for example 0, falls through to open RealNameActivity.
                    if (mUserInfoCache.getPrptyCuser().getIsAuthName() == 1) {
                        showButtomToast("您已实名认证");
                        return;
                    }
                } else if (LoginStatus().equals("padmn")) {
                    if (mUserInfoCache.getPadmnCuser().getIsAuthName() == 1) {
                        showButtomToast("您已实名认证");
                        return;
                    }
                } else {
                    showButtomToast("获取数据失败");
                    return;
                }
                jump(RealNameActivity.class);
                break;
            case R.id.tv_shop:     //商铺分成
                jump(MineShareShopActivity.class);
                break;
            case R.id.tv_logout:  //退出账号
                showLogoutDialog();
                break;
        }
    }

    private void setIcon() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("更换头像").setItems(R.array.camera_gallery,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item index 0 of R.array.camera_gallery starts the camera; every other
                        // index starts the gallery picker.
                        if (which == 0) {  //相机
                            camera();
                        } else {   //相册
                            photo();
                        }
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        CustomDialog.dialogTitleLineColor(getActivity(), alertDialog);
    }

    private void photo() { //相册
        // The picked image's URI comes back in the result's data, and onActivityResult uses it as
        // the crop input.
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, RESULT_REQUEST_PHOTO);
    }

    //相机获取头像
    private void camera() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = CameraPhotoUtil.getOutputMediaFileUri();
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intentFromCapture, RESULT_REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RESULT_REQUEST_PHOTO) {  //相机/图库回调
            // A cancelled pick or capture returns a non-OK code, which ends the flow without a
            // crop.
            if (resultCode == Activity.RESULT_OK) {
                // A gallery pick returns its URI in data. A capture written to EXTRA_OUTPUT
                // returns no URI, so fileUri keeps the URI set in camera().
                if (data != null && data.getData() != null) {
                    fileUri = data.getData();
                }
                // A fresh output URI is created for each crop, for example a 640 by 640 PNG. Its
                // result comes back under RESULT_REQUEST_PHOTO_CROP.
                fileCropUri = CameraPhotoUtil.getOutputMediaFileUri();
                cropImageUri(fileUri, fileCropUri, 640, 640, RESULT_REQUEST_PHOTO_CROP);
            }
        } else if (requestCode == RESULT_REQUEST_PHOTO_CROP) { //裁剪回调
            if (resultCode == Activity.RESULT_OK) {
                // An exception while resolving the cropped file's path or adding it to the params
                // is caught and shown as a failure toast; in that case postNetwork is never
                // reached, so no request is sent.
                try {
                    String filePath = MiPictureHelper.getPath(getActivity(), fileCropUri);
                    RequestParams params = new RequestParams();
                    params.put("lavatar", new File(filePath));
                    // The URL also serves as the tag, which parseJson compares in order to pick
                    // this reply out of others.
                    postNetwork(ReqUrl.HOST_USER_AVATAR, params, ReqUrl.HOST_USER_AVATAR);
                    // The dialog opened here is closed at the start of parseJson.
                    showLoadingDialog(getActivity(), "头像修改中...");
                } catch (Exception e) {
                    showButtomToast("头像修改失败");
                }
            }
        }
    }

    //裁剪图像
    private void cropImageUri(Uri uri, Uri uri_out, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // An aspect of 1:1 together with outputX and outputY of 640 and 640 yields a square
        // picture.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_out);
        // With return-data set to false, the crop writes its result to uri_out instead of
        // returning the image inside the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void parseJson(int code, JSONObject jobj, String tag, int pos, Object data) throws JSONException {
        // Closes the loading dialog for every reply, whatever its tag or code, before the tag is
        // checked.
        CloseLoadingDialog();
        if (tag.equals(ReqUrl.HOST_USER_AVATAR)) {
            // A code of 0 means success; any other code goes to showErrorMsg.
            if (code == 0) { //修改成功
                // Only lavatar is taken from the parsed Cuser. It is copied into the cached object
                // for the current role, which is then written back so that later cache reads see
                // the new avatar.
                Cuser cuser = JsonUtil.parseObject(jobj, Cuser.class);
                //缓存里获取返回到前台的lavatar字段
                if (LoginStatus().equals("prpty")) {
                    PrptyCuser prptyCuser = mUserInfoCache.getPrptyCuser();
                    prptyCuser.setLavatar(cuser.getLavatar());
                    mUserInfoCache.setPrptyCuser(prptyCuser);

                } else if (LoginStatus().equals("padmn")) {
                    PadmnCuser padmnCuser = mUserInfoCache.getPadmnCuser();
                    padmnCuser.setLavatar(cuser.getLavatar());
                    mUserInfoCache.setPadmnCuser(padmnCuser);

                } else {
                    showButtomToast("获取数据失败");
                    return;
                }
                // Re-reads the cache to redraw the header with the new avatar URL.
                getUserInfoRows();

            } else { //修改失败
                showErrorMsg(code, jobj);
            }
        }
    }

    /**
     * Reads a single cached entry; if it is null, the fields and the header keep their previous
     * values. userid is filled from getNickname(), while nameStr and nick both take getNick().
     */
    private void getUserInfoRows() {
        //从缓存里取出值
        PersonInfoEntity personInfoEntity = mUserInfoCache.getUseridLavatarNick();
        if (personInfoEntity != null) {
            nick = personInfoEntity.getNick();
            nameStr = personInfoEntity.getNick();
            userid = personInfoEntity.getNickname();
            avatarurl = personInfoEntity.getLavatar();
            // Passes the same id, avatar and nick to DemoHelper so that its saved user matches the
            // header.
            DemoHelper.getInstance().MineSaveUser(userid, avatarurl, nick);
            tvPropertyName.setText(nameStr);
            // Appending an empty string turns a null avatar URL into the text "null" instead of
            // passing null to the loader.
            ImageLoadTool.Picasso(getActivity(), ivPropertyHead, avatarurl + "");
        }

    }

    private void showLogoutDialog() {
        // The returned dialog is kept in logoutDialog so that center() can dismiss it; the
        // listener runs only on a click, after this assignment has completed.
        logoutDialog = DialogFactory.showLoOutDialog(getActivity(), nameStr, new DialogFactory.CityListener() {
            @Override
            public void enter() {  //确认退出
                // Clears the cached user before signing out, then opens LoginActivity and finishes
                // the host activity without waiting for the sign-out callback.
                mUserInfoCache.clearUser();
                LoOutHX();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
            }

            @Override
            public void center() {
                logoutDialog.dismiss();
            }
        });
    }



}
