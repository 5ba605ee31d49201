/*
 * Reads and writes booleans and strings in the private "saveInfo" preferences file. init must run
 * before getInstance, which otherwise throws. Calls to init after the first are ignored, so the
 * first context passed is the one used.
 */
package com.gartezo.communityProperty.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings store that DemoModel reads and writes.
 */
public class PreferenceManager {

    public static final String PREFERENCE_NAME = "saveInfo";
    private static PreferenceManager mPreferencemManager;
    /**
     * Static, so every caller shares the same file and editor once init has run.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * One editor is reused for every write. Each setter commits at once, so the value is on disk
     * when the call returns; commit's success result is not checked.
     */
    private static SharedPreferences.Editor editor;

    private PreferenceManager(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    public static synchronized void init(Context cxt) {
        if (mPreferencemManager == null) {
            mPreferencemManager = new PreferenceManager(cxt);
        }
    }

    public synchronized static PreferenceManager getInstance() {
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public String getString(String key) {
        // Gives null for a key that was never written.
        return mSharedPreferences.getString(key, null);
    }

    public void setString(String key, String value) {
        editor.putString(key, value).commit();
    }
}
