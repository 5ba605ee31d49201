/*
 * Supplies the view hooks of EaseChatRow for a call message row: it inflates its own layout into
 * the bubble, keeps the single text view it finds there, and fills that view from the message's
 * text body when the row is set up. Update and bubble-click hooks are left empty, so the row's
 * content is written once per setup.
 */
package com.gartezo.communityProperty.ui.easeuichat.widget;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * The row of a voice-call message (one that carries MESSAGE_ATTR_IS_VOICE_CALL): a call mark
 * before the message's text.
 */
public class ChatRowVoiceCall extends EaseChatRow{
    public ChatRowVoiceCall(Context context,EMMessage message,int position,
                                   BaseAdapter adapter,String mineuserid,
                                   String minenick,String minelavatar) {
        // All arguments go straight to the base row; the only state this class adds is the content
        // view.
        super(context, message, position, adapter, mineuserid, minenick, minelavatar);
    }
    @Override
    protected void onInflateView() {
        // Inflates into bubbleLayout, so tv_chatcontent exists only inside the bubble;
        // onFindViewById depends on this having run.
        inflater.inflate(R.layout.chat_row_voice_call, bubbleLayout);
    }

    @Override
    protected void onFindViewById() {
        contentvView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    /**
     * Empty: the text set in onSetUpView is never refreshed afterwards.
     */
    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onSetUpView() {
        // The cast assumes a text body; a message carrying any other body type throws
        // ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        contentvView.setText(txtBody.getMessage());
    }

    /**
     * Empty, so tapping the bubble does nothing for this row.
     */
    @Override
    protected void onBubbleClick() {
    }

    /**
     * Set in onFindViewById and read in onSetUpView; it stays null until the view has been found.
     */
    private TextView contentvView;

    static {
        fixHelper.fixfunchotfix(new int[]{2528, 2529, 2530, 2531, 2532});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
