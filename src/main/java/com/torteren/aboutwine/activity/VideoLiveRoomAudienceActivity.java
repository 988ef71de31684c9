package com.torteren.aboutwine.activity;

/**
 * Video live room, as audience.
 */
public class VideoLiveRoomAudienceActivity extends RoomBaseActivity {

    public VideoLiveRoomAudienceActivity() {
        // Type 2 (video) with anchor false, under the tag destoryActivity ends it by.
        super(2, false, "VideoAudienceRoom", "视频直播");
    }
}
