/*
 * Immutable set of the IM app key, app id and device id, made only through its Builder.
 */
package cn.com.belrofen.dwcheck.live.util;

/**
 * Settings handed to the DPS engine by InteractionManager.initEngine.
 */
public class InteractionConfig {
    public final String appKey;
    public final String appId;
    public final String deviceId;

    /**
     * Private, so Builder.build is the only way in; it copies the builder's values once.
     */
    private InteractionConfig(Builder builder) {
        appKey = builder.appKey;
        appId = builder.appId;
        deviceId = builder.deviceId;
    }

    public static class Builder {
        private String appKey;
        private String appId;
        private String deviceId;

        /**
         * Each setter returns the same builder for chaining; a value never set stays null in the
         * built config.
         */
        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public InteractionConfig build() {
            return new InteractionConfig(this);
        }
    }
}
