// Stand-in for the chat SDK's contact manager: contacts and friend requests of the in-process
// chat store (ChatStore).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    /**
     * Sends the signed-in user's friend request with reason to username, who keeps it among their
     * requests. Refused for an unknown user, oneself and an existing contact.
     */
    public void addContact(String username, String reason) throws HyphenateException {
        synchronized (client) {
            ChatStore.User me = client.store().signedInUser();
            ChatStore.User to = client.store().users.get(username);
            if (to == null) {
                throw new HyphenateException(ChatStore.ERROR_USER_NOT_FOUND, "user not found");
            }
            if (to == me) {
                throw new HyphenateException(ChatStore.ERROR_CONTACT_REFUSED, "can't add yourself");
            }
            if (me.contacts.contains(username)) {
                throw new HyphenateException(ChatStore.ERROR_CONTACT_REFUSED, "already a contact");
            }
            to.invitations.put(me.username, reason);
        }
    }

    public List<String> getAllContactsFromServer() throws HyphenateException {
        synchronized (client) {
            return new ArrayList<String>(client.store().signedInUser().contacts);
        }
    }
}
