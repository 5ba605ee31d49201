/*
 * Lists the saved chat contacts other than the signed-in user, sorted by display name, and hands
 * the tapped one back to the caller. onCreate fills contactList once, before the adapter wraps
 * that same list, and onListItemClick reads the pick from it.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.easeuichat.DemoHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks one contact from the list; the picked user name goes back as the result extra "username".
 */
public class PickContactNoCheckboxActivity extends BaseActivity {

    protected ListView listView;
    /**
     * The contacts shown, in list order; subclasses read the picked one from here.
     */
    protected List<EaseUser> contactList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_pick_contact_no_checkbox);
        listView = (ListView) findViewById(R.id.lv_contact);
        contactList = new ArrayList<EaseUser>();
        getContactList();
        listView.setAdapter(new ContactAdapter(this, contactList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick(position);
            }
        });
    }

    protected void onListItemClick(int position) {
        // No header rows are added, so position is also the index into contactList.
        setResult(RESULT_OK, new Intent().putExtra("username", contactList.get(position).getUsername()));
        finish();
    }

    /**
     * The saved contacts but the signed-in user, by nick.
     */
    private void getContactList() {
        contactList.clear();
        // Users are compared by user name, so the signed-in user's own saved entry is left out of
        // the list.
        String currentUser = EMClient.getInstance().getCurrentUser();
        for (EaseUser user : DemoHelper.getInstance().getContactList().values()) {
            if (!user.getUsername().equals(currentUser)) {
                contactList.add(user);
            }
        }
        // String.compareTo is case-sensitive, so "Zed" sorts before "amy"; through nickOf, a user
        // with an empty nick sorts by user name.
        Collections.sort(contactList, new Comparator<EaseUser>() {

            @Override
            public int compare(EaseUser lhs, EaseUser rhs) {
                return nickOf(lhs).compareTo(nickOf(rhs));
            }
        });
    }

    private static String nickOf(EaseUser user) {
        // An empty or null nick falls back to the user name: nick "" and user name "u7" show as
        // "u7".
        return TextUtils.isEmpty(user.getNick()) ? user.getUsername() : user.getNick();
    }

    /**
     * Built on the row layout's name view; getView then overwrites that text with nickOf, since
     * the base adapter would write the item's toString.
     */
    private static class ContactAdapter extends ArrayAdapter<EaseUser> {

        ContactAdapter(Context context, List<EaseUser> users) {
            super(context, R.layout.chat_row_contact, R.id.tv_contact_name, users);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            ((TextView) view.findViewById(R.id.tv_contact_name)).setText(nickOf(getItem(position)));
            return view;
        }
    }
}
