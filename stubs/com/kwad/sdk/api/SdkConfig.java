/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members the code calls. */
package com.kwad.sdk.api;

public final class SdkConfig {

    final String appId;

    SdkConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Ignored here, as are showNotification and debug; the real SDK uses them.
         */
        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(appId);
        }
    }
}
