/*
 * Placeholder on the plain layout whose only content is the title 邀请有礼; the back row, shown
 * because back is true, finishes the screen.
 */
package com.torteren.aboutwine.activity.mine;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;

/**
 * Invite friends.
 */
public class InviteFriendsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initData() {
        initTitle("邀请有礼", "", true);
    }

    @Override
    protected void initView() {
    }
}
