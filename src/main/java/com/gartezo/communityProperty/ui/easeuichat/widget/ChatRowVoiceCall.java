package com.gartezo.communityProperty.ui.easeuichat.widget;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Chat row whose EaseChatRow view hooks are all native. Only the constructor is Java, and it hands
 * every argument to the superclass unchanged.
 */
public class ChatRowVoiceCall extends EaseChatRow{
    public ChatRowVoiceCall(Context context,EMMessage message,int position,
                                   BaseAdapter adapter,String mineuserid,
                                   String minenick,String minelavatar) {
        super(context, message, position, adapter, mineuserid, minenick, minelavatar);
    }
    @Override
    native protected void onInflateView();

    @Override
    native protected void onFindViewById();

    @Override
    native protected void onUpdateView();

    @Override
    native protected void onSetUpView();

    @Override
    native protected void onBubbleClick();

    private TextView contentvView;

    static {
        // Runs once when the class is initialized, so fixHelper.fixfunchotfix receives this array
        // before the first constructor or native hook executes.
        fixHelper.fixfunchotfix(new int[]{2528, 2529, 2530, 2531, 2532});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
