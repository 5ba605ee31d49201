/*
 * Sends GET or POST requests through one AsyncHttpClient shared by every instance, with cookies
 * kept in a PersistentCookieStore, and turns each handled answer into a call on the instance's
 * NetworkCallback. loadData rewrites the url through serverUrl, picks the verb and passes the
 * response to answer or failed. Those reduce it to a result code and pass it to deliver, together
 * with the caller's tag and pos. The caller's data goes along too, except on a payment failure,
 * where the failure text takes its place. The client and store are static, so every instance and
 * screen shares the same cookies.
 */
package com.gartezo.communityProperty.httpUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.cookie.Cookie;

/**
 * The one place where the app talks HTTP. Each answer becomes a NetworkCallback.parseJson call:
 * 0 for success; 9 with the payment API's failure text as data; -1 with a "网络请求失败" message
 * when the server cannot be reached; the server's own non-zero code otherwise.
 */
public class NetworkImpl {

    /**
     * Setting (a Java system property) that sends every request for the app's server host to
     * another address, e.g. "http://127.0.0.1:8080"; path and query stay. Unset: no change.
     */
    public static final String SERVER_SETTING = "communityProperty.server";
    /**
     * Only urls whose host is exactly this, with or without a port, are rewritten by serverUrl.
     */
    private static final String SERVER_HOST = "203.0.113.10";
    /**
     * Compared as text, so a respcode of "0" or the number 0 does not count as success.
     */
    private static final String PAY_SUCCESS = "0000";
    public static final String NETWORK_FAILED = "网络请求失败";

    /**
     * Null until the first getClient call; it is only assigned inside that synchronized method,
     * together with cookieStore.
     */
    private static AsyncHttpClient client;
    private static PersistentCookieStore cookieStore;

    public enum Request {
        Post, Get
    }

    private final Context context;
    private final NetworkCallback callback;

    public NetworkImpl(Context context, NetworkCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Synchronized so that two first calls on different threads cannot build two clients with
     * separate cookie stores. The store takes the application context, so it does not keep the
     * calling activity alive.
     */
    static synchronized AsyncHttpClient getClient(Context context) {
        if (client == null) {
            client = new AsyncHttpClient();
            cookieStore = new PersistentCookieStore(context.getApplicationContext());
            client.setCookieStore(cookieStore);
        }
        return client;
    }

    /**
     * The cookies the server has set.
     */
    public static List<Cookie> getCookies(Context context) {
        // Called only so that cookieStore exists before it is read.
        getClient(context);
        return cookieStore.getCookies();
    }

    /**
     * The url with the server setting applied.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_SETTING);
        // An unset or empty setting, or a null url, returns the url unchanged.
        if (TextUtils.isEmpty(server) || url == null) {
            return url;
        }
        return url.replaceFirst("^https?://" + SERVER_HOST.replace(".", "\\.") + "(:\\d+)?(?=/|$)", server);
    }

    public void loadData(String url, RequestParams params, final String tag, final int pos,
                         final Object data, Request request) {
        JsonHttpResponseHandler handler = new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                answer(response, tag, pos, data);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // An error status that comes with a JSON body is still read as an answer, so its
                // code field decides the result rather than -1.
                if (errorResponse != null) {
                    answer(errorResponse, tag, pos, data);
                } else {
                    failed(tag, pos, data);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A body that could not be read as a JSON object ends the same way as an
                // unreachable server.
                failed(tag, pos, data);
            }
        };
        AsyncHttpClient httpClient = getClient(context);
        // Any other value, null included, sends a GET.
        if (request == Request.Post) {
            httpClient.post(context, serverUrl(url), params, handler);
        } else {
            httpClient.get(context, serverUrl(url), params, handler);
        }
    }

    /**
     * A respcode field marks a payment API answer: "0000" gives 0, and anything else gives 9 with
     * respdesc ("" if absent) in place of data. Other answers use the client API's code field, or
     * -1 if it is missing or not a number; {"code":2} gives 2.
     */
    private void answer(JSONObject response, String tag, int pos, Object data) {
        if (response.has("respcode")) {
            if (PAY_SUCCESS.equals(response.optString("respcode"))) {
                deliver(0, response, tag, pos, data);
            } else {
                deliver(9, response, tag, pos, response.optString("respdesc"));
            }
        } else {
            deliver(response.optInt("code", -1), response, tag, pos, data);
        }
    }

    /**
     * Builds a body shaped like a server answer, so callbacks read code and msg the same way in
     * both cases.
     */
    private void failed(String tag, int pos, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", -1);
            json.put("msg", NETWORK_FAILED);
        } catch (JSONException e) {
            // put with a plain key never fails
        }
        deliver(-1, json, tag, pos, data);
    }

    private void deliver(int code, JSONObject json, String tag, int pos, Object data) {
        try {
            // A JSONException thrown by the callback while it reads the body is logged under the
            // tag and goes no further.
            callback.parseJson(code, json, tag, pos, data);
        } catch (JSONException e) {
            Log.e("NetworkImpl", "parseJson " + tag, e);
        }
    }
}
