package com.torteren.aboutwine.TXKit.thirdpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.OfflineMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the conversation an offline push opens from the launching intent.
 */
public class OfflineMessageDispatcher {

    private static final String TAG = OfflineMessageDispatcher.class.getSimpleName();

    /**
     * The push puts a JSON string under "ext": {"entity":{"chatType":1,"sender":"id"}} (the entity wrapper
     * may be left out). Answers null when the intent carries no sender.
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        // A null intent, or one with no extras, falls through to the empty check and gives null.
        Bundle extras = intent == null ? null : intent.getExtras();
        String ext = extras == null ? null : extras.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(ext);
            // optJSONObject gives null when "entity" is absent or is not an object, so the fields
            // are then read from the top level.
            JSONObject entity = json.optJSONObject("entity");
            if (entity == null) {
                entity = json;
            }
            String sender = entity.optString("sender", "");
            if (TextUtils.isEmpty(sender)) {
                return null;
            }
            OfflineMessageBean bean = new OfflineMessageBean();
            bean.sender = sender;
            // A missing or non-numeric chatType counts as a one-to-one chat.
            bean.chatType = entity.optInt("chatType", V2TIMConversation.V2TIM_C2C);
            return bean;
        } catch (JSONException e) {
            // Malformed JSON is logged with its raw text and treated like no push.
            Log.w(TAG, "bad offline push ext: " + ext);
            return null;
        }
    }
}
