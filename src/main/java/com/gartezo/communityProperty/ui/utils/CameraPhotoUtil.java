package com.gartezo.communityProperty.ui.utils;

import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the camera and the cropper write the avatar pictures.
 */
public class CameraPhotoUtil {

    /**
     * A file:// URI of a new, time-stamped JPEG file in the app's picture folder (created if
     * missing).
     */
    public static Uri getOutputMediaFileUri() {
        File dir = new File(FileUtils.getApkFile("/Community_Property/img/"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return Uri.fromFile(new File(dir, "IMG_" + timeStamp + ".jpg"));
    }
}
