package com.gartezo.communityProperty.httpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public interface NetworkCallback {
	
	public void getNetwork(String url, String jsonResult);

	public void parseJson(int code, JSONObject dataJson,String msg,int totalAdd,Object data) throws JSONException;

}
