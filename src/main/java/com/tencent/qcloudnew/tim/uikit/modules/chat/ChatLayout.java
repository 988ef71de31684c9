/*
 * A vertical chat panel: a title bar, a message list that takes the spare height, and the input.
 * Callers run initDefault, then setChatInfo, which loads the history. mChatInfo is the shared
 * state: each SDK callback captures the chat it started for and does nothing if mChatInfo has
 * since changed. exitChat sets it to null, so answers that arrive after leaving are dropped.
 */
package com.tencent.qcloudnew.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloudnew.tim.uikit.component.AudioPlayer;
import com.tencent.qcloudnew.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloudnew.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloudnew.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chat panel built in code: title bar with the chat name, the conversation's messages, and the input
 * whose texts are sent through the IM SDK and added to the list.
 */
public class ChatLayout extends LinearLayout {

    /**
     * Only this many of the newest messages are loaded, once per setChatInfo. Passing null as the
     * last message asks the SDK to start from the newest.
     */
    private static final int HISTORY_COUNT = 100;
    private final TitleBarLayout mTitleBar;
    private final MessageLayout mMessageLayout;
    private final InputLayout mInputLayout;
    private ChatInfo mChatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(context);
        // A height of 0 with weight 1 lets the list fill the height between the title bar and the
        // input.
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(context);
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Default wiring: back closes the screen, the input sends through this chat. */
    public void initDefault() {
        mTitleBar.setOnLeftClickListener(v -> {
            // Back only closes the screen when the panel sits directly in an Activity context.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        mInputLayout.setMessageHandler(this::sendMessage);
    }

    /** Shows the conversation: its name (else its id) in the title and its stored messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        // An empty or null name falls back to the id. Name "" with id "123" shows "123".
        mTitleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        mInputLayout.setChatInfo(chatInfo);
        // Must come after mChatInfo is set, because loadMessages reads it.
        loadMessages();
    }

    private boolean isGroup(ChatInfo chatInfo) {
        return chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    private void loadMessages() {
        final ChatInfo shown = mChatInfo;
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // Identity check: after another setChatInfo or exitChat, a late history answer is
                // ignored instead of filling the wrong chat.
                if (shown != mChatInfo) {
                    return;
                }
                List<MessageInfo> infos = new ArrayList<>();
                for (V2TIMMessage message : messages) {
                    infos.add(MessageInfo.from(message));
                }
                // The SDK answers newest first; the list shows oldest first.
                Collections.reverse(infos);
                mMessageLayout.setMessages(infos);
                // Marked read only once the messages are actually shown.
                markRead(shown);
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the list keeps whatever it showed before, and only a toast with the
                // SDK's description appears.
                ToastUtil.toastShortMessage("加载消息失败: " + desc);
            }
        };
        V2TIMMessageManager manager = V2TIMManager.getInstance().getMessageManager();
        if (isGroup(shown)) {
            manager.getGroupHistoryMessageList(shown.getId(), HISTORY_COUNT, null, callback);
        } else {
            manager.getC2CHistoryMessageList(shown.getId(), HISTORY_COUNT, null, callback);
        }
    }

    private void markRead(ChatInfo chatInfo) {
        V2TIMMessageManager manager = V2TIMManager.getInstance().getMessageManager();
        if (isGroup(chatInfo)) {
            // A null callback means the result of marking read is ignored.
            manager.markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            manager.markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    /** Sends the message's text to the current chat and adds it to the list once the SDK accepts it. */
    private void sendMessage(MessageInfo msg) {
        final ChatInfo shown = mChatInfo;
        if (shown == null) {
            // Before setChatInfo or after exitChat there is no chat, so nothing is sent.
            return;
        }
        V2TIMValueCallback<V2TIMMessage> callback = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                // The message appears only after the SDK accepts it, and only if the same chat is
                // still open. A failed send adds nothing to the list.
                if (shown == mChatInfo) {
                    mMessageLayout.addMessage(MessageInfo.from(message));
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败: " + desc);
            }
        };
        if (isGroup(shown)) {
            V2TIMManager.getInstance().sendGroupTextMessage(msg.getText(), shown.getId(), 0, callback);
        } else {
            V2TIMManager.getInstance().sendC2CTextMessage(msg.getText(), shown.getId(), callback);
        }
    }

    /** Leaves the chat: marks it read, stops audio, and drops late answers. */
    public void exitChat() {
        if (mChatInfo != null) {
            // Marks the chat read before clearing it. The callbacks still pending then see a
            // different mChatInfo and drop their answers.
            markRead(mChatInfo);
            mChatInfo = null;
        }
        AudioPlayer.getInstance().stopPlay();
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }
}
