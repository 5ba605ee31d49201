package com.gartezo.communityProperty.ui.activity;

class BankActivity$5$1 implements Runnable {
  BankActivity$5$1(BankActivity$5 refreshListener) {
    this.refreshListener = refreshListener;
  }

  final BankActivity$5 refreshListener;

  @Override
  public void run() {
    // These are the same defaults the fields start with, so every refresh sends the first-load
    // request again.
    refreshListener.activity.firstid = "0";
    refreshListener.activity.lastid = "0";
    refreshListener.activity.querytype = "02";
    refreshListener.activity.getDatas();
  }
}
