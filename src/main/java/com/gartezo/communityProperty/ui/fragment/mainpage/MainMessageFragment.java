/*
 * Builds the message list from the chat client's conversations each time the fragment resumes or
 * is shown again, dropping empty ones and sorting by last message time. The adapter reads the
 * shared conversationList field directly, so refresh changes that list in place and then notifies
 * it. Display names come from nameOf, which tries the group, the saved contact, then the push
 * nickname, and a tap passes the conversation id and that name to ChatActivity.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.base.BaseFragment;
import com.gartezo.communityProperty.ui.easeuichat.Constant;
import com.gartezo.communityProperty.ui.easeuichat.DemoHelper;
import com.gartezo.communityProperty.ui.easeuichat.activity.AddContactActivity;
import com.gartezo.communityProperty.ui.easeuichat.activity.ChatActivity;
import com.gartezo.communityProperty.ui.easeuichat.activity.GroupsActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 消息: the signed-in user's conversations, newest first, with their unread counts. A tap opens
 * the chat; the title bar leads to the groups and to adding a contact.
 */
public class MainMessageFragment extends BaseFragment {

    private ListView lvConversation;
    private TextView tvEmpty;
    /**
     * Filled only by refresh and read by both the adapter and the item click, so positions in the
     * ListView match indexes here.
     */
    private final List<EMConversation> conversationList = new ArrayList<EMConversation>();
    private final ConversationAdapter conversationAdapter = new ConversationAdapter();

    @Override
    public int getViewId() {
        return R.layout.chat_fragment_main_message;
    }

    @Override
    public void initWidget(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.chat_message_title);
        view.findViewById(R.id.left_LL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(GroupsActivity.class);
            }
        });
        view.findViewById(R.id.right_LL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(AddContactActivity.class);
            }
        });
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        lvConversation = (ListView) view.findViewById(R.id.lv_conversation);
        lvConversation.setAdapter(conversationAdapter);
        lvConversation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversationList.get(position);
                // The chat gets the conversation id as "userId", the display name as "nick" and
                // the cache's getUseridLavatarNick() as "mineinfo".
                Intent intent = new Intent(getActivity(), ChatActivity.class)
                        .putExtra("userId", conversation.conversationId())
                        .putExtra("nick", nameOf(conversation))
                        .putExtra("mineinfo", mUserInfoCache.getUseridLavatarNick());
                // Only group chats carry the chat type extra; a one-to-one chat leaves it unset.
                if (conversation.isGroup()) {
                    intent.putExtra(Constant.EXTRA_CHAT_TYPE, Constant.CHATTYPE_GROUP);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Hiding and showing a fragment does not call onResume, so the list is also reloaded here when
     * it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Reloads the conversations from the chat client.
     */
    public void refresh() {
        conversationList.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Conversations without a last message are left out, since the sort and every row read
            // its time and body.
            if (conversation.getLastMessage() != null) {
                conversationList.add(conversation);
            }
        }
        Collections.sort(conversationList, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation lhs, EMConversation rhs) {
                // The arguments are swapped for newest first: times 100 and 200 order as 200, then
                // 100.
                return Long.compare(rhs.getLastMessage().getMsgTime(), lhs.getLastMessage().getMsgTime());
            }
        });
        // refresh can run before initWidget has found the views; the list is still filled, and the
        // adapter shows it once it is set.
        if (lvConversation != null) {
            conversationAdapter.notifyDataSetChanged();
            tvEmpty.setVisibility(conversationList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A group's name, or the partner's nick as saved among the contacts or known to the chat server.
     */
    private String nameOf(EMConversation conversation) {
        String id = conversation.conversationId();
        if (conversation.isGroup()) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
            // A group the client does not know by this id shows the raw id.
            return group == null ? id : group.getGroupName();
        }
        EaseUser user = DemoHelper.getInstance().getContactList().get(id);
        if (user != null && !TextUtils.isEmpty(user.getNick())) {
            return user.getNick();
        }
        String nick = EMClient.getInstance().pushManager().getNickname(id);
        // Id "u1" with no saved nick and push nickname "Amy" shows "Amy"; with neither, it shows
        // "u1".
        return TextUtils.isEmpty(nick) ? id : nick;
    }

    private class ConversationAdapter extends BaseAdapter {
        /**
         * The pattern gives month-day and 24-hour time, such as "03-05 14:07", with no year.
         */
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        @Override
        public int getCount() {
            return conversationList.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversationList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates only when no row is being recycled; reused rows get every field set
                // again below.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_row_conversation, parent, false);
            }
            EMConversation conversation = getItem(position);
            // Never null here, as refresh keeps only conversations with a last message; a non-text
            // body shows an empty preview.
            EMMessage lastMessage = conversation.getLastMessage();
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(nameOf(conversation));
            ((TextView) convertView.findViewById(R.id.tv_message)).setText(
                    lastMessage.getBody() instanceof EMTextMessageBody
                            ? ((EMTextMessageBody) lastMessage.getBody()).getMessage() : "");
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(timeFormat.format(new Date(lastMessage.getMsgTime())));
            TextView tvUnread = (TextView) convertView.findViewById(R.id.tv_unread);
            int unread = conversation.getUnreadMsgCount();
            tvUnread.setText(String.valueOf(unread));
            // The badge is hidden at zero unread.
            tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
