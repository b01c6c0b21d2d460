/* Stand-in for Pangle/CSJ (com.bytedance.sdk.openadsdk, not served): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

public final class TTAdDislike {

    private TTAdDislike() {
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
