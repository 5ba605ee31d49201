package com.gartezo.communityProperty.ui.utils;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.util.List;

/**
 * Reads the server's answer {"code":…, "msg":…, "data":…}.
 */
public class JsonUtil {

    /**
     * The answer's data as one object, or null when it has none.
     */
    public static <T> T parseObject(JSONObject json, Class<T> clazz) {
        Object data = json.opt("data");
        if (data == null || data == JSONObject.NULL) {
            return null;
        }
        return JSON.parseObject(data.toString(), clazz);
    }

    /**
     * The answer's data as a list, or null when it has none.
     */
    public static <T> List<T> parseArray(JSONObject json, Class<T> clazz) {
        Object data = json.opt("data");
        if (data == null || data == JSONObject.NULL) {
            return null;
        }
        return JSON.parseArray(data.toString(), clazz);
    }

    /**
     * The answer's message; for the payment API, which has no msg, its respdesc; "" when it has
     * neither.
     */
    public static String getErrorMsg(JSONObject json) {
        return json.has("msg") ? json.optString("msg") : json.optString("respdesc");
    }
}
