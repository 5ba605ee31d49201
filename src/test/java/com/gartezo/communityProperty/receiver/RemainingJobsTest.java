package com.gartezo.communityProperty.receiver;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.PowerManager;

import com.gartezo.communityProperty.WBShareActivity;
import com.gartezo.communityProperty.httpUtils.PageInfo;
import com.gartezo.communityProperty.ui.activity.WelcomeActivity;
import com.gartezo.communityProperty.ui.umeng.UmengPreferenceManager;
import com.huawei.android.pushselfshow.utils.c.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemainingJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anOutgoingCallBringsTheLaunchScreenToTheFront() {
        // The test asserts that the launch screen is started with FLAG_ACTIVITY_NEW_TASK set.
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void unlockingStartsTheWakeServiceWhichHoldsItsLockWhileRunning() {
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(WakeLockServer.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Robolectric only records the start, so the service is built and run here with flags 0
        // and start id 1; its latest wake lock must be held while running and released once
        // destroyed.
        ServiceController<WakeLockServer> service = Robolectric.buildService(WakeLockServer.class).create().startCommand(0, 1);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        service.destroy();
        assertFalse(lock.isHeld());
    }

    @Test
    public void weiboCallbackOpensAndReturns() {
        // The callback screen counts as passing when it is already finishing after setup.
        assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
    }

    @Test
    public void imageHelperDecodesAndBlurs() throws Exception {
        // 40x20 image: columns 0 to 19 black, 20 to 39 white.
        Bitmap half = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        half.eraseColor(Color.BLACK);
        for (int y = 0; y < 20; y++) {
            for (int x = 20; x < 40; x++) {
                half.setPixel(x, y, Color.WHITE);
            }
        }
        File file = new File(app.getCacheDir(), "half.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            half.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a helper = new a();
        // Decoding keeps the width of 40; a path that is not a file gives null.
        assertEquals(40, helper.a(app, file.getPath()).getWidth());
        assertNull(helper.a(app, new File(app.getCacheDir(), "none.png").getPath()));

        // Ratio 0.5 shrinks the image to 20x10 and radius 2 averages a 5x5 box. Small column 0
        // averages columns 0 to 2, all black, so pixel (0,10) stays black; near the boundary the
        // box mixes black and white columns, and scaling back to 40x20 blends further, so the edge
        // is only checked to lie between 30 and 225.
        Bitmap blurred = helper.a(app, half, 2, 0.5f);
        assertEquals(40, blurred.getWidth());
        assertEquals(20, blurred.getHeight());
        int edge = Color.red(blurred.getPixel(19, 10));
        assertTrue("edge " + edge, edge > 30 && edge < 225);
        assertEquals(Color.BLACK, blurred.getPixel(0, 10));
    }

    @Test
    public void pageInfoKnowsTheLastPage() {
        // A fresh PageInfo counts as on the last page; with 3 pages, index 1 is not the last and
        // index 2 is.
        PageInfo pageInfo = new PageInfo();
        assertTrue(pageInfo.isLoadingLastPage());
        pageInfo.pageAll = 3;
        pageInfo.pageIndex = 1;
        assertFalse(pageInfo.isLoadingLastPage());
        pageInfo.pageIndex = 2;
        assertTrue(pageInfo.isLoadingLastPage());
        assertEquals("PageInfo{pageAll=3, pageIndex=2, isNewRequest=true}", pageInfo.toString());
    }

    @Test
    public void unreadCountersCountAndClear() {
        // The counters come from a shared instance, so both are cleared first; two comment
        // increments and one friend increment must read 2 and 1, and clearing comments brings them
        // back to 0.
        UmengPreferenceManager counters = UmengPreferenceManager.getInstance();
        counters.setCleanCommentCounts();
        counters.setCleanFriendCounts();
        counters.setCommentUnReadCounts();
        counters.setCommentUnReadCounts();
        counters.setFriendUnReadCounts();
        assertEquals(2, counters.getCommentUnReadCounts());
        assertEquals(1, counters.getFriendUnReadCounts());
        counters.setCleanCommentCounts();
        assertEquals(0, counters.getCommentUnReadCounts());
    }
}
