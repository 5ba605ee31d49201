// Stand-in for the chat UI kit's chat screen: one conversation of the signed-in user in the
// in-process chat store, its messages as EaseChatRow rows, a text box and a send button. Built in
// code. Arguments: the EaseConstant extras (partner or group, chat type, nick, the signed-in
// user's id/nick/avatar for the rows, a message to forward).
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the kit's chat screen, which inflates a layout with a title bar, a message list and an
 * input menu with emoji and extra actions such as voice and pictures, this stub builds only a
 * title, the list, a text box and a send button in code.
 */
public class EaseChatFragment extends Fragment {

    /**
     * What the screen holding the chat adds: its own rows and the long press on a message.
     */
    public interface EaseChatFragmentHelper {
        /**
         * Besides this long press, the kit's helper has more callbacks (clicks on avatars and
         * bubbles, message attributes, extra menu items) and supplies rows through a row provider
         * rather than one row at a time; this stub keeps just these two.
         */
        void onMessageBubbleLongClick(EMMessage message);

        /**
         * The row for message, or null for the plain text row.
         */
        EaseChatRow onCreateCustomChatRow(EMMessage message, int position, BaseAdapter adapter,
                                          String mineuserid, String minenick, String minelavatar);
    }

    protected String toChatUsername;
    protected int chatType;
    protected String mineuserid;
    protected String minenick;
    protected String minelavatar;
    protected EMConversation conversation;
    protected TextView titleView;
    protected ListView listView;
    protected EditText inputView;
    protected Button sendButton;
    private EaseChatFragmentHelper chatFragmentHelper;
    private final List<EMMessage> messages = new ArrayList<EMMessage>();
    private final MessageAdapter messageAdapter = new MessageAdapter();

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        toChatUsername = arguments.getString(EaseConstant.EXTRA_USER_ID);
        chatType = arguments.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        mineuserid = arguments.getString(EaseConstant.EXTRA_MINE_USERID, EMClient.getInstance().getCurrentUser());
        minenick = arguments.getString(EaseConstant.EXTRA_MINE_NICK, mineuserid);
        minelavatar = arguments.getString(EaseConstant.EXTRA_MINE_AVATAR, "");
        String nick = arguments.getString(EaseConstant.EXTRA_NICK);

        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        titleView = new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding * 2, padding, padding * 2);
        titleView.setBackgroundColor(Color.rgb(0x33, 0x99, 0xFF));
        titleView.setTextColor(Color.WHITE);
        titleView.setText(nick == null || nick.isEmpty() ? toChatUsername : nick);
        root.addView(titleView);
        listView = new ListView(getActivity());
        listView.setDivider(null);
        listView.setAdapter(messageAdapter);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (chatFragmentHelper == null) {
                    return false;
                }
                chatFragmentHelper.onMessageBubbleLongClick(messages.get(position));
                return true;
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(getActivity());
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(padding, padding, padding, padding);
        inputView = new EditText(getActivity());
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(getActivity());
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputView.getText().toString();
                if (content.trim().length() > 0) {
                    inputView.setText("");
                    sendTextMessage(content);
                }
            }
        });
        inputBar.addView(sendButton);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                        : EMConversation.EMConversationType.Chat, true);
        String forwardMsgId = getArguments() == null ? null : getArguments().getString(EaseConstant.EXTRA_FORWARD_MSG_ID);
        if (forwardMsgId != null) {
            forwardMessage(forwardMsgId);
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Shows the conversation's messages, newest at the bottom, and marks them read.
     */
    public void refresh() {
        messages.clear();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messages.addAll(conversation.getAllMessages());
        }
        messageAdapter.notifyDataSetChanged();
        if (listView != null && !messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /**
     * Sends the text of the signed-in user's message msgId again, to this chat.
     */
    public void forwardMessage(String msgId) {
        // Only a text body is sent again here, while the kit's chat screen also forwards image
        // messages; a message that is not found or is of another kind is dropped without notice.
        EMMessage forwardMessage = EMClient.getInstance().chatManager().getMessage(msgId);
        if (forwardMessage != null && forwardMessage.getBody() instanceof EMTextMessageBody) {
            sendTextMessage(((EMTextMessageBody) forwardMessage.getBody()).getMessage());
        }
    }

    public void onBackPressed() {
        getActivity().finish();
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            EaseChatRow row = chatFragmentHelper == null ? null : chatFragmentHelper.onCreateCustomChatRow(
                    message, position, this, mineuserid, minenick, minelavatar);
            if (row == null) {
                row = new EaseChatRow(getActivity(), message, position, this, mineuserid, minenick, minelavatar);
            }
            return row;
        }
    }
}
