// Stand-in for the chat SDK's callback of a call that finishes later (sign-in, sign-out).
// The chat service can't be had; see com.hyphenate.chat.ChatStore.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
