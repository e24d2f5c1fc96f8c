package com.garvibex.models;

import java.util.List;

/**
 * Filled by Gson from res/raw/apps.json, so each field name is the JSON key it reads.
 */
public class App_Model {

    List<App> apps;

    public List<App> getApps() {
        return apps;
    }

    public static class App {

        String appId;
        String appName;
        String imageUrl;

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
