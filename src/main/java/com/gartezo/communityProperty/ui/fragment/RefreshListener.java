/*
 * Answers a pull on the fragment's refresh view by posting a RefreshRunnable that reloads after
 * Constants.REFRESH_DELAY.
 */
package com.gartezo.communityProperty.ui.fragment;

import com.gartezo.communityProperty.ui.utils.Constants;
import com.yalantis.phoenix.PullToRefreshView;

class RefreshListener implements PullToRefreshView.OnRefreshListener {
    final CommunityAnnouncemnetChildFragment fragment;

    RefreshListener(CommunityAnnouncemnetChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Posted on the view, so the reload runs on the main thread once the delay has passed.
        this.fragment.pullToRefresh.postDelayed(new RefreshRunnable(this), Constants.REFRESH_DELAY);
    }
}
