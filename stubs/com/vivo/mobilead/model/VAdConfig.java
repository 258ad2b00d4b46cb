// Stand-in for the vivo ad SDK (an ad service, not rebuilt): no network, plain placeholder ads.
package com.vivo.mobilead.model;

public class VAdConfig {
    public static class Builder {
        /**
         * These setters drop their values here, unlike vivo's builder.
         */
        public Builder setMediaId(String mediaId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig();
        }
    }
}
