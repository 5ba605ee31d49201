package com.gartezo.communityProperty.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.gartezo.communityProperty.R;

/**
 * 加载图片: loads a picture from its URL into an ImageView with Picasso, showing a placeholder
 * while it loads and when there is none.
 */
public class ImageLoadTool {

    public static void Picasso(Context context, ImageView imageView, String url) {
        // Callers build the URL as value + "", so a missing one arrives as "null".
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            imageView.setImageResource(R.drawable.def);
            return;
        }
        com.squareup.picasso.Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.def)
                .error(R.drawable.def)
                .into(imageView);
    }
}
