/*
 * Stores chat users and notice settings in one SQLite database of three tables: contacts and
 * robots share the same username, nick and avatar columns, and pref holds two lists as joined
 * strings. Each public method is synchronized and opens the database through one DbOpenHelper, and
 * the two bulk saves clear their table and refill it inside a transaction. Reads build Hashtables
 * keyed by user name, or lists split back from the joined text.
 */
package com.gartezo.communityProperty.ui.easeuichat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.gartezo.communityProperty.ui.easeuichat.domain.RobotUser;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The chat contacts, robots and the disabled groups/users of the notice settings, in SQLite.
 */
public class UserDao {
    /**
     * Contact table; COLUMN_NAME_ID, COLUMN_NAME_NICK and COLUMN_NAME_AVATAR are reused as the
     * robot table's columns.
     */
    public static final String TABLE_NAME = "users";
    public static final String COLUMN_NAME_ID = "username";
    public static final String COLUMN_NAME_NICK = "nick";
    public static final String COLUMN_NAME_AVATAR = "avatar";

    public static final String ROBOT_TABLE_NAME = "robots";

    public static final String PREF_TABLE_NAME = "pref";
    public static final String COLUMN_NAME_DISABLED_GROUPS = "disabled_groups";
    public static final String COLUMN_NAME_DISABLED_IDS = "disabled_ids";

    private static final String DATABASE_NAME = "chat_contacts.db";
    private static final int DATABASE_VERSION = 1;

    private final DbOpenHelper dbHelper;

    public UserDao(Context context) {
        // The application context is kept, so the helper does not hold on to a passed activity.
        dbHelper = new DbOpenHelper(context.getApplicationContext());
    }

    /**
     * Replaces the whole contact list.
     */
    public synchronized void saveContactList(List<EaseUser> contactList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete and refill commit together; if any write throws, endTransaction without
            // setTransactionSuccessful rolls everything back and the old list stays.
            db.delete(TABLE_NAME, null, null);
            for (EaseUser user : contactList) {
                // replace keys on the username primary key, so duplicate names in the list keep
                // only the last one.
                db.replace(TABLE_NAME, null, userValues(user));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized Map<String, EaseUser> getContactList() {
        // An empty table gives an empty map, never null.
        Map<String, EaseUser> users = new Hashtable<String, EaseUser>();
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                EaseUser user = new EaseUser(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ID)));
                user.setNick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
                user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
                users.put(user.getUsername(), user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }

    public synchronized void deleteContact(String username) {
        // Deleting a user name that is not saved changes nothing.
        dbHelper.getWritableDatabase().delete(TABLE_NAME, COLUMN_NAME_ID + " = ?", new String[]{username});
    }

    /**
     * Adds a contact, or updates the nick and avatar of one already saved.
     */
    public synchronized void saveContact(EaseUser user) {
        dbHelper.getWritableDatabase().replace(TABLE_NAME, null, userValues(user));
    }

    public synchronized void setDisabledGroups(List<String> groups) {
        setList(COLUMN_NAME_DISABLED_GROUPS, groups);
    }

    /**
     * null when no list was saved or it was saved empty.
     */
    public synchronized List<String> getDisabledGroups() {
        return getList(COLUMN_NAME_DISABLED_GROUPS);
    }

    public synchronized void setDisabledIds(List<String> ids) {
        setList(COLUMN_NAME_DISABLED_IDS, ids);
    }

    public synchronized List<String> getDisabledIds() {
        return getList(COLUMN_NAME_DISABLED_IDS);
    }

    /**
     * Reads the same way as getContactList but from the robot table, building RobotUser objects.
     */
    public synchronized Map<String, RobotUser> getRobotUser() {
        Map<String, RobotUser> users = new Hashtable<String, RobotUser>();
        Cursor cursor = dbHelper.getReadableDatabase().query(ROBOT_TABLE_NAME, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                RobotUser user = new RobotUser(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ID)));
                user.setNick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
                user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
                users.put(user.getUsername(), user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }

    /**
     * Replaces the whole robot list.
     */
    public synchronized void saveRobotUser(List<RobotUser> robotList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(ROBOT_TABLE_NAME, null, null);
            for (RobotUser robot : robotList) {
                db.replace(ROBOT_TABLE_NAME, null, userValues(robot));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Shared by contacts and robots; a RobotUser is an EaseUser, so one mapping serves both
     * tables.
     */
    private static ContentValues userValues(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_ID, user.getUsername());
        values.put(COLUMN_NAME_NICK, user.getNick());
        values.put(COLUMN_NAME_AVATAR, user.getAvatar());
        return values;
    }

    /**
     * A list is kept in one row of the pref table, its items joined by "$".
     */
    private void setList(String column, List<String> items) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // ["g1", "g2"] is stored as "g1$g2"; a null or empty list is stored as "", and an item
        // holding "$" would come back as two.
        values.put(column, items == null ? "" : TextUtils.join("$", items));
        // update with no where clause rewrites the column in every row; only when the table has no
        // row yet is one inserted, its other column left null.
        if (db.update(PREF_TABLE_NAME, values, null, null) == 0) {
            db.insert(PREF_TABLE_NAME, null, values);
        }
    }

    /**
     * Like setList, called only from synchronized methods, so both run under this object's lock.
     */
    private List<String> getList(String column) {
        Cursor cursor = dbHelper.getReadableDatabase().query(PREF_TABLE_NAME, new String[]{column}, null, null, null, null, null);
        try {
            if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                // The "$" is escaped because split takes a regex; split drops trailing empties, so
                // "g1$" gives [g1]. The result is a mutable ArrayList.
                return new ArrayList<String>(Arrays.asList(cursor.getString(0).split("\\$")));
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // username is the primary key in both user tables, which is what lets replace
            // overwrite a saved row.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                    + COLUMN_NAME_NICK + " TEXT, " + COLUMN_NAME_AVATAR + " TEXT);");
            db.execSQL("CREATE TABLE " + ROBOT_TABLE_NAME + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
                    + COLUMN_NAME_NICK + " TEXT, " + COLUMN_NAME_AVATAR + " TEXT);");
            db.execSQL("CREATE TABLE " + PREF_TABLE_NAME + " (" + COLUMN_NAME_DISABLED_GROUPS + " TEXT, "
                    + COLUMN_NAME_DISABLED_IDS + " TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
