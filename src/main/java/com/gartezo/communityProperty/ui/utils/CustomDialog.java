package com.gartezo.communityProperty.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartezo.communityProperty.R;

/**
 * Gives a shown dialog's title, and the line under it where the theme draws one, the app's
 * colour.
 */
public class CustomDialog {

    public static void dialogTitleLineColor(Context context, Dialog dialog) {
        int color = context.getResources().getColor(R.color.colorPrimary);
        View title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        if (title instanceof TextView) {
            ((TextView) title).setTextColor(color);
        }
        int dividerId = context.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = dividerId == 0 ? null : dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(color);
        }
    }
}
