/*
 * Delayed pull-to-refresh reload: it resets the fragment's page counter to 1 so parseJson replaces
 * the list.
 */
package com.gartezo.communityProperty.ui.fragment;

class RefreshRunnable implements Runnable {
    final RefreshListener listener;

    RefreshRunnable(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 刷新操作

        this.listener.fragment.currentPage = 1;
        this.listener.fragment.getDatas(this.listener.fragment.currentPage, this.listener.fragment.CategoryId);

    }
}
