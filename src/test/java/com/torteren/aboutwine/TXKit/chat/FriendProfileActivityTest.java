/*
 * Builds FriendProfileActivity once for each row of beans, each time with a ContactItemBean for id
 * "4", and clicks its "发送消息" button. Each row holds remark, nickname and the expected chat name. A
 * remark wins, an empty remark falls through to the nickname, and with both null the id is used.
 */
package com.torteren.aboutwine.TXKit.chat;

import android.app.Application;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.modules.contact.ContactItemBean;
import com.torteren.aboutwine.activity.MainHostTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The friend profile's start-chat names the chat by remark, else nickname, else id. */
public class FriendProfileActivityTest extends MainHostTest {

    @Test
    public void startChatOpensChatNamedByRemarkElseNicknameElseId() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        // The third entry of each row is the expected chat name, for example "" and "小雨" give
        // "小雨".
        String[][] beans = {{"阿雨", "小雨", "阿雨"}, {"", "小雨", "小雨"}, {null, null, "4"}};
        for (String[] b : beans) {
            ContactItemBean bean = new ContactItemBean();
            bean.setId("4");
            bean.setRemark(b[0]);
            bean.setNickname(b[1]);
            FriendProfileActivity a = Robolectric.buildActivity(FriendProfileActivity.class,
                    new Intent(app, FriendProfileActivity.class).putExtra("content", bean)).setup().get();
            shown(a.getWindow().getDecorView(), "发送消息").performClick();
            // The start is read from the application's shadow and consumed, so each pass of the
            // loop sees only its own chat intent.
            Intent chat = shadowOf(app).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
            assertEquals(b[2], info.getChatName());
            assertEquals("4", info.getId());
            assertEquals(V2TIMConversation.V2TIM_C2C, info.getType());
        }
    }
}
