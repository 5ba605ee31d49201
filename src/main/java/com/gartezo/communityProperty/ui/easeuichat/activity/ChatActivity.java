package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;

public class ChatActivity extends BaseActivity {
	/**
	 * Static reference to the open chat screen; ForwardResultListener finishes it before starting
	 * a new chat.
	 */
	public static ChatActivity activityInstance;
	/**
	 * The chat partner, returned by getToChatUsername.
	 */
	String toChatUsername;
	String lavater;
	String nick;
	private EaseChatFragment chatFragment;

	// registers the native method bodies
	static {
		// Registers the six native bodies below.
		fixHelper.fixfunchotfix(new int[]{3210, 3211, 3212, 3213, 3214, 3215});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}


	@Override
	protected native void onCreate(Bundle savedInstanceState);

	public native String getToChatUsername();

	@Override
	public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

	@Override
	protected native void onNewIntent(Intent intent);

	@Override
	public native void onBackPressed();

	@Override
	protected native void onDestroy();
}
