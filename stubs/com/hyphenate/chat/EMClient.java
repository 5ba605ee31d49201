// Stand-in for the chat SDK's client (the chat service can't be had): signs a known user of the
// in-process chat store (ChatStore) in and out and hands out the managers. Callbacks run at once,
// on the caller's thread. Like the SDK, it keeps who is signed in on the device (the app's
// preferences) across starts of the app, until logout.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private ChatStore store;
    private SharedPreferences signIn;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);

    public static EMClient getInstance() {
        return instance;
    }

    /**
     * Starts the chat store afresh from its seed, as a new process of the app finds it, with the
     * user who was signed in on this device still signed in.
     */
    public synchronized void init(Context context) {
        store = ChatStore.fromSeed();
        signIn = context.getSharedPreferences("chat_client", Context.MODE_PRIVATE);
        String user = signIn.getString("currentUser", null);
        store.currentUser = store.users.containsKey(user) ? user : null;
    }

    private void keepSignIn(String username) {
        if (signIn != null) {
            signIn.edit().putString("currentUser", username).commit();
        }
    }

    synchronized ChatStore store() {
        if (store == null) {
            store = ChatStore.fromSeed();
        }
        return store;
    }

    /**
     * Signs username in if the store knows the user; the store keeps no passwords, so any
     * password of a known user is taken.
     */
    public void login(String username, String password, EMCallBack callback) {
        boolean known;
        synchronized (this) {
            known = username != null && store().users.containsKey(username);
            if (known) {
                store().currentUser = username;
                keepSignIn(username);
            }
        }
        if (known) {
            callback.onSuccess();
        } else {
            callback.onError(ChatStore.ERROR_USER_NOT_FOUND, "user not found");
        }
    }

    public synchronized void logout(boolean unbindToken) {
        store().currentUser = null;
        keepSignIn(null);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized String getCurrentUser() {
        return store().currentUser;
    }

    public synchronized boolean isLoggedInBefore() {
        return store().currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }
}
