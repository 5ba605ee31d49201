package com.gartezo.communityProperty;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;

import com.gartezo.backend.BackendServer;
import com.gartezo.communityProperty.httpUtils.NetworkImpl;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.activity.WelcomeActivity;
import com.gartezo.communityProperty.ui.activity.login.LoginActivity;
import com.gartezo.communityProperty.ui.app.UserInfoCache;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the backend stand-in up and the server setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty(NetworkImpl.SERVER_SETTING, "http://127.0.0.1:" + server.port());
    }

    /** Each test is a fresh start of the app: its preferences are new, and so is the cache. */
    @Before
    public void signOut() {
        UserInfoCache.init().clearUser();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Plays the view's animation for that long, as the screen's frames would: Robolectric draws
     * no frames, so the test hands the animation the frame time.
     */
    protected static void playAnimation(View view, long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        view.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the app, signs in on the login screen and returns the main screen it opens.
     */
    protected static MainActivity signIn(String account, String password) {
        LoginActivity login = openLogin();
        type(login, R.id.et_name, account);
        type(login, R.id.et_pw, password);
        tap(login, R.id.tv_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Starts the app from the launcher and plays the welcome animation to the login screen. */
    protected static LoginActivity openLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        playAnimation(welcome.findViewById(R.id.ll_welcome), 2000);
        return next(welcome);
    }

    /** The first view of that type in the tree (the chat screen's views have no ids). */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
