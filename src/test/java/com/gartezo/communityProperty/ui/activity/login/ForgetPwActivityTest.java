/*
 * Drives the forgotten-password flow through its three screens, from the login screen's link to
 * the final screen, then proves the reset by signing in. Each screen is first given bad input so
 * that its toast can be checked, and then the input that lets it go on. The code typed on the
 * first screen is read back from the test server after the send, and it passes only together with
 * the phone it was sent to. Reaching the last screen finishes the login screen and both earlier
 * steps, so the last check opens a new login screen.
 */
package com.gartezo.communityProperty.ui.activity.login;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.app.UserInfoCache;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPwActivityTest extends AppTest {

    @Test
    public void aResetPasswordSignsInAndTheOldOneNoLonger() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_wjmm);
        ForgetPwOneActivity one = next(login);
        assertEquals("重置密码", one.tvTitle.getText().toString());

        tap(one, R.id.tv_sms);
        assertEquals("请输入用户名!", ShadowToast.getTextOfLatestToast());
        type(one, R.id.et_phone, "13600000004");
        tap(one, R.id.tv_sms);
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Either a disabled button or a changed label is accepted, so both countdown styles pass
        // after a successful send.
        assertTrue(!one.tvSms.isEnabled() || !one.tvSms.getText().toString().equals("发送验证码"));
        String code = server.lastSmsCode("13600000004");

        tap(one, R.id.tv_down);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // Picks a wrong code that can never match the real one: if the sent code is 000000 it
        // types 111111, otherwise 000000.
        type(one, R.id.et_sms, code.equals("000000") ? "111111" : "000000");
        tap(one, R.id.tv_down);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        type(one, R.id.et_sms, code);
        // The right code with another phone must still fail, which shows the code is tied to
        // 13600000004 and not merely well formed.
        type(one, R.id.et_phone, "13700000003");
        tap(one, R.id.tv_down);
        assertEquals("请检查用户名", ShadowToast.getTextOfLatestToast());
        // No second screen may be started after the name check fails.
        assertNull(shadowOf(one).peekNextStartedActivity());
        type(one, R.id.et_phone, "13600000004");
        tap(one, R.id.tv_down);
        ForgetPwTwoActivity two = next(one);

        tap(two, R.id.tv_down);
        assertEquals("请输入新的密码", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_new_pw, "xin456");
        type(two, R.id.et_enter_pw, "xin457");
        tap(two, R.id.tv_down);
        assertEquals("密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_enter_pw, "xin456");
        tap(two, R.id.tv_down);
        waitFor(() -> shadowOf(two).peekNextStartedActivity() != null);
        // The login screen is finishing as well as both steps, so a fresh login screen is opened
        // further down.
        assertTrue(login.isFinishing() && one.isFinishing() && two.isFinishing());
        ForgetPwThreeActivity three = next(two);
        tap(three, R.id.tv_ok);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(three).getNextStartedActivity().getComponent().getClassName());

        LoginActivity again = openLogin();
        type(again, R.id.et_name, "13600000004");
        type(again, R.id.et_pw, "wuye123");
        tap(again, R.id.tv_login);
        // The old password is now rejected, and only the new one signs in.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        signIn("13600000004", "xin456");
        assertEquals(1004, UserInfoCache.init().getPrptyCuser().getUserId());
    }
}
