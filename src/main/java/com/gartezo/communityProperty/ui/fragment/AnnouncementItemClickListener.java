/*
 * Opens the tapped announcement in WebViewActivity, passing the headline type plus the entry's
 * headline id and title as extras read from the fragment's list.
 */
package com.gartezo.communityProperty.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.gartezo.communityProperty.model.CommunityAnnouncementEntity;
import com.gartezo.communityProperty.ui.activity.WebViewActivity;
import com.gartezo.communityProperty.ui.utils.Constants;

class AnnouncementItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityAnnouncemnetChildFragment fragment;

    AnnouncementItemClickListener(CommunityAnnouncemnetChildFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("type", Constants.TYPE_HEADLINE);
        // position indexes linesEntities directly, relying on the adapter showing that list in the
        // same order.
        intent.putExtra("tid", this.fragment.linesEntities.get(position).getHeadlineId());
        intent.putExtra("title", this.fragment.linesEntities.get(position).getTitle());
        intent.setClass(this.fragment.getActivity(), WebViewActivity.class);
        // Started through the fragment rather than its activity, using the activity only as the
        // intent's context.
        this.fragment.startActivity(intent);
    }
}
