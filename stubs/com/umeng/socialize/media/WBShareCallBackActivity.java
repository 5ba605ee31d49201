// Stand-in for Umeng's Weibo share callback activity (com.umeng.socialize.media), a share
// service that can't be had here. Weibo would hand its share result to this screen; with no
// Weibo client there is no result to hand on, so the screen closes as soon as it opens.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
