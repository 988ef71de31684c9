package com.tencent.qcloudnew.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * What an offline push carries: the chat type and the sender (peer or group id) to open.
 */
public class OfflineMessageBean {

    public int chatType = V2TIMConversation.V2TIM_C2C;
    public String sender;
}
