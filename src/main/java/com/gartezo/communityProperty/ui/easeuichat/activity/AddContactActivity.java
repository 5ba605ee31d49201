package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 添加好友页面
 */
public class AddContactActivity extends BaseActivity{
    private EditText editText;
    private RelativeLayout searchedUserLayout;
    private TextView nameText;
    private Button searchBtn;
    /**
     * Package-private so AddContactRunnable can dismiss it after the request.
     */
    ProgressDialog progressDialog;
    /**
     * Set before the request is sent; AddContactRunnable reads it on a worker thread.
     */
    String toAddUsername;

    // registers the native method bodies
    static {
        // Registers the four native bodies below before the class is used.
        fixHelper.fixfunchotfix(new int[]{3687, 3688, 3689, 3690});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void back(View view);//返回键

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 查找contact
     */
    public native void searchContact(View v);

    /**
     * add contact
     */
    public native void addContact(View view);
}
