/*
 * Holds one eagerly created settings object for the process. Every caller shares the same
 * GeneralConfig through it.
 */
package com.tencent.qcloudnew.tim.uikit.config;

/**
 * The chat kit's settings.
 */
public class TUIKitConfigs {

    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }
}
