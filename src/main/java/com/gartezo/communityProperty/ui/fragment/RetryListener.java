/*
 * Reloads page 1 when the loading view's retry is pressed, taking the same steps as
 * RefreshRunnable but without its delay.
 */
package com.gartezo.communityProperty.ui.fragment;

import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;

class RetryListener implements XHLoadingView.OnRetryListener {
    final CommunityAnnouncemnetChildFragment fragment;

    RetryListener(CommunityAnnouncemnetChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        // Resetting to 1 makes parseJson clear the old items before adding the new ones.
        fragment.currentPage = 1;
        fragment.getDatas(fragment.currentPage, fragment.CategoryId);
    }
}
