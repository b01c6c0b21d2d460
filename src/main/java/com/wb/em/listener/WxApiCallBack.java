/*
 * Callback receiving either a JSONObject response or an int error code with an error string.
 */
package com.wb.em.listener;

import org.json.JSONObject;

public interface WxApiCallBack {
    void onSuccess(JSONObject response);
    void onFail(int errCode, String errInfo);
}
