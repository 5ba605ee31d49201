package com.gartezo.communityProperty.ui.easeuichat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.Hashtable;
import java.util.Map;

/**
 * Ties the chat client to the app: sets it up at start, keeps the contact list (through
 * DemoModel) and signs out.
 */
public class DemoHelper {

    private static DemoHelper instance = null;

    private DemoModel demoModel = null;

    /**
     * Contacts by user name, read from DemoModel the first time they are asked for.
     */
    private Map<String, EaseUser> contactList;

    private boolean isContactsSyncedWithServer = false;

    private DemoHelper() {
    }

    public synchronized static DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Called once by the Application at start.
     */
    public void init(Context context) {
        demoModel = new DemoModel(context);
        EMClient.getInstance().init(context);
        reset();
    }

    public DemoModel getModel() {
        return demoModel;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public Map<String, EaseUser> getContactList() {
        if (contactList == null) {
            contactList = demoModel.getContactList();
        }
        if (contactList == null) {
            return new Hashtable<String, EaseUser>();
        }
        return contactList;
    }

    /**
     * Adds or updates one contact, in memory and in the database.
     */
    public void saveContact(EaseUser user) {
        getContactList().put(user.getUsername(), user);
        demoModel.saveContact(user);
    }

    /**
     * Keeps the signed-in user's own nick and avatar among the contacts, for the chat rows.
     */
    public void MineSaveUser(String userid, String avatar, String nick) {
        EaseUser easeUser = new EaseUser(userid);
        easeUser.setAvatar(avatar);
        easeUser.setNick(nick);
        saveContact(easeUser);
    }

    public void notifyContactsSyncListener(boolean success) {
        isContactsSyncedWithServer = success;
    }

    public boolean isContactsSyncedWithServer() {
        return isContactsSyncedWithServer;
    }

    /**
     * Signs out of the chat server and forgets the signed-in user's contacts in memory.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {

            @Override
            public void onSuccess() {
                reset();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    private synchronized void reset() {
        contactList = null;
        isContactsSyncedWithServer = false;
    }
}
