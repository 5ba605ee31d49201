/*
 * Shows each EMGroup of the given list as one row holding its name, reusing rows the ListView
 * hands back.
 */
package com.gartezo.communityProperty.ui.easeuichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gartezo.communityProperty.R;
import com.hyphenate.chat.EMGroup;

import java.util.List;

/**
 * The rows of the joined groups: each group's name.
 */
public class GroupAdapter extends ArrayAdapter<EMGroup> {

    private final LayoutInflater inflater;

    public GroupAdapter(Context context, List<EMGroup> groups) {
        // Resource 0 is never used, since getView inflates the row itself.
        super(context, 0, groups);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no row to recycle; a recycled row just gets the new name.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.chat_row_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(getItem(position).getGroupName());
        return convertView;
    }
}
