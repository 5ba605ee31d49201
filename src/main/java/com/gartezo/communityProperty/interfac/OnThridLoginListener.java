/*
 * Three callbacks: login succeeded with a flag and data map, was cancelled, or failed.
 */
package com.gartezo.communityProperty.interfac;

import java.util.HashMap;

public interface OnThridLoginListener {
    void onLogin(String flag, HashMap<String, Object> data);

    void onCancel();

    void onError(Throwable t);
}
