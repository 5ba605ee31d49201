package com.gartezo.communityProperty.ui.easeuichat;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.gartezo.communityProperty.ui.easeuichat.db.UserDao;
import com.gartezo.communityProperty.ui.easeuichat.domain.RobotUser;
import com.gartezo.communityProperty.ui.utils.PreferenceManager;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds IM settings and contact storage. No method has a Java body; each is supplied through the
 * registration in the static block.
 */
public class DemoModel {

	protected Context context = null;
	/**
	 * In-memory values keyed by Key.
	 */
	protected Map<Key , Object> valueCache = new HashMap<Key , Object>();
	UserDao dao = null;

	// registers the native method bodies
	static {
		// A static initializer runs before any instance exists, so the bodies are registered
		// before any native method can be called. The ids are passed exactly as listed.
		fixHelper.fixfunchotfix(new int[]{3027, 3028, 3029, 3030, 3031, 3032, 3033, 3034, 3035, 3036, 3037, 3038, 3039,
				3040, 3041, 3042, 3043, 3044, 3045, 3046, 3047, 3048, 3049, 3050, 3051, 3052, 3053, 3054, 3055, 3056,
				3057, 3058, 3059, 3060, 3061, 3062, 3063, 3064, 3065, 3066, 3067, 3068, 3069, 3070, 3071});
		// SDK_INT is never 0 or below on a device, so this branch never runs.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Keys for valueCache.
	 */
	enum Key{
		VibrateAndPlayToneOn,
		VibrateOn,
		PlayToneOn,
		SpakerOn,
		DisabledGroups,
		DisabledIds;

		Key() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}
	}

	/**
	 * PreferenceManager is set up here, so it is ready before any setting is read or written
	 * through this model.
	 */
	public DemoModel(Context ctx){
		context = ctx;
		PreferenceManager.init(context);
	}


	public native boolean isGroupsSynced();

	public native void setGroupsSynced(boolean synced);

	public native boolean isContactSynced();

	public native void setContactSynced(boolean synced);

	public native void setPushCall(boolean isOpen);

	public native void setBlacklistSynced(boolean isSynced);

	public native boolean isBacklistSynced();

	public native List<String> getDisabledGroups();

	public native void setDisabledGroups(List<String> groups);

	public native List<String> getDisabledIds();

	public native void setDisabledIds(List<String> ids);

	public native boolean getSettingMsgNotification();

	public native void setSettingMsgNotification(boolean paramBoolean);

	/**
	 * 声音提示设置
	 */
	public native boolean getSettingMsgSound();

	public native void setSettingMsgSound(boolean paramBoolean);

	public native boolean getSettingMsgVibrate();

	public native void setSettingMsgVibrate(boolean paramBoolean);

	public native boolean getSettingMsgSpeaker();

	public native void setSettingMsgSpeaker(boolean paramBoolean);
	
	public native void enableCustomServer(boolean enable);


	public native void setRestServer(String restServer);

	public native String getRestServer();

	public native void setIMServer(String imServer);

	public native String getIMServer();

	public native boolean isCustomServerEnable();

	public native void enableCustomAppkey(boolean enable);

	public native boolean isCustomAppkeyEnabled();

	public native void setCustomAppkey(String appkey);

	public native String getCutomAppkey();

	public native boolean isAutoAcceptGroupInvitation();

	public native void setAutoAcceptGroupInvitation(boolean isAutoAccept);

	/**
	 * save contact list
	 */
	public native boolean saveContactList(List<EaseUser> contactList);

	/**
	 * get contact list
	 */
	public native Map<String, EaseUser> getContactList();


	public native boolean saveRobotList(List<RobotUser> robotList);


	public native Map<String, RobotUser> getRobotList();

	public native void saveContact(EaseUser user);

	public native boolean isPushCall();

	public native void setAdaptiveVideoEncode(boolean value);

	public native boolean isAdaptiveVideoEncode();

	/**
	 * set current username
	 */
	public native void setCurrentUserName(String username);

	/**
	 * get current username
	 */
	public native String getCurrentUsernName();

	public native boolean isChatroomOwnerLeaveAllowed();

	public native void allowChatroomOwnerLeave(boolean value);

	public native boolean isDeleteMessagesAsExitGroup();

	public native void setDeleteMessagesAsExitGroup(boolean value);
	
}
