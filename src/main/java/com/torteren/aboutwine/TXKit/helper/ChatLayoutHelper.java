package com.torteren.aboutwine.TXKit.helper;

import android.content.Context;

import com.tencent.qcloudnew.tim.uikit.modules.chat.ChatLayout;

/**
 * The app's look for the chat panel.
 */
public class ChatLayoutHelper {

    /** context: the chat screen (unused for now: the look needs no resources). */
    public ChatLayoutHelper(Context context) {
    }

    public void customizeChatLayout(ChatLayout layout) {
        layout.getInputLayout().getInputText().setHint("说点什么吧...");
        // setTextSize(float) uses scaled pixels, so the title size of 18 grows with the user's
        // font-size setting.
        layout.getTitleBar().getMiddleTitle().setTextSize(18);
    }
}
