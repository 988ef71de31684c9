package com.torteren.aboutwine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.TXKit.chat.ChatActivity;
import com.torteren.aboutwine.activity.MainActivity;
import com.torteren.aboutwine.activity.MainHostTest;
import com.torteren.aboutwine.base.BaseAppLication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The message tab (MainActivity's third tab): the IM conversations after the IM login; a row opens its chat. */
public class MessageThreeFragmentTest extends MainHostTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row showing name. */
    private static View row(MainActivity main, String name) {
        return (View) shown(main.findViewById(R.id.recy_conversation), name).getParent().getParent();
    }

    @Test
    public void listsConversationsAfterImLoginAndRowOpensChat() throws Exception {
        BaseAppLication.getInstanceKit().initModules();
        V2TIMManager im = V2TIMManager.getInstance();
        im.login("11", "sig", null); // the peer names itself while logged in, as its own app does
        V2TIMUserFullInfo peer = new V2TIMUserFullInfo();
        peer.setNickname("木木");
        im.setSelfInfo(peer, null);
        im.login("1", "sig", null); // the user gets two messages from it and one from a peer with no name
        im.receiveC2CTextMessage("11", "你好");
        im.receiveC2CTextMessage("11", "今晚喝一杯？");
        im.receiveC2CTextMessage("12", "在吗");
        im.logout(null);
        MainActivity main = openMain();
        main.findViewById(R.id.ll_tab3).performClick();
        settle();
        View named = row(main, "木木");
        assertEquals("今晚喝一杯？", text(named, R.id.tv_lastMessage));
        assertEquals("2", text(named, R.id.tv_unreadNum));
        assertEquals("在吗", text(row(main, "12"), R.id.tv_lastMessage));
        while (lastStarted(main) != null) ; // drops what main started itself
        named.performClick();
        Intent chat = lastStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("11", info.getId());
        assertEquals("木木", info.getChatName());
    }

    @Test
    public void textsArrivingWhileAnotherTabIsShownListWhenMessagesIsTapped() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.ll_tab3).performClick();
        settle();
        main.findViewById(R.id.ll_tab1).performClick();
        V2TIMManager im = V2TIMManager.getInstance();
        readAll(im);
        settle();
        for (int i = 1; i <= 7; i++) im.receiveC2CTextMessage("3", "第" + i + "条");
        im.receiveC2CTextMessage("4", "你好");
        im.receiveC2CTextMessage("4", "来吗");
        settle();
        main.findViewById(R.id.ll_tab3).performClick();
        settle();
        View jie = row(main, "阿杰");
        assertEquals("第7条", text(jie, R.id.tv_lastMessage));
        assertEquals("7", text(jie, R.id.tv_unreadNum));
        assertEquals("2", text(row(main, "4"), R.id.tv_unreadNum));
        assertEquals(View.GONE, row(main, "暖暖").findViewById(R.id.tv_unreadNum).getVisibility());
    }
}
