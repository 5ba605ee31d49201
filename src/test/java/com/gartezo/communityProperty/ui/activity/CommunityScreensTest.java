/*
 * End-to-end tests of the centre tab's community screens against the local test server: paged
 * community and owner lists, announcement tabs, member search, invitations with a saved QR code,
 * and the real-name form. The static helpers are shared with the wallet tests: offline points the
 * app at a dead port for one step and then restores the real server, openOffline uses that to open
 * a screen in its no-network state, and pull, scrollToEnd and overlay drive and read the
 * pull-to-refresh lists. Several tests open a screen offline first and then pull to refresh once
 * the server is back, so both the no-network state and the recovery are covered.
 */
package com.gartezo.communityProperty.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.NetworkImpl;
import com.gartezo.communityProperty.model.MineMembersEntity;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.app.UserInfoCache;
import com.gartezo.communityProperty.ui.easeuichat.activity.ChatActivity;
import com.gartezo.communityProperty.ui.utils.FileUtils;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Communities, announcements, owners, members, invitations and real name (issue 9). */
public class CommunityScreensTest extends AppTest {

    /** Signs in with the account and opens the screen behind that view of the centre tab. */
    static <T extends Activity> T centre(String account, int id) {
        // Every account that reaches this helper signs in with the same password; the centre tab
        // must be selected before the view with that id can be tapped.
        MainActivity main = signIn(account, "wuye123");
        tap(main, R.id.tv_main_center);
        tap(main, id);
        // next gives back the activity that the tap started, already cast to the caller's type.
        return next(main);
    }

    /** Runs the step with the server unreachable. */
    static void offline(Runnable step) {
        // Nothing listens on port 1, so each request made during the step fails as a network
        // error.
        System.setProperty(NetworkImpl.SERVER_SETTING, "http://127.0.0.1:1");
        try {
            step.run();
        } finally {
            System.setProperty(NetworkImpl.SERVER_SETTING, "http://127.0.0.1:" + server.port());
        }
    }

    /** Opens the screen behind that view with the server unreachable: it shows the no-network state. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openOffline(Activity from, int id) {
        // A one-element array holds the opened screen because the lambda cannot assign a local
        // variable of the enclosing method.
        Activity[] screen = new Activity[1];
        offline(() -> {
            tap(from, id);
            screen[0] = next(from);
            // The wait has to finish inside the offline step, because the no-network text shows
            // only after the failed request; leaving the step earlier could let the request reach
            // the restored server.
            waitFor(() -> overlay(screen[0].getWindow().getDecorView()).contains("信号"));
        });
        return (T) screen[0];
    }

    static ListView list(View root) {
        return (ListView) root.findViewById(R.id.list_view);
    }

    /** Drags the list's pull-to-refresh view down past its refresh band and lets go. */
    static void pull(View root) {
        View view = root.findViewById(R.id.pull_to_refresh);
        // All four events share one down time, so the view treats them as a single gesture.
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y position: down at 10, moves to 200 and 400, then up at
        // 400, a 390-pixel pull at a fixed x of 50.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 50, step[1], 0));
        }
    }

    /** Scrolls to the end: the list's load-more listener gets the last rows as visible and stops. */
    static void scrollToEnd(AbsListView.OnScrollListener listener, ListView list) {
        int count = list.getAdapter().getCount();
        // With 10 rows this reports rows 5 to 9 as visible out of 10, so the last visible row is
        // the last row, which is what the load-more check looks for.
        listener.onScroll(list, count - 5, 5, count);
        // The idle scroll state is what makes the listener act on the position reported just
        // before.
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void communitiesLoadInPagesOfTenAndRefresh() {
        MainActivity main = signIn("13800000001", "wuye123");
        waitFor(() -> main.findViewById(R.id.tv_mine_more) != null);
        // The screen is opened while offline so it first shows the no-network state; the pull
        // below then loads from the restored server.
        MineCommunityActivity screen = openOffline(main, R.id.tv_mine_more);
        ListView list = list(screen.getWindow().getDecorView());
        pull(screen.pullToRefresh);
        // The first page holds ten communities, and the loading view is hidden once it has
        // arrived.
        waitFor(() -> list.getCount() == 10);
        assertEquals("", overlay(screen.lvLoading));
        scrollToEnd(screen.onScrollListener, list);
        // This account has eleven communities, so the second page adds one row.
        waitFor(() -> list.getCount() == 11);
        pull(screen.pullToRefresh);
        // A pull after paging brings the list back to ten rows, and the test expects currentPage
        // to be 2 at that point.
        waitFor(() -> screen.currentPage == 2 && list.getCount() == 10);
    }

    /** The text that the list's loading view shows (its state), or "" while it is hidden. */
    static String overlay(View root) {
        XHLoadingView view = (XHLoadingView) root.findViewById(R.id.lv_loading);
        // Child 1 of the loading view is the TextView holding its state text; a hidden view gives
        // "" so callers can compare against the empty string.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view.getChildAt(1)).getText().toString() : "";
    }

    @Test
    public void communitiesShowEmptyAndNoNetworkStates() {
        // This account has no communities, so the list ends in the empty-state text.
        MainActivity main = signIn("13600000004", "wuye123");
        waitFor(() -> main.findViewById(R.id.tv_mine_more) != null);
        tap(main, R.id.tv_mine_more);
        MineCommunityActivity screen = next(main);
        waitFor(() -> overlay(screen.lvLoading).contains("啥也木有"));
        // Opening the same screen again while offline must give the no-network state instead.
        openOffline(main, R.id.tv_mine_more);
    }

    static View page(CommunityAnnouncementActivity screen, int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so this finds a page without going through the adapter; it gives null until that page
        // has been created.
        Fragment fragment = screen.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.fragment_pager + ":" + position);
        return fragment == null ? null : fragment.getView();
    }

    @Test
    public void announcementCategoriesBecomeTabsListingTheirHeadlines() {
        MainActivity main = signIn("13800000001", "wuye123");
        waitFor(() -> main.findViewById(R.id.tv_community_more) != null);
        CommunityAnnouncementActivity screen = openOffline(main, R.id.tv_community_more);
        // Child 2 of the loading view is clicked to load again, now from the reachable server.
        screen.lvLoading.getChildAt(2).performClick();
        waitFor(() -> screen.fragmentPager.getAdapter() != null && page(screen, 1) != null);
        assertEquals(View.VISIBLE, screen.llView.getVisibility());
        assertEquals("", overlay(screen.lvLoading));
        // Four announcement categories come back, giving four tabs; the tab at position 1 carries
        // its category name as its title.
        assertEquals(4, screen.fragmentPager.getAdapter().getCount());
        assertEquals("物业通知", screen.fragmentPager.getAdapter().getPageTitle(1));
        // Page 0 shows ten headlines and page 1 shows three, so each tab lists only its own
        // category.
        waitFor(() -> list(page(screen, 0)).getCount() == 10 && list(page(screen, 1)).getCount() == 3);
        list(page(screen, 0)).performItemClick(null, 0, 0);
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Tapping a headline opens WebViewActivity with type 1 and the announcement's tid and
        // title as extras.
        assertEquals(1, web.getIntExtra("type", 0));
        assertEquals(14, web.getIntExtra("tid", 0));
        assertEquals("外墙清洗公告", web.getStringExtra("title"));
        screen.fragmentPager.setCurrentItem(3);
        // Page 3 is created only when the pager moves to it; its category has no announcements, so
        // it shows the empty state.
        waitFor(() -> page(screen, 3) != null && overlay(page(screen, 3)).contains("啥也木有"));
    }

    static Intent tapRow(Activity screen, int position) {
        // The item id passed is the position itself, so a click handler that reads either one sees
        // the same row.
        list(screen.getWindow().getDecorView()).performItemClick(null, position, position);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void ownerRowOpensTheChatWithThatOwner() {
        MainActivity main = signIn("13800000001", "wuye123");
        tap(main, R.id.tv_main_center);
        MineOwnerActivity screen = openOffline(main, R.id.tv_owner);
        pull(screen.pullToRefresh);
        // After the pull with the server back, the first page of ten owners replaces the
        // no-network state.
        waitFor(() -> list(screen.getWindow().getDecorView()).getCount() == 10);
        assertEquals("", overlay(screen.lvLoading));
        Intent chat = tapRow(screen, 1);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Row 1's owner is passed to the chat as its user id and nickname.
        assertEquals("2002", chat.getStringExtra("userId"));
        assertEquals("林女士", chat.getStringExtra("nick"));
    }

    @Test
    public void memberSearchNarrowsTheListToTheTypedName() {
        MineMembersActivity screen = centre("13700000003", R.id.tv_members);
        ListView list = list(screen.getWindow().getDecorView());
        waitFor(() -> list.getCount() == 10);
        // A name that matches nobody must empty the list into its empty state.
        type(screen, R.id.et_ss, "不存在的人");
        // Two seconds of main-looper time pass so that work posted with a delay after typing can
        // run before the test waits.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> overlay(screen.lvLoading).contains("啥也木有"));
        type(screen, R.id.et_ss, "");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Clearing the box brings back the first unfiltered page of ten.
        waitFor(() -> list.getCount() == 10);
        assertEquals("", overlay(screen.lvLoading));
        type(screen, R.id.et_ss, "何");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Searching for one character puts a matching member first.
        waitFor(() -> ((MineMembersEntity) list.getItemAtPosition(0)).getUserName().equals("何明"));
        scrollToEnd(screen.onScrollListener, list);
        waitFor(() -> list.getCount() > 10);
        // The filtered search has a second page; scrolling to the end adds exactly one row, giving
        // 11.
        assertEquals(11, list.getCount());
        // Row 10 is the one that came with the second page, so its chat must carry that member's
        // nickname.
        Intent chat = tapRow(screen, 10);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("何磊", chat.getStringExtra("nick"));
        type(screen, R.id.et_ss, "");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Clearing the search again resets to the first unfiltered page, checked through its known
        // first member.
        waitFor(() -> list.getCount() == 10 && "吴刚".equals(((MineMembersEntity) list.getItemAtPosition(0)).getUserName()));
    }

    /** The text that the share sheet opened by the activity carries. */
    static String shared(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent sits inside the chooser's EXTRA_INTENT, so the shared text is read from
        // that inner intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void memberInvitationShowsTheQrCodeAndSharesTheLink() {
        MainActivity main = signIn("13800000001", "wuye123");
        tap(main, R.id.tv_main_center);
        offline(() -> {
            tap(main, R.id.tv_invitation);
            MineShareActivity unanswered = next(main);
            // While offline, the screen's progress dialog must close once the request fails;
            // sharing then has nothing to send and only shows the failure toast.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            tap(unanswered, R.id.tv_ljfx);
            assertEquals("获取分享信息失败,请稍后重试", ShadowToast.getTextOfLatestToast());
        });
        tap(main, R.id.tv_invitation);
        MineShareActivity screen = next(main);
        waitFor(() -> screen.ivErweima.getDrawable() != null);
        // The QR code is saved as a PNG under the app's image folder, and the toast names that
        // path.
        File file = new File(FileUtils.getApkFile("/Community_Property/img/"), "我的邀请码.png");
        assertTrue(file.length() > 0);
        assertEquals("邀请码自动保存" + file.getPath(), ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.tv_ljfx);
        // The shared link ends with this account's invite code and a score parameter.
        assertTrue(shared(screen).endsWith("inviteCode=WY1001K8&score=3"));
    }

    @Test
    public void shopInvitationSavesTheQrCodeAndSharesTheShopLink() {
        File file = new File(FileUtils.getApkFile("/Community_Property/img/"), "我的邀请码.png");
        // The old file is removed first so that a non-empty file proves this screen wrote it.
        file.delete();
        MineShareShopActivity screen = centre("13800000001", R.id.tv_shop);
        waitFor(() -> file.length() > 0);
        tap(screen, R.id.tv_ljfx);
        assertTrue(shared(screen).endsWith("/communityapp/v2/seller/register?inviteCode=WY1001K8"));
    }

    @Test
    public void realNameAsksForEachFieldThenMarksTheUserVerified() {
        MainActivity main = signIn("13700000003", "wuye123");
        tap(main, R.id.tv_main_center);
        tap(main, R.id.tv_realname);
        RealNameActivity screen = next(main);
        int[] fields = {R.id.ed_name, R.id.ed_idcard, R.id.ed_bank, R.id.ed_phone};
        String[] values = {"张保安", "11010519800101001X", "6222021001112220003", "13700000003"};
        String[] toasts = {"姓名不能为空", "身份证号不能为空", "银行卡号不能为空", "预留号码不能为空"};
        // On pass i the fields from i onward are still empty, so tapping next gives the toast for
        // field i, which is then filled in; the four toasts come in order name, ID number, bank
        // card, phone.
        for (int i = 0; i < fields.length; i++) {
            tap(screen, R.id.btn_next);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            type(screen, fields[i], values[i]);
        }
        // A 14-digit ID number is rejected by the server's format check, which is why the toast is
        // waited for rather than read at once.
        type(screen, R.id.ed_idcard, "33010619900101");
        tap(screen, R.id.btn_next);
        waitFor(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.ed_idcard, values[1]);
        tap(screen, R.id.btn_next);
        // Success is shown by the cached user being marked verified (isAuthName 1); the result
        // dialog is then open and the screen stays until its button is tapped.
        waitFor(() -> UserInfoCache.init().getPrptyCuser().getIsAuthName() == 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_button).performClick();
        assertTrue(screen.isFinishing());
        tap(main, R.id.tv_realname);
        // Opening real-name again for a verified user only shows a toast.
        assertEquals("您已实名认证", ShadowToast.getTextOfLatestToast());
    }
}
