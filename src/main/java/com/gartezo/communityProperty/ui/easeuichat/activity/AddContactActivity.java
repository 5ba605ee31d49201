/*
 * Screen for sending a friend request. searchContact takes the trimmed text from the input and
 * shows it as the candidate without asking any server, storing it in toAddUsername. addContact
 * refuses the signed-in user's own name, shows a progress dialog and starts AddContactRunnable on
 * a new thread. That thread reads toAddUsername and progressDialog from this activity, so
 * searchContact must have succeeded before addContact is used.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.hyphenate.chat.EMClient;

/**
 * 添加好友页面
 */
public class AddContactActivity extends BaseActivity{
    private EditText editText;
    private RelativeLayout searchedUserLayout;
    private TextView nameText;
    private Button searchBtn;
    /**
     * Package-private so that AddContactRunnable can dismiss it from the UI thread.
     */
    ProgressDialog progressDialog;
    /**
     * Set by searchContact and read by AddContactRunnable as the request target.
     */
    String toAddUsername;

    // registers the native method bodies
    static {
        fixHelper.fixfunchotfix(new int[]{3687, 3688, 3689, 3690});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public void back(View view) {//返回键
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_add_contact);
        editText = (EditText) findViewById(R.id.edit_note);
        searchedUserLayout = (RelativeLayout) findViewById(R.id.ll_user);
        nameText = (TextView) findViewById(R.id.name);
        searchBtn = (Button) findViewById(R.id.search);
    }

    /**
     * 查找contact
     */
    public void searchContact(View v) {
        final String name = editText.getText().toString().trim();
        // When the input is empty after trimming, a toast is shown and toAddUsername keeps its
        // earlier value.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.Please_enter_a_username, Toast.LENGTH_SHORT).show();
            return;
        }
        toAddUsername = name;
        // show the userame and add button
        searchedUserLayout.setVisibility(View.VISIBLE);
        // The typed name is shown as it is; nothing checks that such a user exists.
        nameText.setText(toAddUsername);
    }

    /**
     * add contact
     */
    public void addContact(View view) {
        // Compares the displayed name, which searchContact set to the same text as toAddUsername,
        // with the current chat user.
        if (EMClient.getInstance().getCurrentUser().equals(nameText.getText().toString())) {
            Toast.makeText(this, R.string.not_add_myself, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new dialog is made on each tap and stored in the field the worker later dismisses.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Is_sending_a_request));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The request runs off the UI thread; results come back through runOnUiThread in the
        // runnable.
        new Thread(new AddContactRunnable(this)).start();
    }
}
