/*
 * Robolectric tests of the main screen that always start from a signed-in MainActivity, built
 * through the shared AppTest helpers (signIn, tap, waitFor and the local test server). They check
 * that the bottom tabs show and hide their fragments, that the message tab's dot follows the
 * unread count, that a second back press closes the screen, and that the update dialog offered
 * after sign-in leads to a download of the newer package.
 */
package com.gartezo.communityProperty.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsSwitchTheFragmentsMadeOnce() {
        MainActivity main = signIn("13900000002", "admin888");
        assertTrue(main.mainManagementFragment.isVisible() && main.tvMainManagement.isSelected());
        // Each tap both shows the tab's fragment and hides the previous one, so visibility and the
        // tab's selected state are checked together.
        tap(main, R.id.tv_main_center);
        assertTrue(main.mainCenterFragment.isVisible() && main.mainManagementFragment.isHidden());
        assertTrue(main.tvMainCenter.isSelected() && !main.tvMainManagement.isSelected());
        tap(main, R.id.tv_main_message);
        assertTrue(main.mainMessageFragment.isVisible() && main.mainCenterFragment.isHidden());
        tap(main, R.id.tv_main_center);
        tap(main, R.id.tv_main_management);
        assertTrue(main.mainManagementFragment.isVisible() && main.tvMainManagement.isSelected());
        // Four tab taps over three tabs leave exactly three fragments, so a fragment is made on
        // the first visit and reused after that, not added again.
        assertEquals(3, main.getFragmentManager().getFragments().size());
    }

    @Test
    public void messageTabDotFollowsTheUnreadCount() {
        signIn("13800000001", "wuye123");
        // A second MainActivity is built after sign-in so the test holds its controller and can
        // drive pause and resume; this account starts with unread conversations, so the dot starts
        // visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(View.VISIBLE, controller.get().ivTx.getVisibility());
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
        // Pausing and resuming makes the screen check the unread count again after all messages
        // were marked read; the dot is expected INVISIBLE, not GONE.
        controller.pause().resume();
        assertEquals(View.INVISIBLE, controller.get().ivTx.getVisibility());
    }

    @Test
    public void secondBackClosesTheApp() {
        MainActivity main = signIn("13900000002", "admin888");
        // The first press only shows the hint toast and leaves the activity running; only the
        // second press finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionIsOffered() {
        MainActivity main = signIn("13900000002", "admin888");
        // The update dialog comes after the server answers the version check, so the test waits
        // for an AlertDialog to become the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1. 钱包支持多张银行卡\n2. 修复已知问题",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets work that the button's click posts run before the started
        // activity is read.
        ShadowLooper.idleMainLooper();
        Intent download = shadowOf(main).getNextStartedActivity();
        // The download link is built from the local test server's port, so the expected URL is put
        // together the same way.
        assertEquals("http://127.0.0.1:" + server.port() + "/files/app/communityProperty-1.1.apk",
                download.getDataString());
    }
}
