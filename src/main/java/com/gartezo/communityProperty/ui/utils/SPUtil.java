/*
 * Reads and writes strings and ints in private preference files chosen by name on each call. init
 * must run before any read or write, because until then the stored context is null.
 */
package com.gartezo.communityProperty.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings and ints in named preference files. App.onCreate calls init first.
 */
public class SPUtil {

    private static Context context;

    public static void init(Context ctx) {
        // The application context is kept, so no activity is held past its life.
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences file(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String readString(String fileName, String key) {
        // Gives "" for a missing key, and readInt below gives 0, so a stored empty or zero value
        // cannot be told apart from an absent one.
        return file(fileName).getString(key, "");
    }

    public static int readInt(String fileName, String key) {
        return file(fileName).getInt(key, 0);
    }

    public static void write(String fileName, String key, String value) {
        // commit writes synchronously on the calling thread.
        file(fileName).edit().putString(key, value).commit();
    }

    public static void write(String fileName, String key, int value) {
        file(fileName).edit().putInt(key, value).commit();
    }
}
