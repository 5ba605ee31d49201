package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.hyphenate.easeui.domain.EaseUser;

public class ForwardMessageActivity extends PickContactNoCheckboxActivity {
    /**
     * Set when a contact is picked; ForwardResultListener reads it together with forward_msg_id.
     */
    EaseUser selectUser;
    String forward_msg_id;

    // registers the native method bodies
    static {
        // Registers the two native bodies below.
        fixHelper.fixfunchotfix(new int[]{156, 157});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onListItemClick(int position);
}
