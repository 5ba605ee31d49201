/*
 * Hosts an EaseChatFragment for one chat. onCreate reads the partner or group id and its nick from
 * the intent extras, adds the signed-in user's data from the mineinfo extra to the same bundle,
 * and gives that bundle to the fragment as its arguments. A helper is installed that starts
 * ForwardMessageActivity on a long-pressed bubble and builds ChatRowVoiceCall rows for voice-call
 * messages. The static activityInstance lets other screens finish the open chat, as
 * ForwardResultListener does before starting a new one.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.model.PersonInfoEntity;
import com.gartezo.communityProperty.ui.easeuichat.Constant;
import com.gartezo.communityProperty.ui.easeuichat.widget.ChatRowVoiceCall;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatActivity extends BaseActivity {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null when no chat screen exists.
	 */
	public static ChatActivity activityInstance;
	String toChatUsername;
	String lavater;
	String nick;
	private EaseChatFragment chatFragment;

	// registers the native method bodies
	static {
		fixHelper.fixfunchotfix(new int[]{3210, 3211, 3212, 3213, 3214, 3215});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}


	/**
	 * Extras: userId (the partner or group), nick, mineinfo (the signed-in user's PersonInfoEntity),
	 * and what EaseChatFragment reads besides (chatType, forward_msg_id).
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_activity_chat);
		activityInstance = this;
		// The intent must carry extras; toChatUsername is also needed non-null by onNewIntent.
		Bundle arguments = getIntent().getExtras();
		toChatUsername = arguments.getString(Constant.EXTRA_USER_ID);
		nick = arguments.getString(Constant.EXTRA_NICK);
		PersonInfoEntity mineinfo = (PersonInfoEntity) arguments.getSerializable("mineinfo");
		// Without mineinfo, lavater stays null and none of the three mine extras is added.
		if (mineinfo != null) {
			lavater = mineinfo.getLavatar();
			// The mine user id extra is filled from mineinfo.getNickname(), while the mine nick
			// extra comes from getNick().
			arguments.putString(Constant.EXTRA_MINE_USERID, mineinfo.getNickname());
			arguments.putString(Constant.EXTRA_MINE_NICK, mineinfo.getNick());
			arguments.putString(Constant.EXTRA_MINE_AVATAR, lavater);
		}
		chatFragment = new EaseChatFragment();
		// The fragment gets the caller's extras together with the keys added above, in a single
		// bundle.
		chatFragment.setArguments(arguments);
		chatFragment.setChatFragmentHelper(new EaseChatFragment.EaseChatFragmentHelper() {
			@Override
			public void onMessageBubbleLongClick(EMMessage message) {
				// 长按消息：转发
				startActivity(new Intent(ChatActivity.this, ForwardMessageActivity.class)
						.putExtra("forward_msg_id", message.getMsgId()));
			}

			@Override
			public EaseChatRow onCreateCustomChatRow(EMMessage message, int position, BaseAdapter adapter,
													 String mineuserid, String minenick, String minelavatar) {
				// Only messages with the voice-call attribute set to true get the custom row;
				// every other message gets null from this helper.
				if (message.getBooleanAttribute(Constant.MESSAGE_ATTR_IS_VOICE_CALL, false)) {
					return new ChatRowVoiceCall(ChatActivity.this, message, position, adapter, mineuserid, minenick, minelavatar);
				}
				return null;
			}
		});
		// The fragment is placed in R.id.container of chat_activity_chat.
		getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
	}

	public String getToChatUsername() {
		return toChatUsername;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * A chat with the same partner stays open; one with another partner replaces this screen.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		String username = intent.getStringExtra(Constant.EXTRA_USER_ID);
		// Example: a new intent for the same id goes to super and the screen stays. A different id
		// finishes this screen and starts a new one with the new intent.
		if (toChatUsername.equals(username)) {
			super.onNewIntent(intent);
		} else {
			finish();
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the activity closes only if the fragment closes
		// it.
		chatFragment.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared so that the static field does not keep pointing at a destroyed activity.
		activityInstance = null;
	}
}
