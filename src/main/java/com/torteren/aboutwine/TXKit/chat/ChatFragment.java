/*
 * Shows one conversation through the IM UI kit's ChatLayout. Its arguments, a "chatInfo" ChatInfo
 * and an "identity" string placed by ChatActivity, are read on every onResume. Only when a
 * ChatInfo is present does it set up the layout, title bar and click handlers and apply
 * ChatLayoutHelper customizations. ChatActivity calls getMessageHander and tengxuncode, which need
 * that setup to have run first. Pausing stops audio playback and destroying exits the chat.
 */
package com.torteren.aboutwine.TXKit.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.TXKit.helper.ChatLayoutHelper;
import com.torteren.aboutwine.activity.PersonalDetailsActivity;
import com.torteren.aboutwine.activity.VoiceRoomMasterActivity;
import com.torteren.aboutwine.activity.VoiceRoomNewAudienceActivity;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloudnew.tim.uikit.base.BaseFragment;
import com.tencent.qcloudnew.tim.uikit.component.AudioPlayer;
import com.tencent.qcloudnew.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloudnew.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloudnew.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloudnew.tim.uikit.modules.message.MessageInfo;

public class ChatFragment extends BaseFragment {

    private View mBaseView;
    private ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;
    /**
     * Public copy refreshed by each getMessageHander call.
     */
    public InputLayout.MessageHandler messageHandler;
    private ChatInfo mChatInfo;
    private String identity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        return mBaseView;
    }

    /**
     * Reads the handler from the input layout each time; mChatLayout is only assigned in initView,
     * so calling before a successful onResume fails.
     */
    public InputLayout.MessageHandler getMessageHander() {
        messageHandler = mChatLayout.getInputLayout().getmMessageHandler();
        return messageHandler;
    }
    /**
     * Returns the conversation id from the ChatInfo loaded in onResume; ChatActivity puts it into
     * the shop URL.
     */
    public String tengxuncode( ) {
        return mChatInfo.getId();
    }
    /**
     * Runs on every resume, so initDefault, setChatInfo and all listeners are applied again
     * whenever the fragment returns to the foreground.
     */
    private void initView() {

        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        // 单聊面板的默认UI和交互初始化
        mChatLayout.initDefault();
        // 传入单聊的 ChatInfo
        mChatLayout.setChatInfo(mChatInfo);
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setRightIcon(R.drawable.more_icon);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as ChatActivity's back key: return to the voice room named by
                // identity, then close the host activity.
                if (identity!=null){
                    if (identity.equals("audience")){
                        startActivity(new Intent(getActivity(), VoiceRoomNewAudienceActivity.class));
                    }else if (identity.equals("master")){
                        startActivity(new Intent(getActivity(), VoiceRoomMasterActivity.class));
                    }
                }
               getActivity().finish();
            }
        });
        // A one-to-one (C2C) conversation is given a profile shortcut; other conversation types keep
        // the icon with no click action.
        if (mChatInfo.getType()==V2TIMConversation.V2TIM_C2C){
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                            .putExtra("userid",""+mChatInfo.getId())
                            .putExtra("isSelfOrOther","other"));
                }
            });
        }

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (null == messageInfo){
                    return;
                }
                // The sender is compared with the stored "logincode", empty if none was saved. A
                // match opens the user's own profile without a user id; anything else opens the
                // sender's profile.
                String logincode = SharedPreferencesUtils.getString(getActivity(), "logincode", "");
                Log.e("===聊天头像点击==",messageInfo.getFromUser()+"==");
                if (messageInfo.getFromUser().equals(logincode)){
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                            .putExtra("isSelfOrOther","self"));
                }else {
                    startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                            .putExtra("userid",""+messageInfo.getFromUser())
                            .putExtra("isSelfOrOther","other"));
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        identity = bundle.getString("identity");
        // Without a ChatInfo the view is left unconfigured and getMessageHander and tengxuncode
        // cannot be used.
        if (mChatInfo == null) {
            return;
        }
        initView();
        // Customization runs after initView so it acts on the layout just configured.
        ChatLayoutHelper helper = new ChatLayoutHelper(getActivity());
        helper.customizeChatLayout(mChatLayout);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message playback so it does not continue while the chat is hidden.
        AudioPlayer.getInstance().stopPlay();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // mChatLayout is null when onResume never found a ChatInfo, and exitChat is skipped then.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
    }

}
