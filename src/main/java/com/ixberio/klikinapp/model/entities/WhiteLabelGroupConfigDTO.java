/*
 * Response model of the white-label configuration call; its nested AndroidConfig holds a published
 * version string and a store URL, both filled by Gson.
 */
package com.ixberio.klikinapp.model.entities;

public class WhiteLabelGroupConfigDTO {

    private AndroidConfig androidConfig;

    public AndroidConfig getAndroidConfig() {
        return androidConfig;
    }

    public static class AndroidConfig {

        private String publishedVersion;
        private String storeUrl;

        public String getPublishedVersion() {
            return publishedVersion;
        }

        public String getStoreUrl() {
            return storeUrl;
        }
    }
}
