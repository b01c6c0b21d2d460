/*
 * Builds query strings for two server paths and sends them through HttpRequest with one shared
 * callback that only writes to the log, so callers get no result or error back. Every value is
 * URL-encoded as UTF-8, and null becomes an empty value. The appId is read from SdkInitChecker's
 * stored value, so reports made before it is saved carry an empty appId. buildExtraData makes no
 * request; it returns similar fields as a JSON string.
 */
package com.mirinor.qb_lib.report;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.mirinor.qb_lib.net.HttpCallback;
import com.mirinor.qb_lib.net.HttpRequest;
import com.mirinor.qb_lib.util.SdkInitChecker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends ad events to the ad server: "/sets/v1/report" for load/show/click/fail events (code is a
 * comma list of event codes), "/sets/v1/reward" for a verified reward. Answers are only logged.
 */
public final class AdEventReporter {

    /**
     * Stateless, so one instance serves every request.
     */
    private static final HttpCallback LOG = new HttpCallback() {
        @Override
        public void onFailure(String tips) {
            Log.d("AdEventReporter", "report failed: " + tips);
        }

        @Override
        public void onResponse(Map<String, Object> response) {
            Log.d("AdEventReporter", "reported: " + response);
        }
    };

    private AdEventReporter() {
    }

    public static void report(Activity activity, String positionId, int type, String code, String msg,
                              String requestId, String extra) {
        // type is an int and goes into the query unencoded; every string field goes through enc.
        send(activity, "/sets/v1/report?appId=" + enc(SdkInitChecker.getAppId(activity.getApplicationContext()))
                + "&positionId=" + enc(positionId) + "&type=" + type + "&code=" + enc(code)
                + "&msg=" + enc(msg) + "&requestId=" + enc(requestId) + "&extra=" + enc(extra));
    }

    public static void reportReward(Activity activity, String positionId, String userId, String requestId, String extraInfo) {
        send(activity, "/sets/v1/reward?appId=" + enc(SdkInitChecker.getAppId(activity.getApplicationContext()))
                + "&positionId=" + enc(positionId) + "&userId=" + enc(userId)
                + "&requestId=" + enc(requestId) + "&extra=" + enc(extraInfo));
    }

    /** The JSON the SDK may carry back to a server-side reward check. */
    public static String buildExtraData(Activity activity, String positionId, String slotId, String userId,
                                        String requestId, String extraInfo) {
        // LinkedHashMap keeps insertion order, so the JSON keys appear in the order they are put
        // here.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appId", SdkInitChecker.getAppId(activity.getApplicationContext()));
        data.put("positionId", positionId);
        data.put("slotId", slotId);
        data.put("userId", userId);
        data.put("requestId", requestId);
        data.put("extra", extraInfo);
        return JSON.toJSONString(data);
    }

    private static void send(Context context, String pathAndQuery) {
        // The activity's application context is what gets passed on, never the activity itself.
        HttpRequest.send(context.getApplicationContext(), LOG, pathAndQuery);
    }

    private static String enc(String value) {
        try {
            // URLEncoder writes a space as "+", so "a b&c" becomes "a+b%26c".
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
