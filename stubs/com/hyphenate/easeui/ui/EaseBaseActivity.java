// Stand-in for the chat UI kit's base screen: a FragmentActivity (so a chat screen can hold an
// EaseChatFragment) whose title bar's back button calls back(View).
package com.hyphenate.easeui.ui;

import android.support.v4.app.FragmentActivity;
import android.view.View;

public class EaseBaseActivity extends FragmentActivity {

    /**
     * The title bar's back button.
     */
    public void back(View view) {
        finish();
    }
}
