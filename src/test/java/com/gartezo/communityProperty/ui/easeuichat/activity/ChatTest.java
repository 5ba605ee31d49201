/*
 * Exercises the chat screens after a real sign-in: one-to-one chat, the message tab's
 * conversations and unread counts, groups, adding a contact, forwarding, voice-call rows, and what
 * survives an application restart. The private helpers share one pattern: a ListView is forced to
 * build its rows with populateItems before any getChildAt call, because Robolectric lays out none
 * on its own. Conversation order and contact ids such as 1003 and 2001 come from the data the test
 * server answers with.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartezo.communityProperty.AppTest;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.app.App;
import com.gartezo.communityProperty.ui.easeuichat.Constant;
import com.gartezo.communityProperty.ui.easeuichat.DemoHelper;
import com.gartezo.communityProperty.ui.easeuichat.widget.ChatRowVoiceCall;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {

    /** Signs in as 1001 and opens the chat with the home page's second property contact, 1003. */
    private static ChatActivity chatWithGuard(MainActivity main) {
        // Waits until the second contact row on the home page has a name, so the click happens
        // after the home data has filled it.
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_community_name2)).length() > 0);
        main.findViewById(R.id.ll_community2).performClick();
        return next(main);
    }

    private static ListView messageTab(MainActivity main) {
        // Switches to the message tab before reading its list, because the list belongs to that
        // tab.
        tap(main, R.id.tv_main_message);
        ListView list = (ListView) main.findViewById(R.id.lv_conversation);
        shadowOf(list).populateItems();
        return list;
    }

    private static ListView rows(Activity chat) {
        // The first ListView in the chat's view tree holds the message rows.
        ListView list = find(chat.getWindow().getDecorView(), ListView.class);
        shadowOf(list).populateItems();
        return list;
    }

    private static String text(EMMessage message) {
        // Valid only for text messages. Any other body type throws ClassCastException here.
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }

    @Test
    public void chatsWithAPropertyContact() {
        ChatActivity chat = chatWithGuard(signIn("13800000001", "wuye123"));
        assertEquals("1003", chat.getToChatUsername());
        assertEquals("保安队长", DemoHelper.getInstance().getContactList().get("1003").getNick());
        View root = chat.getWindow().getDecorView();
        find(root, EditText.class).setText("三号楼有人按门铃");
        find(root, Button.class).performClick();
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("1003").getLastMessage();
        assertEquals("三号楼有人按门铃", text(sent));
        // The send completes while the click is handled, so the status is already SUCCESS and the
        // new conversation shows exactly that one row.
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertEquals(1, rows(chat).getCount());
        chat.onBackPressed();
        // Going back finishes the chat screen.
        assertTrue(chat.isFinishing());
    }

    @Test
    public void messageTabShowsConversationsAndUnreadForTheReceiver() {
        MainActivity admin = signIn("13900000002", "admin888");
        waitFor(() -> ((TextView) admin.findViewById(R.id.tv_community_name1)).length() > 0);
        admin.findViewById(R.id.ll_community1).performClick();
        ChatActivity chat = next(admin);
        assertEquals("1001", chat.getToChatUsername());
        find(chat.getWindow().getDecorView(), EditText.class).setText("下午开会");
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        // Both the chat logout and the app sign-out are needed, so the next sign-in as 1001 starts
        // from no session of either kind.
        EMClient.getInstance().logout(false);
        signOut();

        MainActivity main = signIn("13800000001", "wuye123");
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_tx).getVisibility());
        ListView list = messageTab(main);
        // The receiver sees three conversations, with the admin's message newest and first,
        // carrying one unread.
        assertEquals(3, list.getCount());
        View newest = list.getChildAt(0);
        assertEquals("李管理", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("下午开会", ((TextView) newest.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("1", ((TextView) newest.findViewById(R.id.tv_unread)).getText().toString());
        list.performItemClick(newest, 0, 0);
        ChatActivity opened = next(main);
        assertEquals("1002", opened.getToChatUsername());
        // Opening the conversation marks its message read, so the unread count drops from 1 to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("1002").getUnreadMsgCount());
    }

    @Test
    public void groupsAreListedRefreshedAndOpened() {
        MainActivity main = signIn("13800000001", "wuye123");
        messageTab(main);
        tap(main, R.id.left_LL);
        GroupsActivity groups = next(main);
        ListView list = (ListView) groups.findViewById(R.id.list);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) groups.findViewById(R.id.swipe_layout);
        // setRefreshing does not call the refresh listener, so the test starts the refresh by hand
        // with the same listener. Waiting until the spinner stops marks the end of the load.
        swipe.setRefreshing(true);
        new GroupsRefreshListener(groups).onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        shadowOf(list).populateItems();
        assertEquals(1, list.getCount());
        assertEquals("幸福小区物业群", ((TextView) list.getChildAt(0)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity chat = next(groups);
        assertEquals("g1", chat.getToChatUsername());
        // A group chat is opened with its group id "g1", and the intent carries CHATTYPE_GROUP as
        // the chat type.
        assertEquals(Constant.CHATTYPE_GROUP, chat.getIntent().getIntExtra(Constant.EXTRA_CHAT_TYPE, 0));
        assertEquals(1, rows(chat).getCount());
    }

    @Test
    public void addsAContact() {
        MainActivity main = signIn("13800000001", "wuye123");
        messageTab(main);
        tap(main, R.id.right_LL);
        AddContactActivity add = next(main);
        tap(add, R.id.search);
        // An empty name is rejected before any search.
        assertEquals(add.getString(R.string.Please_enter_a_username), ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_note, "1001");
        tap(add, R.id.search);
        tap(add, R.id.indicator);
        // Adding one's own id, 1001, is refused with its own toast.
        assertEquals(add.getString(R.string.not_add_myself), ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_note, "2002");
        tap(add, R.id.search);
        tap(add, R.id.indicator);
        // Id 2002 gets a success toast, while id 9999 fails with a message that starts with
        // Request_add_buddy_failure. The progress dialog must be closed after the failure.
        waitFor(() -> add.getString(R.string.send_successful).equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.edit_note, "9999");
        tap(add, R.id.search);
        tap(add, R.id.indicator);
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith(add.getString(R.string.Request_add_buddy_failure)));
        assertTrue(!add.progressDialog.isShowing());
    }

    @Test
    public void forwardsAMessageToAContact() {
        MainActivity main = signIn("13800000001", "wuye123");
        // The guard chat is opened and left first, which puts the conversation with 2001 at list
        // position 1.
        chatWithGuard(main).onBackPressed();
        ListView conversations = messageTab(main);
        conversations.performItemClick(conversations.getChildAt(1), 1, 1);
        ChatActivity chat = next(main);
        assertEquals("2001", chat.getToChatUsername());
        ListView rows = rows(chat);
        // A long press on the first message row leads to the forward screen, whose contact list
        // holds only 1003.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
        ForwardMessageActivity forward = next(chat);
        ListView contacts = (ListView) forward.findViewById(R.id.lv_contact);
        shadowOf(contacts).populateItems();
        assertEquals(1, contacts.getCount());
        contacts.performItemClick(contacts.getChildAt(0), 0, 0);
        // button1 is the confirming button of the dialog. Confirming sends the forwarded text to
        // 1003 and finishes the original chat.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ChatActivity forwarded = next(forward);
        assertEquals("1003", forwarded.getToChatUsername());
        assertEquals("您好，楼道灯坏了", text(EMClient.getInstance().chatManager().getConversation("1003").getLastMessage()));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void voiceCallMessageShowsAsCallRow() {
        MainActivity main = signIn("13800000001", "wuye123");
        EMMessage call = EMMessage.createTxtSendMessage("通话时长 00:35", "1003");
        // A plain text message carrying the voice-call attribute is sent before the chat opens, so
        // it is the first row and must be drawn as a ChatRowVoiceCall with its text.
        call.setAttribute(Constant.MESSAGE_ATTR_IS_VOICE_CALL, true);
        EMClient.getInstance().chatManager().sendMessage(call);
        ChatActivity chat = chatWithGuard(main);
        View row = rows(chat).getChildAt(0);
        assertTrue(row instanceof ChatRowVoiceCall);
        assertEquals("通话时长 00:35", ((TextView) row.findViewById(R.id.tv_chatcontent)).getText().toString());
    }

    @Test
    public void contactsAndSettingsSurviveARestart() {
        chatWithGuard(signIn("13800000001", "wuye123"));
        // The sound setting is turned off before the restart, so that its stored value, the
        // contact's nick and the synced flag must all come back from storage and not from memory.
        DemoHelper.getInstance().getModel().setSettingMsgSound(false);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("保安队长", DemoHelper.getInstance().getContactList().get("1003").getNick());
        assertTrue(DemoHelper.getInstance().getModel().isContactSynced());
        assertTrue(!DemoHelper.getInstance().getModel().getSettingMsgSound());
    }
}
