/*
 * Checks the management tab of the main screen. Its contact rows open a chat or show a toast, and
 * its "more" links start their screens. A pull with the server unreachable shows the no-network
 * state, and retry refills the page. Opening a headline starts a web page for that headline's id.
 * The home helper waits for the list to hold four rows before any check. It is used again after
 * retry to show that the page loaded once more.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.httpUtils.NetworkImpl;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainManagementFragmentTest extends AppTest {

    /** The management tab's page once the home answer has filled it (header and three headlines). */
    private static View home(MainActivity main) {
        // The management page is taken as the first fragment the manager holds.
        View page = main.getFragmentManager().getFragments().get(0).getView();
        // Four rows need at least three headlines, because the server's home answer holds at most
        // three.
        waitFor(() -> ((ListView) page.findViewById(R.id.list_view)).getCount() == 4);
        return page;
    }

    private static String started(MainActivity main) {
        // getNextStartedActivity removes what it returns, so successive calls read the screens in
        // the order they were started.
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void homePageShowsHeadlinesAndContacts() {
        MainActivity main = signIn("13800000001", "wuye123");
        View page = home(main);
        assertEquals("物业管家", ((TextView) page.findViewById(R.id.tv_community_title1)).getText().toString());
        page.findViewById(R.id.ll_community1).performClick();
        // The first contact is the signed-in user, 1001, so tapping it starts no chat and only
        // shows a toast.
        assertEquals("不可以和自己聊天哦！", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.ll_community2).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(".ui.easeuichat.activity.ChatActivity", chat.getComponent().getShortClassName());
        // The second contact starts ChatActivity with "userId" set to 1003.
        assertEquals("1003", chat.getStringExtra("userId"));
        page.findViewById(R.id.tv_mine_more).performClick();
        assertEquals(".ui.activity.MineCommunityActivity", started(main));
        page.findViewById(R.id.tv_community_more).performClick();
        assertEquals(".ui.activity.CommunityAnnouncementActivity", started(main));

        // The server gone, a pull shows the no-network state; retry loads the page again.
        String server = System.getProperty(NetworkImpl.SERVER_SETTING);
        System.setProperty(NetworkImpl.SERVER_SETTING, "http://127.0.0.1:1");
        View pull = page.findViewById(R.id.pull_to_refresh);
        long now = SystemClock.uptimeMillis();
        // Sends a down event, a move 2000 px down and an up event, all with the same time, to
        // trigger a pull-to-refresh.
        pull.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pull.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 2000, 0));
        pull.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 2000, 0));
        View loading = page.findViewById(R.id.lv_loading);
        waitFor(() -> loading.getVisibility() == View.VISIBLE);
        // While the no-network state shows, the list has only one row left and no headlines.
        assertEquals(1, ((ListView) page.findViewById(R.id.list_view)).getCount());
        // The address is restored before retry, so the reload can reach the server.
        System.setProperty(NetworkImpl.SERVER_SETTING, server);
        ((android.view.ViewGroup) loading).getChildAt(2).performClick();
        home(main);
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void headlineOpensItsPage() {
        MainActivity main = signIn("13800000001", "wuye123");
        ListView list = home(main).findViewById(R.id.list_view);
        // Reads the title at adapter position 1, the first headline after the header, to compare
        // it with the web page's title.
        String title = ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_title)).getText().toString();
        list.performItemClick(null, 1, 1);
        WebViewActivity page = next(main);
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        int tid = page.getIntent().getIntExtra("tid", 0);
        // The loaded address must carry the test server's port and the same tid the intent passed,
        // as headlineId.
        assertEquals("http://127.0.0.1:" + server.port() + "/property/headline/show2?headlineId=" + tid,
                shadowOf((WebView) page.findViewById(R.id.mwebView)).getLastLoadedUrl());
    }
}
