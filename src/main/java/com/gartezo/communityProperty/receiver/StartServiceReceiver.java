package com.gartezo.communityProperty.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StartServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fires only once the user has unlocked the device.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            Intent serviceIntent = new Intent(context, WakeLockServer.class);
            context.startService(serviceIntent);//唤醒服务
        }
    }
}
