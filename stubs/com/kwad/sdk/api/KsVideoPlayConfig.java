/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members the code calls. */
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {

    KsVideoPlayConfig() {
    }

    public static final class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        /**
         * Settings are dropped here; the real config keeps them.
         */
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
