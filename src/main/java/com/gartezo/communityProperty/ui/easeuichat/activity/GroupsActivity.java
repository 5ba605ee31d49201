/*
 * Screen that lists the user's chat groups. The list comes from EMClient's locally known groups
 * and is shown through GroupAdapter. It is rebuilt on every resume and whenever a child screen
 * returns RESULT_OK. A swipe starts GroupsRefreshListener, whose GroupsJoinedGroupsThread fetches
 * the joined groups from the server and posts what 0 (success) or 1 (failure) to handler. The
 * handler stops the spinner and then refreshes or shows a toast.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.easeuichat.adapter.GroupAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * 显示所有群组
 */
public class GroupsActivity extends BaseActivity {

	public static final String TAG = "GroupsActivity";
	private GroupAdapter groupAdapter;
	/**
	 * Package-private so that GroupsTouchListener can hide the keyboard with it.
	 */
	InputMethodManager inputMethodManager;
	private ListView groupListView;
	/**
	 * GroupsItemClickListener looks up rows in this list by position, so it must always be the
	 * list the adapter shows.
	 */
	protected List<EMGroup> grouplist;
	private SwipeRefreshLayout swipeRefreshLayout;
	private View progressBar;
	/**
	 * Set in onCreate and cleared in onDestroy; null when the screen does not exist.
	 */
	public static GroupsActivity instance;

	// registers the native method bodies
	static {
		fixHelper.fixfunchotfix(new int[]{2669, 2670, 2671, 2672, 2673, 2674});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_activity_groups);
		instance = this;
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		grouplist = EMClient.getInstance().groupManager().getAllGroups();
		groupListView = (ListView) findViewById(R.id.list);
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
		swipeRefreshLayout.setOnRefreshListener(new GroupsRefreshListener(this));
		groupAdapter = new GroupAdapter(this, grouplist);
		groupListView.setAdapter(groupAdapter);
		groupListView.setOnItemClickListener(new GroupsItemClickListener(this));
		groupListView.setOnTouchListener(new GroupsTouchListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the groups each time the screen comes back, so changes made in other screens
		// show up.
		refresh();
	}

	/**
	 * 返回
	 */
	@Override
	public void back(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}
	
	private void refresh() {
		grouplist = EMClient.getInstance().groupManager().getAllGroups();
		// The list and the adapter are replaced together so that click positions index the list
		// being shown.
		groupAdapter = new GroupAdapter(this, grouplist);
		groupListView.setAdapter(groupAdapter);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Item clicks start ChatActivity with request code 0; the list is reloaded only when the
		// result is RESULT_OK.
		if (resultCode == RESULT_OK) {
			refresh();
		}
	}

	/**
	 * Created with the activity on the UI thread, so messages posted by the worker thread are
	 * handled on the UI thread.
	 */
	Handler handler = new Handler() {
		static {
			fixHelper.fixfunchotfix(new int[]{1606, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public void handleMessage(Message msg) {
			// The spinner is stopped for either outcome, and also for any other what value.
			swipeRefreshLayout.setRefreshing(false);
			switch (msg.what) {
				// 0 comes from a successful server fetch and reloads the list; 1 comes from a
				// HyphenateException and shows the failure toast.
				case 0:
					refresh();
					break;
				case 1:
					Toast.makeText(GroupsActivity.this, R.string.Failed_to_get_group_chat_information, Toast.LENGTH_LONG).show();
					break;
			}
		}
	};
	
}
