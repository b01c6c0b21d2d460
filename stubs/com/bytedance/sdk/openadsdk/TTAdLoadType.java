/* Stand-in for Pangle/CSJ (com.bytedance.sdk.openadsdk, not served): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
