package com.gartezo.communityProperty.ui.utils;

import android.os.Environment;

/**
 * Paths of the app's files on the device's storage.
 */
public class FileUtils {

    /**
     * The full path of dir (e.g. "/Community_Property/img/") on the external storage.
     */
    public static String getApkFile(String dir) {
        return Environment.getExternalStorageDirectory().getPath() + dir;
    }
}
