/*
 * Runs for a pull-to-refresh: it sets the activity's paging fields back to the first page and
 * calls getDatas, reaching the activity through the listener's activity field.
 */
package com.gartezo.communityProperty.ui.activity;

class BankRefreshRunnable implements Runnable {
  BankRefreshRunnable(BankRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  final BankRefreshListener refreshListener;

  @Override
  public void run() {
    refreshListener.activity.firstid = "0";
    refreshListener.activity.lastid = "0";
    refreshListener.activity.querytype = "02";
    refreshListener.activity.getDatas();
  }
}
