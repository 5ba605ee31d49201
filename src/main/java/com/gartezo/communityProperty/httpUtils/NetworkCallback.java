/*
 * Declares callbacks to start a tagged request and to handle its JSON response.
 */
package com.gartezo.communityProperty.httpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public interface NetworkCallback {
	
	public void getNetwork(String url, String requestTag);

	public void parseJson(int code, JSONObject response,String tag,int pos,Object data) throws JSONException;

}
