package com.tencent.qcloudnew.tim.uikit.component;

/**
 * The voice clip player. The chat screens stop it when they close; this app sends no voice
 * messages, so there is no clip to stop.
 */
public class AudioPlayer {

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Empty, so ChatLayout.exitChat can call it at any time with no effect.
     */
    public void stopPlay() {
    }
}
