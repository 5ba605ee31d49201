/*
 * Checks sign-in from the login screen: the cached role and user for each kind of account, the
 * chat sign-in that comes with it, and what the welcome screen does for a signed-in user. One test
 * restarts the application object to show that the chat sign-in is restored from preferences and
 * is forgotten after logout. Another test walks the local and server-side checks that keep the
 * login screen in place. The last one checks the dialog shown when the screen is started with the
 * account-conflict flag.
 */
package com.gartezo.communityProperty.ui.activity.login;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.activity.WelcomeActivity;
import com.gartezo.communityProperty.ui.app.UserInfoCache;
import com.gartezo.communityProperty.ui.easeuichat.Constant;
import com.gartezo.communityProperty.ui.easeuichat.activity.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @Test
    public void propertyUserAndAdminReachTheMainScreenWithTheirRole() {
        // A property account caches the role "prpty" and its user, and the chat account takes the
        // numeric user id as its name, here "1001".
        signIn("13800000001", "wuye123");
        assertEquals("prpty", UserInfoCache.init().getPrpty());
        assertEquals(1001, UserInfoCache.init().getPrptyCuser().getUserId());
        assertEquals("1001", EMClient.getInstance().getCurrentUser());

        // The cache is cleared so the admin sign-in starts with no cached user.
        UserInfoCache.init().clearUser();
        signIn("13900000002", "admin888");
        assertEquals("padmn", UserInfoCache.init().getPrpty());
        // An admin's user is read through getPadmnCuser, to match the role "padmn".
        assertEquals(1002, UserInfoCache.init().getPadmnCuser().getUserId());

        // Signed in, the start screen goes to the main screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome view's animation is run for 2000 ms before the screen it started is read.
        playAnimation(welcome.findViewById(R.id.ll_welcome), 2000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startingAgainKeepsTheChatSignIn() {
        signIn("13800000001", "wuye123");
        // The app starts again: App is created anew and its preferences are kept.
        RuntimeEnvironment.getApplication().onCreate();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        playAnimation(welcome.findViewById(R.id.ll_welcome), 2000);
        // The main screen is reached only by the restart path, with no new sign-in, so the
        // conversations and the send below depend on the restored chat session.
        MainActivity main = next(welcome);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_tx).getVisibility());
        tap(main, R.id.tv_main_message);
        ListView list = (ListView) main.findViewById(R.id.lv_conversation);
        shadowOf(list).populateItems();
        // Two conversations, the first with one unread message, must be listed, and the reply sent
        // from it must reach status SUCCESS.
        assertEquals(2, list.getCount());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_unread)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity chat = next(main);
        find(chat.getWindow().getDecorView(), EditText.class).setText("收到");
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        assertEquals(EMMessage.Status.SUCCESS, EMClient.getInstance().chatManager()
                .getConversation(chat.getToChatUsername()).getLastMessage().status());

        // Logout forgets the chat sign-in.
        EMClient.getInstance().logout(false);
        RuntimeEnvironment.getApplication().onCreate();
        // After logout, recreating the application restores no chat user.
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void checksShowTheirToasts() {
        LoginActivity login = openLogin();
        // The empty account is reported before the empty password, so the toasts appear in this
        // order.
        tap(login, R.id.tv_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_name, "13800000001");
        tap(login, R.id.tv_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_pw, "wrong");
        tap(login, R.id.tv_login);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the login screen in place.
        assertNull(shadowOf(login).peekNextStartedActivity());

        // Known to the server but not to chat.
        type(login, R.id.et_name, "13500000005");
        type(login, R.id.et_pw, "wuye123");
        tap(login, R.id.tv_login);
        // This account passes the server but fails the chat sign-in. Only the start of the toast
        // is compared, because the chat error text follows the Login_failed prefix.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith(login.getString(R.string.Login_failed)));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void showsTheChatAccountState() {
        // Starting the screen with ACCOUNT_CONFLICT set to true shows a dialog at once, and its
        // button dismisses it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new android.content.Intent().putExtra(Constant.ACCOUNT_CONFLICT, true)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_button).performClick();
        assertTrue(!dialog.isShowing());
    }
}
