package com.gartezo.communityProperty.ui.umeng;

import android.content.Context;
import android.content.SharedPreferences;

public class UmengPreferenceManager {
    private static SharedPreferences mSharedPreferences;
    private static UmengPreferenceManager mPreferencemManager;
  	private static SharedPreferences.Editor editor;
  	
 	public static final String PREFERENCE_NAME = "huanxinNotification";


    private UmengPreferenceManager(Context cxt){
    	mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    	editor = mSharedPreferences.edit();
    }
    public synchronized static void init(Context cxt){
        if(mPreferencemManager == null){
        	mPreferencemManager = new UmengPreferenceManager(cxt);
        }
    }

    public synchronized static UmengPreferenceManager getInstance(){
        if(mPreferencemManager == null){
            throw new RuntimeException("please init first!");
        }

        return mPreferencemManager;
    }
    
    public void setCleanCommentCounts()
    {
    	editor.putInt("comment", 0).commit();
    	editor.commit();
    }
    public void setCleanFriendCounts()
    {
    	editor.putInt("friends", 0).commit();
    	editor.commit();
    }
    public void  setCommentUnReadCounts()
    {
    	int comments = mSharedPreferences.getInt("comment", 0);
    	editor.putInt("comment",comments+=1);
    	editor.commit();
    }
    public int  getCommentUnReadCounts()
    {
    	int comments = mSharedPreferences.getInt("comment", 0);
    	return comments;
    }
    public void  setFriendUnReadCounts()
    {
    	int friends = mSharedPreferences.getInt("friends", 0);
    	editor.putInt("friends",friends+=1);
    	editor.commit();
    }
    public int  getFriendUnReadCounts()
    {
    	int friends = mSharedPreferences.getInt("friends", 0);
    	return friends;
    }
}
