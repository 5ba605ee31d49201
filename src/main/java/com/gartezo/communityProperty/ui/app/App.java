package com.gartezo.communityProperty.ui.app;

import android.app.Activity;
import android.app.Application;
import android.webkit.CookieManager;

import com.gartezo.communityProperty.httpUtils.NetworkImpl;
import com.gartezo.communityProperty.ui.easeuichat.DemoHelper;
import com.gartezo.communityProperty.ui.umeng.UmengPreferenceManager;
import com.gartezo.communityProperty.ui.utils.SPUtil;

import cz.msebera.android.httpclient.cookie.Cookie;

/**
 * The application: sets up the preferences, the user cache and the chat client at start.
 */
public class App extends Application {

    /**
     * The signed-in user's nick, for the chat push service.
     */
    public static String currentUserNick = "";

    /**
     * Emoji sizes in pixels.
     */
    public static int sEmojiNormal;
    public static int sEmojiMonkey;

    @Override
    public void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        sEmojiNormal = (int) (20 * density);
        sEmojiMonkey = (int) (40 * density);
        SPUtil.init(this);
        UmengPreferenceManager.init(this);
        UserInfoCache.init();
        DemoHelper.getInstance().init(this);
    }

    /**
     * Hands the HTTP client's cookies to the WebView, so its pages share the signed-in session.
     */
    public static void syncCookie(Activity activity) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : NetworkImpl.getCookies(activity)) {
            cookieManager.setCookie(NetworkImpl.serverUrl("http://" + cookie.getDomain()),
                    cookie.getName() + "=" + cookie.getValue());
        }
        cookieManager.flush();
    }
}
