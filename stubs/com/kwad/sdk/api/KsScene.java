/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members the code calls. */
package com.kwad.sdk.api;

public final class KsScene {

    final long posId;

    KsScene(long posId) {
        this.posId = posId;
    }

    /** Kuaishou's server hands these to the media's reward callback; that server is not rebuilt. */
    public void setRewardCallbackExtraData(java.util.Map<String, String> extraData) {
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        /**
         * Ignored here; the real builder applies the orientation.
         */
        public Builder screenOrientation(int orientation) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
