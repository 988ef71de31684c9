/*
 * Binds the profile layout view into FriendProfileActivity.layout and clears that field again on
 * unbind.
 */
package com.torteren.aboutwine.TXKit.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;
import com.tencent.qcloudnew.tim.uikit.modules.contact.FriendProfileLayout;

public class FriendProfileActivity_ViewBinding implements Unbinder {
    private FriendProfileActivity target;

    public FriendProfileActivity_ViewBinding(FriendProfileActivity target) {
        // With no root view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public FriendProfileActivity_ViewBinding(FriendProfileActivity target, View source) {
        this.target = target;

        // Throws if R.id.friend_profile is missing or is not a FriendProfileLayout; the string
        // names the field in that error.
        target.layout = Utils.findRequiredViewAsType(source, R.id.friend_profile, "field 'layout'",
            FriendProfileLayout.class);
    }

    @Override
    public void unbind() {
        FriendProfileActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
    }
}
