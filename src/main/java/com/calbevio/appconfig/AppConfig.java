package com.calbevio.appconfig;

public class AppConfig {
    /**
     * This is the default channel. ChannelUtil.setChannidInfo replaces it when the manifest
     * declares CHANNEL_ID.
     */
    public static String CHANNEL_ID = "official";
    public static String App_Type = "1";
    // placeholders: the real keys are not part of this tree
    public static String App_key = "kezi-demo-key";
    public static String App_key2 = "juan-demo-key";
}
