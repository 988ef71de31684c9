package com.torteren.aboutwine.activity;

/**
 * Voice room, as its anchor.
 */
public class VoiceRoomMasterActivity extends RoomBaseActivity {

    public VoiceRoomMasterActivity() {
        // Type 1 (voice) with anchor true, under the tag destoryActivity ends it by.
        super(1, true, "VoiceMasterRoom", "语音房间");
    }
}
