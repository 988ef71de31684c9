/*
 * Drives ChatActivity through Robolectric with a signed-in backend user and the V2TIMManager IM
 * instance. Each screen is opened from an intent built by chat() or by hand. open() records every
 * controller in opened, so closeAll() can tear each screen down and log out of IM after each test.
 * settle() follows each open and click so that backend calls and main-thread work finish before
 * anything is asserted. The tests read the chat through ChatLayout: message texts, title bar texts
 * and icons, and list rows laid out on demand by row(). Started activities are read back through
 * started().
 */
package com.torteren.aboutwine.TXKit.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloudnew.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.modules.message.MessageInfo;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.MainHostTest;
import com.torteren.aboutwine.activity.PersonalDetailsActivity;
import com.torteren.aboutwine.activity.VoiceRoomMasterActivity;
import com.torteren.aboutwine.activity.VoiceRoomNewAudienceActivity;
import com.torteren.aboutwine.activity.WebShopActivity;
import com.torteren.aboutwine.activity.mine.RechargeActivity;
import com.torteren.aboutwine.base.BaseAppLication;
import com.torteren.aboutwine.fragment.IM1V1GiftFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat screen over the IM stand-in, its title bar, user icons, gift and shop actions. */
public class ChatActivityTest extends MainHostTest {
    /**
     * The peer id. chat() puts it on every ChatInfo, and titles, extras and the shop URL are
     * compared against it.
     */
    private static final String PEER = "4";
    private final List<ActivityController<ChatActivity>> opened = new ArrayList<>();
    /**
     * The signed-in user's tengxuncode as a String, set by signIn() and used as the IM login id.
     */
    private String me;

    @After
    public void closeAll() {
        // Every screen opened during the test, including ones that finished themselves, is taken
        // through pause, stop and destroy. IM is then logged out with no callback, so the next
        // test starts signed out.
        for (ActivityController<ChatActivity> c : opened) c.pause().stop().destroy();
        V2TIMManager.getInstance().logout(null);
    }

    /**
     * The identity extra may be null. The tests show "master" leading to VoiceRoomMasterActivity
     * and "audience" leading to VoiceRoomNewAudienceActivity.
     */
    private static Intent chat(int type, String identity) {
        ChatInfo info = new ChatInfo();
        info.setType(type);
        info.setId(PEER);
        info.setChatName("小雨");
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatInfo", info).putExtra("identity", identity);
    }

    /** Signs in at the backend and, when im is set, to IM as the main screen does. */
    private void signIn(boolean im) throws Exception {
        // Concatenating with "" turns the tengxuncode into a String whatever its type.
        me = "" + logIn().getTengxuncode();
        BaseAppLication.getInstanceKit().initModules();
        // The login uses a fixed signature and no callback. settle() then lets its outcome reach
        // the main thread.
        if (im) V2TIMManager.getInstance().login(me, "sig", null);
        settle();
    }

    /**
     * The controller is recorded before setup(). closeAll() therefore still tears it down if the
     * activity finishes itself during creation.
     */
    private ChatActivity open(Intent intent) throws Exception {
        ActivityController<ChatActivity> c = Robolectric.buildActivity(ChatActivity.class, intent);
        opened.add(c);
        c.setup();
        settle();
        return c.get();
    }

    /**
     * Returns null when the activity finished before inflating its layout, as
     * closesWithoutImLoginOrConversation asserts.
     */
    private static ChatLayout layout(Activity a) {
        return a.findViewById(R.id.chat_layout);
    }

    private static List<String> texts(Activity a) {
        List<String> texts = new ArrayList<>();
        for (MessageInfo m : layout(a).getMessageLayout().getMessages()) texts.add(m.getText());
        return texts;
    }

    /** What a started last, past the permission request (the shadow hands the newest first). */
    private static Intent started(Activity a) {
        Intent found = null;
        // Drains the whole started-activity queue, so a later call sees only newer starts. Because
        // the newest comes first, the first intent with a component is kept, and implicit intents
        // are passed over.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (found == null && i.getComponent() != null) found = i;
        }
        // Null when nothing with a component was started.
        return found;
    }

    /** The last n texts of the chat's list (the IM stand-in keeps earlier tests' messages). */
    private static String last(Activity a, int n) {
        List<String> texts = texts(a);
        // Throws if fewer than n messages are listed. toString gives the bracketed form the
        // assertions compare: for example, texts [x, 你好, 干杯] with n of 2 give "[你好, 干杯]".
        return texts.subList(texts.size() - n, texts.size()).toString();
    }

    private static View click(Activity a, String text) throws Exception {
        // shown() finds the visible TextView with exactly this text. If none exists, performClick
        // throws a NullPointerException.
        View v = shown(a.getWindow().getDecorView(), text);
        v.performClick();
        settle();
        return v;
    }

    /** The row at position of a list, laid out first as the screen would. */
    private static ViewGroup row(RecyclerView list, int position) {
        // A measure and layout pass at 1080 by 1920 pixels makes the RecyclerView bind view
        // holders. Without it, findViewHolderForAdapterPosition returns null and the cast line
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void closesWithoutImLoginOrConversation() throws Exception {
        // Backend login only, with no IM login. The screen must finish at once without inflating
        // the chat layout and start the master voice room.
        signIn(false);
        ChatActivity a = open(chat(V2TIMConversation.V2TIM_C2C, "master"));
        assertTrue(a.isFinishing());
        assertNull(layout(a));
        assertEquals(VoiceRoomMasterActivity.class.getName(), started(a).getComponent().getClassName());
        // Once IM is signed in, an intent without chatInfo and one carrying only an identity still
        // make the screen finish.
        V2TIMManager.getInstance().login(me, "sig", null);
        settle();
        assertTrue(open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)).isFinishing());
        assertTrue(open(new Intent().putExtra("identity", "x")).isFinishing());
    }

    @Test
    public void showsChatWithPeerNameHistoryAndSentText() throws Exception {
        signIn(true);
        // The peer's message arrives before the screen opens, so it has to be loaded as history.
        V2TIMManager.getInstance().receiveC2CTextMessage(PEER, "你好");
        ChatActivity a = open(chat(V2TIMConversation.V2TIM_C2C, null));
        assertEquals("小雨", layout(a).getTitleBar().getMiddleTitle().getText().toString());
        layout(a).getInputLayout().getInputText().setText("干杯");
        // The "发送" button sends the typed text. Afterwards the list ends with the received and the
        // sent message, and the input box is emptied.
        click(a, "发送");
        assertEquals("[你好, 干杯]", last(a, 2));
        assertEquals("", layout(a).getInputLayout().getInputText().getText().toString());
        // An offline push names the peer in "ext" instead of a ChatInfo.
        ChatActivity push = open(new Intent().putExtra("ext", "{\"entity\":{\"chatType\":1,\"sender\":\"" + PEER + "\"}}"));
        // With no ChatInfo, the title falls back to the sender id taken from ext. Both screens
        // show the same C2C conversation, so their lists match.
        assertEquals(PEER, layout(push).getTitleBar().getMiddleTitle().getText().toString());
        assertEquals(texts(a), texts(push));
    }

    @Test
    public void titleBarProfileOpensPeerAndBackClosesToVoiceRoom() throws Exception {
        signIn(true);
        ChatActivity a = open(chat(V2TIMConversation.V2TIM_C2C, "audience"));
        // The title bar's right icon opens the peer's profile, marked "other".
        layout(a).getTitleBar().getRightIcon().performClick();
        Intent profile = started(a);
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(PEER, profile.getStringExtra("userid"));
        assertEquals("other", profile.getStringExtra("isSelfOrOther"));
        // The profile is opened from the captured intent to check that it loads the peer's name
        // into heard_text.
        PersonalDetailsActivity page = Robolectric.buildActivity(PersonalDetailsActivity.class, profile).setup().get();
        settle();
        assertEquals("小雨", ((TextView) page.findViewById(R.id.heard_text)).getText().toString());
        // The left group acts as back. With identity "audience" it starts the audience voice room
        // and finishes the chat.
        layout(a).getTitleBar().getLeftGroup().performClick();
        assertEquals(VoiceRoomNewAudienceActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void userIconOpensThatProfile() throws Exception {
        signIn(true);
        // "logincode" is set to the IM id in shared preferences before the screen opens. The
        // "self" assertion below runs with this value in place.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "logincode", me);
        V2TIMManager.getInstance().receiveC2CTextMessage(PEER, "你好");
        ChatActivity a = open(chat(V2TIMConversation.V2TIM_C2C, null));
        layout(a).getInputLayout().getInputText().setText("干杯");
        click(a, "发送");
        RecyclerView list = layout(a).getMessageLayout();
        // n counts rows after sending. Row n - 2 is the received "你好", with its avatar as the
        // first child. Row n - 1 is the sent "干杯", with its avatar as the second child.
        int n = list.getAdapter().getItemCount();
        ((ImageView) row(list, n - 2).getChildAt(0)).performClick();
        Intent peer = started(a);
        assertEquals(PersonalDetailsActivity.class.getName(), peer.getComponent().getClassName());
        assertEquals(PEER, peer.getStringExtra("userid"));
        assertEquals("other", peer.getStringExtra("isSelfOrOther"));
        ((ImageView) row(list, n - 1).getChildAt(1)).performClick();
        assertEquals("self", started(a).getStringExtra("isSelfOrOther"));
    }

    /** Picks the gift at position in the open gift dialog and sends it. */
    private static void sendGift(ChatActivity a, int position) throws Exception {
        // The "礼物" button opens the gift dialog, and its fragment is then found by tag.
        click(a, "礼物");
        IM1V1GiftFragment gifts = (IM1V1GiftFragment) a.getSupportFragmentManager().findFragmentByTag("IM1V1GiftFragment");
        assertTrue(gifts.getDialog().isShowing());
        View root = gifts.getView();
        // The gift grid is the root's second child. The row at position is selected, "赠送" sends
        // it, and settle() lets the send request finish.
        row((RecyclerView) ((ViewGroup) root).getChildAt(1), position).performClick();
        shown(root, "赠送").performClick();
        settle();
    }

    @Test
    public void giftIsSentIntoChatAndUnpayableGiftOffersRecharge() throws Exception {
        signIn(true);
        ChatActivity a = open(chat(V2TIMConversation.V2TIM_C2C, null));
        sendGift(a, 0);
        assertEquals("[[礼物] 玫瑰 x1]", last(a, 1));
        // n is saved so the failed send at position 3 can be shown to add no message.
        int n = texts(a).size();
        sendGift(a, 3);
        assertEquals(n, texts(a).size());
        // The unpayable gift leaves a dialog open. Its tv_queding button closes it and starts
        // RechargeActivity.
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail.isShowing());
        fail.findViewById(R.id.tv_queding).performClick();
        assertTrue(!fail.isShowing());
        assertEquals(RechargeActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void shopOpensWithPeerIdOnlyInOneToOneChat() throws Exception {
        signIn(true);
        ChatActivity a = open(chat(V2TIMConversation.V2TIM_C2C, null));
        click(a, "商城");
        Intent shop = started(a);
        assertEquals(WebShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop URL must start at the backend's "shangcheng/" path and end with the peer id as
        // jiuzhuangid. The URL itself is the failure message.
        assertTrue(shop.getStringExtra("shopUrl"), shop.getStringExtra("shopUrl").startsWith(server.url() + "shangcheng/"));
        assertTrue(shop.getStringExtra("shopUrl"), shop.getStringExtra("shopUrl").endsWith("&jiuzhuangid=" + PEER));
        ChatActivity group = open(chat(V2TIMConversation.V2TIM_GROUP, null));
        // In a group chat neither the "商城" nor the "礼物" button is visible, so shown() returns null
        // for both.
        assertNull(shown(group.getWindow().getDecorView(), "商城"));
        assertNull(shown(group.getWindow().getDecorView(), "礼物"));
    }
}
