// Stand-in for the chat UI kit's message row, the row view of EaseChatFragment's list: the
// sender's name above a bubble, on the right for the signed-in user's messages and on the left
// for received ones. Built in code. The hooks make a text bubble; a row of another kind
// overrides them (onInflateView puts its content into bubbleLayout).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * Unlike the kit's EaseChatRow, which is abstract and leaves its hooks to each kind of row, this
 * stub is a concrete row whose hooks show a text body, and it shows no avatar, time, send progress
 * or read mark, all of which the kit's row does.
 */
public class EaseChatRow extends LinearLayout {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected String mineuserid;
    protected String minenick;
    protected String minelavatar;

    protected TextView userNickView;
    protected LinearLayout bubbleLayout;
    private TextView textView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter,
                       String mineuserid, String minenick, String minelavatar) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.mineuserid = mineuserid;
        this.minenick = minenick;
        this.minelavatar = minelavatar;
        setOrientation(VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        setGravity(sent ? Gravity.END : Gravity.START);
        userNickView = new TextView(context);
        userNickView.setTextColor(Color.GRAY);
        addView(userNickView);
        bubbleLayout = new LinearLayout(context);
        bubbleLayout.setPadding(padding, padding, padding, padding);
        bubbleLayout.setBackgroundColor(sent ? Color.rgb(0xA8, 0xE0, 0x6C) : Color.WHITE);
        addView(bubbleLayout);
        onInflateView();
        onFindViewById();
        bubbleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBubbleClick();
            }
        });
        setUpView();
    }

    private void setUpView() {
        if (message.direct() == EMMessage.Direct.SEND) {
            userNickView.setText(minenick == null || minenick.isEmpty() ? message.getFrom() : minenick);
        } else {
            String nick = EMClient.getInstance().pushManager().getNickname(message.getFrom());
            userNickView.setText(nick == null ? message.getFrom() : nick);
        }
        onSetUpView();
        onUpdateView();
    }

    public EMMessage getMessage() {
        return message;
    }

    protected void onInflateView() {
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        bubbleLayout.addView(textView);
    }

    protected void onFindViewById() {
    }

    /**
     * Shows the message's current state: a failed send is marked.
     */
    protected void onUpdateView() {
        if (textView != null && message.status() == EMMessage.Status.FAIL) {
            textView.setTextColor(Color.RED);
        }
    }

    protected void onSetUpView() {
        if (message.getBody() instanceof EMTextMessageBody) {
            textView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        }
    }

    protected void onBubbleClick() {
    }
}
