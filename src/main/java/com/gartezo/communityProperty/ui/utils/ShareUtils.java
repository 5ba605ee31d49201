package com.gartezo.communityProperty.ui.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a link through Android's own share sheet.
 */
public class ShareUtils {

    /**
     * The share sheet needs nothing kept between shares; open is handed the activity it starts
     * from.
     */
    public ShareUtils(Activity activity) {
    }

    /**
     * Opens the share sheet with the title as subject and the title, content and url as text.
     * imageUrl and type (such as "yq", an invitation) are what a share service would use for its
     * card; the plain text share has no place for them.
     */
    public void open(Activity context, String title, String url, String content, String imageUrl, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
