/*
 * Background task behind AddContactActivity's add button. It sends a contact request through
 * EMClient's contact manager, using the activity's toAddUsername and a fixed reason string from
 * resources. On the UI thread it then dismisses the activity's progress dialog and shows a success
 * toast, or a failure toast when any exception is thrown.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import android.widget.Toast;

import com.gartezo.communityProperty.R;
import com.hyphenate.chat.EMClient;

class AddContactRunnable implements Runnable {
    final AddContactActivity activity;

    AddContactRunnable(AddContactActivity addContactActivity) {
        activity = addContactActivity;
    }

    public void run() {
        try {
            // demo use a hardcode reason here, you need let user to input if you like
            String reason = activity.getResources().getString(R.string.Add_a_friend);
            // A blocking call on this worker thread; any exception it throws takes the catch
            // branch below.
            EMClient.getInstance().contactManager().addContact(activity.toAddUsername, reason);
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    String successText = activity.getResources().getString(R.string.send_successful);
                    Toast.makeText(activity.getApplicationContext(), successText, Toast.LENGTH_LONG).show();
                }
            });
        } catch (final Exception e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    String failureText = activity.getResources().getString(R.string.Request_add_buddy_failure);
                    // The exception message is appended to the failure text, so a message-less
                    // exception shows the text "null".
                    Toast.makeText(activity.getApplicationContext(), failureText + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
