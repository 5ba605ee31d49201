/*
 * Tests the app's start: the test application is the app's own App class, and the welcome screen
 * opens login when nobody is signed in, once its animation has run.
 */
package com.gartezo.communityProperty.ui.activity;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.ui.activity.login.LoginActivity;
import com.gartezo.communityProperty.ui.app.App;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void startsAndOpensLoginWhenNobodyIsSignedIn() {
        // The test runs under the app's own App class, so start-up code in it has already run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNotNull(welcome.llWelcome);
        // The welcome animation is played for 2000 ms through the shared helper; login starts only
        // once it ends.
        playAnimation(welcome.llWelcome, 2000);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The welcome screen finishes itself so back does not return to it.
        assertTrue(welcome.isFinishing());
    }
}
