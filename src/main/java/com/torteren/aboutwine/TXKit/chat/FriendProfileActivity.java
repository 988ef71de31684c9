/*
 * Shows a contact profile passed in the "content" extra and handles its two buttons. Starting a
 * conversation opens ChatActivity with a one-to-one ChatInfo built from the contact, and deleting
 * a friend opens MainActivity.
 */
package com.torteren.aboutwine.TXKit.chat;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.MainActivity;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.base.BaseAppLication;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloudnew.tim.uikit.modules.contact.FriendProfileLayout;

public class FriendProfileActivity extends BaseActivity {

    /**
     * Filled by FriendProfileActivity_ViewBinding from R.id.friend_profile.
     */
    @BindView(R.id.friend_profile)
    FriendProfileLayout layout;


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_friend_profile_activity;
    }

    @Override
    protected void initView() {
        layout.initData(getIntent().getSerializableExtra("content"));
        layout.setOnButtonClickListener(new FriendProfileLayout.OnButtonClickListener() {

            @Override
            public void onStartConversationClick(ContactItemBean contact) {

                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(contact.getId());
                // The display name falls back from remark to nickname to id: remark "" and
                // nickname "Ann" give "Ann"; both empty give the id.
                String chatName = contact.getId();
                if (!TextUtils.isEmpty(contact.getRemark())) {
                    chatName = contact.getRemark();
                }else if (!TextUtils.isEmpty(contact.getNickname())) {
                    chatName = contact.getNickname();
                }
                chatInfo.setChatName(chatName);
                // Android only allows starting from the application context with
                // FLAG_ACTIVITY_NEW_TASK. No identity extra is passed, so ChatActivity's back key
                // just closes it.
                Intent intent = new Intent(BaseAppLication.getInstanceKit(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseAppLication.getInstanceKit().startActivity(intent);
            }

            @Override
            public void onDeleteFriendClick(String identify) {
                // Only navigates; the identify argument is not used here.
                Intent intent = new Intent(BaseAppLication.getInstanceKit(), MainActivity.class);
                startActivity(intent);
            }

        });

    }
}
