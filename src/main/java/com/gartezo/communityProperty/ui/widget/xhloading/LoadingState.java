package com.gartezo.communityProperty.ui.widget.xhloading;

/**
 * The states of XHLoadingView: 加载中, 空数据, 加载出错, 没有网络.
 */
public enum LoadingState {
    STATE_LOADING,
    STATE_EMPTY,
    STATE_ERROR,
    STATE_NO_NET
}
