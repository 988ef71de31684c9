package com.torteren.aboutwine.activity;

import android.content.Intent;
import android.view.View;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.base.BaseAppLication;
import com.torteren.aboutwine.bean.RoomMinimalityEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A room screen: registers itself under its tag so the app can end it, and can be minimised into
 * MainActivity's float while it stays alive, or left (back), which removes the float.
 */
public abstract class RoomBaseActivity extends BaseActivity {

    private final int roomType;
    private final boolean anchor;
    private final String tag;
    private final String title;

    /**
     * @param roomType 1 voice room, 2 video room
     * @param anchor whether the user is the room's anchor
     * @param tag the tag BaseAppLication.destoryActivity ends it by
     */
    protected RoomBaseActivity(int roomType, boolean anchor, String tag, String title) {
        this.roomType = roomType;
        this.anchor = anchor;
        this.tag = tag;
        this.title = title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        // Registered under the fixed tag each subclass passes, so BaseAppLication.destoryActivity
        // can find and end this room by that tag.
        BaseAppLication.addDestoryActivity(this, tag);
        initTitle(title, "最小化", true);
        View minimise = findViewById(R.id.tilt_right_tv);
        // The title bar views may be missing from the layout. Without them the screen still opens,
        // just without that click.
        if (minimise != null) {
            minimise.setOnClickListener(v -> minimise());
        }
        View back = findViewById(R.id.rl_title_back);
        if (back != null) {
            back.setOnClickListener(v -> leave());
        }
    }

    @Override
    public void onBackPressed() {
        // Back never takes the default path, so every exit also posts the event that drops the
        // float.
        leave();
    }

    @Override
    protected void initView() {
    }

    /**
     * Asks MainActivity for the float (the room has no cover yet) and brings it to the front,
     * leaving this screen alive behind it.
     */
    void minimise() {
        EventBus.getDefault().post(new RoomMinimalityEvent(roomType, true, anchor, ""));
        // REORDER_TO_FRONT brings a running MainActivity forward instead of stacking a new one.
        // This screen is not finished, so the room keeps running behind it.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /** Leaves the room (back key or the title bar's back): MainActivity drops any float, and this screen ends. */
    void leave() {
        EventBus.getDefault().post(new RoomMinimalityEvent(roomType, false, anchor, ""));
        finish();
    }
}
