package com.gartezo.communityProperty.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts this app's launch activity whenever the user dials out, so the app comes to the front
 * during the call.
 */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //如果是拨打电话
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
           Intent laucherIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // A receiver has no activity task of its own, so starting an activity from it needs
            // this flag.
            laucherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(laucherIntent);

        }
    }

}//拨打电话
