/*
 * Confirm-dialog callback for ForwardMessageActivity. When confirmed and a contact was selected,
 * it finishes any open ChatActivity, starts a new one for that contact with the message id to
 * forward, and finishes the picker.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeui.widget.EaseAlertDialog;

class ForwardResultListener implements EaseAlertDialog.AlertDialogUser {
    final ForwardMessageActivity activity;

    ForwardResultListener(ForwardMessageActivity forwardMessageActivity) {
        activity = forwardMessageActivity;
    }

    public void onResult(boolean confirmed, Bundle bundle) {
        if (confirmed && activity.selectUser != null) {
            Intent intent;
            try {
                // With no chat open, activityInstance is null and the resulting exception is
                // swallowed by the empty catch, so a missing chat screen is a normal path.
                ChatActivity.activityInstance.finish();
            } catch (Exception e) {

            }
            intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", activity.selectUser.getUsername());
            intent.putExtra("forward_msg_id", activity.forward_msg_id);
            activity.startActivity(intent);
            // The picker is closed so that back from the new chat does not return to it.
            activity.finish();
        }
    }
}
