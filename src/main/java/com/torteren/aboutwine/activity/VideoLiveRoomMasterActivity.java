package com.torteren.aboutwine.activity;

/**
 * Video live room, as its anchor.
 */
public class VideoLiveRoomMasterActivity extends RoomBaseActivity {

    public VideoLiveRoomMasterActivity() {
        // Type 2 (video) with anchor true, under the tag destoryActivity ends it by.
        super(2, true, "VideoMasterRoom", "视频直播");
    }
}
