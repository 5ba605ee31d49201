/*
 * Store for chat settings and contact data. Most flags and strings are read and written under
 * fixed keys through the PreferenceManager singleton, which the constructor initialises, so other
 * methods rely on a DemoModel having been built first. Contacts, robot users and the disabled
 * group and id lists go through a UserDao that is created on first use. The two disabled lists are
 * also kept in valueCache after their first read. Boolean getters return a fixed default when the
 * key has never been written, and each pairs with the setter that uses the same key.
 */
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
 * Holds IM settings (in PreferenceManager) and contact storage (in UserDao).
 */
public class DemoModel {

	/**
	 * Kept only so that getDao can build the UserDao later.
	 */
	protected Context context = null;
	/**
	 * Holds the disabled group and disabled id lists after their first load; the getters cast the
	 * stored values back to List<String>.
	 */
	protected Map<Key , Object> valueCache = new HashMap<Key , Object>();
	/**
	 * Stays null until getDao first runs.
	 */
	UserDao dao = null;

	// registers the native method bodies
	static {
		fixHelper.fixfunchotfix(new int[]{3027, 3028, 3029, 3030, 3031, 3032, 3033, 3034, 3035, 3036, 3037, 3038, 3039,
				3040, 3041, 3042, 3043, 3044, 3045, 3046, 3047, 3048, 3049, 3050, 3051, 3052, 3053, 3054, 3055, 3056,
				3057, 3058, 3059, 3060, 3061, 3062, 3063, 3064, 3065, 3066, 3067, 3068, 3069, 3070, 3071});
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
	 * PreferenceManager.init must run before any getInstance() call in this class, which is why it
	 * happens here.
	 */
	public DemoModel(Context ctx){
		context = ctx;
		PreferenceManager.init(context);
	}

	/**
	 * Created on first use and reused for every later DAO call on this model.
	 */
	private UserDao getDao() {
		if (dao == null) {
			dao = new UserDao(context);
		}
		return dao;
	}


	/**
	 * False until setGroupsSynced(true) has been stored.
	 */
	public boolean isGroupsSynced() {
		return PreferenceManager.getInstance().getBoolean("GroupsSynced", false);
	}

	public void setGroupsSynced(boolean synced) {
		PreferenceManager.getInstance().setBoolean("GroupsSynced", synced);
	}

	public boolean isContactSynced() {
		return PreferenceManager.getInstance().getBoolean("ContactSynced", false);
	}

	public void setContactSynced(boolean synced) {
		PreferenceManager.getInstance().setBoolean("ContactSynced", synced);
	}

	public void setPushCall(boolean isOpen) {
		PreferenceManager.getInstance().setBoolean("PushCall", isOpen);
	}

	public void setBlacklistSynced(boolean isSynced) {
		PreferenceManager.getInstance().setBoolean("BlacklistSynced", isSynced);
	}

	public boolean isBacklistSynced() {
		return PreferenceManager.getInstance().getBoolean("BlacklistSynced", false);
	}

	@SuppressWarnings("unchecked")
	public List<String> getDisabledGroups() {
		// Only the first call reads the DAO; later calls return the same cached list object.
		// containsKey is used rather than a null check, so a null result from the DAO is cached
		// and returned as null too.
		if (!valueCache.containsKey(Key.DisabledGroups)) {
			valueCache.put(Key.DisabledGroups, getDao().getDisabledGroups());
		}
		return (List<String>) valueCache.get(Key.DisabledGroups);
	}

	public void setDisabledGroups(List<String> groups) {
		// The database is written first and the cache second. The caller's list object itself is
		// cached, so later changes the caller makes to it show up in getDisabledGroups.
		getDao().setDisabledGroups(groups);
		valueCache.put(Key.DisabledGroups, groups);
	}

	@SuppressWarnings("unchecked")
	public List<String> getDisabledIds() {
		// Same load-once cache as getDisabledGroups, under the DisabledIds key.
		if (!valueCache.containsKey(Key.DisabledIds)) {
			valueCache.put(Key.DisabledIds, getDao().getDisabledIds());
		}
		return (List<String>) valueCache.get(Key.DisabledIds);
	}

	public void setDisabledIds(List<String> ids) {
		// Written to the DAO first, then cached as the caller's own list object.
		getDao().setDisabledIds(ids);
		valueCache.put(Key.DisabledIds, ids);
	}

	public boolean getSettingMsgNotification() {
		// Notifications default to on; sound, vibration and speaker below also default to true
		// when unset.
		return PreferenceManager.getInstance().getBoolean("MsgNotification", true);
	}

	public void setSettingMsgNotification(boolean enabled) {
		PreferenceManager.getInstance().setBoolean("MsgNotification", enabled);
	}

	/**
	 * 声音提示设置
	 */
	public boolean getSettingMsgSound() {
		return PreferenceManager.getInstance().getBoolean("MsgSound", true);
	}

	public void setSettingMsgSound(boolean enabled) {
		PreferenceManager.getInstance().setBoolean("MsgSound", enabled);
	}

	public boolean getSettingMsgVibrate() {
		return PreferenceManager.getInstance().getBoolean("MsgVibrate", true);
	}

	public void setSettingMsgVibrate(boolean enabled) {
		PreferenceManager.getInstance().setBoolean("MsgVibrate", enabled);
	}

	public boolean getSettingMsgSpeaker() {
		return PreferenceManager.getInstance().getBoolean("MsgSpeaker", true);
	}

	public void setSettingMsgSpeaker(boolean enabled) {
		PreferenceManager.getInstance().setBoolean("MsgSpeaker", enabled);
	}
	
	public void enableCustomServer(boolean enable) {
		// Only the on/off flag is stored here; the addresses are kept under RestServer and
		// IMServer. isCustomServerEnable defaults to false.
		PreferenceManager.getInstance().setBoolean("CustomServer", enable);
	}


	public void setRestServer(String restServer) {
		PreferenceManager.getInstance().setString("RestServer", restServer);
	}

	public String getRestServer() {
		return PreferenceManager.getInstance().getString("RestServer");
	}

	public void setIMServer(String imServer) {
		PreferenceManager.getInstance().setString("IMServer", imServer);
	}

	public String getIMServer() {
		return PreferenceManager.getInstance().getString("IMServer");
	}

	public boolean isCustomServerEnable() {
		return PreferenceManager.getInstance().getBoolean("CustomServer", false);
	}

	public void enableCustomAppkey(boolean enable) {
		PreferenceManager.getInstance().setBoolean("CustomAppkey", enable);
	}

	public boolean isCustomAppkeyEnabled() {
		return PreferenceManager.getInstance().getBoolean("CustomAppkey", false);
	}

	public void setCustomAppkey(String appkey) {
		PreferenceManager.getInstance().setString("Appkey", appkey);
	}

	public String getCutomAppkey() {
		// Reads the "Appkey" key written by setCustomAppkey.
		return PreferenceManager.getInstance().getString("Appkey");
	}

	public boolean isAutoAcceptGroupInvitation() {
		return PreferenceManager.getInstance().getBoolean("AutoAcceptGroupInvitation", true);
	}

	public void setAutoAcceptGroupInvitation(boolean isAutoAccept) {
		PreferenceManager.getInstance().setBoolean("AutoAcceptGroupInvitation", isAutoAccept);
	}

	/**
	 * save contact list
	 */
	public boolean saveContactList(List<EaseUser> contactList) {
		// Returns true after the DAO call in every case, so the return value carries no success
		// information.
		getDao().saveContactList(contactList);
		return true;
	}

	/**
	 * get contact list
	 */
	public Map<String, EaseUser> getContactList() {
		return getDao().getContactList();
	}


	public boolean saveRobotList(List<RobotUser> robotList) {
		// Like saveContactList, this returns true whenever the DAO call returns.
		getDao().saveRobotUser(robotList);
		return true;
	}


	public Map<String, RobotUser> getRobotList() {
		return getDao().getRobotUser();
	}

	public void saveContact(EaseUser user) {
		// Saves a single contact, as opposed to saveContactList.
		getDao().saveContact(user);
	}

	public boolean isPushCall() {
		// Defaults to false and pairs with setPushCall.
		return PreferenceManager.getInstance().getBoolean("PushCall", false);
	}

	public void setAdaptiveVideoEncode(boolean value) {
		PreferenceManager.getInstance().setBoolean("AdaptiveVideoEncode", value);
	}

	public boolean isAdaptiveVideoEncode() {
		return PreferenceManager.getInstance().getBoolean("AdaptiveVideoEncode", false);
	}

	/**
	 * set current username
	 */
	public void setCurrentUserName(String username) {
		// Both this setter and getCurrentUsernName use the "CurrentUserName" key.
		PreferenceManager.getInstance().setString("CurrentUserName", username);
	}

	/**
	 * get current username
	 */
	public String getCurrentUsernName() {
		return PreferenceManager.getInstance().getString("CurrentUserName");
	}

	public boolean isChatroomOwnerLeaveAllowed() {
		// Defaults to true when never set.
		return PreferenceManager.getInstance().getBoolean("ChatroomOwnerLeave", true);
	}

	public void allowChatroomOwnerLeave(boolean value) {
		PreferenceManager.getInstance().setBoolean("ChatroomOwnerLeave", value);
	}

	public boolean isDeleteMessagesAsExitGroup() {
		// Defaults to true, so leaving a group deletes its messages unless this is turned off.
		return PreferenceManager.getInstance().getBoolean("DeleteMessagesAsExitGroup", true);
	}

	public void setDeleteMessagesAsExitGroup(boolean value) {
		PreferenceManager.getInstance().setBoolean("DeleteMessagesAsExitGroup", value);
	}
	
}
