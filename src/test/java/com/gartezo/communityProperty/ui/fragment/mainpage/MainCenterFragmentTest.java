/*
 * Checks the centre tab for both roles: each row starts its screen, an admin logs out, and a
 * property user replaces the avatar. The avatar is taken once from the camera and once from the
 * gallery, followed by a crop and an upload. openCentre must run first, because it sets both
 * fields that open relies on. Robolectric queues the activities that get started, so each check
 * reads them from that queue in the order they were started.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.app.UserInfoCache;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainCenterFragmentTest extends AppTest {

    private MainActivity main;
    private View centre;

    private void openCentre(String account, String password) {
        main = signIn(account, password);
        tap(main, R.id.tv_main_center);
        // After tapping the centre tab, it is taken as the second fragment the manager holds.
        centre = main.getFragmentManager().getFragments().get(1).getView();
    }

    /** Taps a row of the centre and returns the screen it started. */
    private String open(int id) {
        centre.findViewById(id).performClick();
        // Runs the main looper's pending work, so anything a click posted has started before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Gives null when the click started nothing, as with an admin's real-name row, which shows
        // a toast instead.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void adminRowsOpenTheirScreensAndLogoutSignsOut() {
        openCentre("13900000002", "admin888");
        assertEquals("管理员中心", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
        // The members row is hidden for an admin.
        assertEquals(View.GONE, centre.findViewById(R.id.tv_members).getVisibility());
        assertEquals(".ui.activity.MineOwnerActivity", open(R.id.tv_owner));
        assertEquals(".ui.activity.MineShareActivity", open(R.id.tv_invitation));
        assertEquals(".ui.activity.MineShareShopActivity", open(R.id.tv_shop));
        assertNull(open(R.id.tv_realname));
        assertEquals("您已实名认证", ShadowToast.getTextOfLatestToast());

        open(R.id.tv_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", UserInfoCache.init().getPrpty());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals(".ui.activity.login.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void propertyUserRowsAndNewAvatarFromCameraOrGallery() throws Exception {
        openCentre("13800000001", "wuye123");
        assertEquals("物业中心", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(".ui.activity.MineMembersActivity", open(R.id.tv_members));
        assertEquals(".ui.activity.RealNameActivity", open(R.id.tv_realname));

        // The camera writes the photo where it was asked to and hands back no address.
        open(R.id.iv_property_head);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The camera result has no data, so the test checks that the crop step takes the
        // EXTRA_OUTPUT address that the capture request itself carried.
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertEquals(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), shadowOf(main).getNextStartedActivityForResult().intent.getData());
        // Clears the queue so the next read returns the gallery request and not the crop request
        // left from the camera path.
        shadowOf(main).clearNextStartedActivities();

        String before = UserInfoCache.init().getPrptyCuser().getLavatar();
        open(R.id.iv_property_head);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(main.getCacheDir(), "picked.png");
        // Writes a real 32×32 PNG, so the picked address points to a file the app can read.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(picture), crop.getData());
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop result is written as a 16×16 PNG to the crop's EXTRA_OUTPUT path, and RESULT_OK
        // is returned with null data.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", new File(out.getPath()));
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, null);
        // The upload runs in the background, so the test waits for the cached avatar address to
        // change.
        waitFor(() -> !before.equals(UserInfoCache.init().getPrptyCuser().getLavatar()));
        // The stand-in keeps the cropped picture at the new address.
        String avatar = UserInfoCache.init().getPrptyCuser().getLavatar();
        assertTrue(avatar.startsWith("http://127.0.0.1:" + server.port() + "/files/avatar/1001-"));
        try (InputStream in = new URL(avatar).openStream()) {
            // A width of 16, not 32, shows that the cropped file was uploaded rather than the
            // picked one.
            assertEquals(16, ImageIO.read(in).getWidth());
        }
    }
}
