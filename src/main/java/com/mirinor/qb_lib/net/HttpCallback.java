package com.mirinor.qb_lib.net;

import java.util.Map;

/**
 * Answer of one ad server request, delivered on the main thread.
 */
public interface HttpCallback {
    /**
     * Called with "HTTP <status>", "empty response" or an exception message.
     */
    void onFailure(String tips);

    void onResponse(Map<String, Object> response);
}
