/*
 * Audience-side voice room with no behaviour of its own: everything comes from RoomBaseActivity,
 * configured by these four constructor values.
 */
package com.torteren.aboutwine.activity;

/**
 * Voice room, as audience.
 */
public class VoiceRoomNewAudienceActivity extends RoomBaseActivity {

    public VoiceRoomNewAudienceActivity() {
        super(1, false, "VoiceAudienceRoom", "语音房间");
    }
}
