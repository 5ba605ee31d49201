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

import com.ali.fixHelper;
import com.gartezo.communityProperty.ui.easeuichat.adapter.GroupAdapter;
import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * 显示所有群组
 */
public class GroupsActivity extends BaseActivity {

	public static final String TAG = "GroupsActivity";
	private GroupAdapter groupAdapter;
	private InputMethodManager inputMethodManager;
	private ListView groupListView;
	protected List<EMGroup> grouplist;
	private SwipeRefreshLayout swipeRefreshLayout;
	private View progressBar;
	/**
	 * Static reference to the current group list screen.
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
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onResume();

	/**
	 * 返回
	 */
	@Override
	public native void back(View view);

	@Override
	protected native void onDestroy();
	
	private native void refresh();
	
	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * Created with no looper argument, so it binds to the constructing thread's looper.
	 * GroupsJoinedGroupsThread sends 0 on success and 1 on failure here.
	 */
	Handler handler = new Handler() {
		static {
			// Registers the body of handleMessage for this anonymous handler.
			fixHelper.fixfunchotfix(new int[]{1606, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}

		@Override
		public native void handleMessage(Message msg);
	};
	
}
