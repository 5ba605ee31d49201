/*
 * Contact picker used to forward one message. onCreate lets the parent build the list, then stores
 * the forward_msg_id extra. A tap stores the chosen contact in selectUser and shows a confirm
 * dialog. ForwardResultListener reads both fields when the user answers.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseAlertDialog;

public class ForwardMessageActivity extends PickContactNoCheckboxActivity {
    EaseUser selectUser;
    String forward_msg_id;

    // registers the native method bodies
    static {
        fixHelper.fixfunchotfix(new int[]{156, 157});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, and kept for ForwardResultListener to send to ChatActivity.
        forward_msg_id = getIntent().getStringExtra("forward_msg_id");
    }

    /**
     * Asks before forwarding to the picked contact; ForwardResultListener opens the chat.
     */
    @Override
    protected void onListItemClick(int position) {
        selectUser = contactList.get(position);
        // A contact with an empty nick is named by its username in the prompt.
        String name = TextUtils.isEmpty(selectUser.getNick()) ? selectUser.getUsername() : selectUser.getNick();
        new EaseAlertDialog(this, null, getString(R.string.confirm_forward_to, name), null,
                new ForwardResultListener(this), true).show();
    }
}
