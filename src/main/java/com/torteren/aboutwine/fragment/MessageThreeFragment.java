package com.torteren.aboutwine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.TXKit.chat.ChatActivity;
import com.torteren.aboutwine.base.BaseRVAdapter;
import com.torteren.aboutwine.base.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloudnew.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloudnew.tim.uikit.modules.MessageListUpdataEvent;
import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloudnew.tim.uikit.modules.conversation.ConversationManagerKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Third tab (messages) of the main screen: the conversations (name, last message, unread count);
 * a row opens its chat. Loads when shown, on MessageListUpdataEvent and when the unread total changes,
 * so it agrees with the tab bar's badge while hidden.
 */
public class MessageThreeFragment extends Fragment {

    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private BaseRVAdapter<V2TIMConversation> adapter;
    /** The unread total of the list shown; a watcher call with another total reloads it. */
    private int shownUnread;
    /**
     * Reloads only when the total differs from the one last shown. A repeated report of the same
     * total costs no request.
     */
    private final ConversationManagerKit.MessageUnreadWatcher unreadWatcher = count -> {
        if (count != shownUnread) {
            loadConversation();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so events and unread changes keep arriving
        // while the view is gone or hidden.
        EventBus.getDefault().register(this);
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_three, container, false);
        RecyclerView recy_conversation = view.findViewById(R.id.recy_conversation);
        recy_conversation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRVAdapter<V2TIMConversation>(getActivity(), conversations) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_conversation_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, int i) {
                V2TIMConversation conversation = conversations.get(i);
                // A one-to-one conversation has a user id; otherwise the group id identifies it.
                String id = conversation.getUserID() != null ? conversation.getUserID() : conversation.getGroupID();
                // An empty show name falls back to the id.
                String name = TextUtils.isEmpty(conversation.getShowName()) ? id : conversation.getShowName();
                V2TIMMessage last = conversation.getLastMessage();
                holder.getTextView(R.id.tv_conversationName).setText(name);
                holder.getTextView(R.id.tv_lastMessage).setText(last == null ? "" : last.getText());
                TextView tv_unreadNum = holder.getTextView(R.id.tv_unreadNum);
                tv_unreadNum.setText("" + conversation.getUnreadCount());
                // The badge is hidden at zero unread.
                tv_unreadNum.setVisibility(conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(conversation.getType());
                    chatInfo.setId(id);
                    chatInfo.setChatName(name);
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
            }
        };
        recy_conversation.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return to the tab, as the list can change while another screen is in
        // front.
        loadConversation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageListUpdataEvent event) {
        loadConversation();
    }

    /** Before the IM login the kit answers an error and the list stays as it is. */
    private void loadConversation() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Taken on success only, so a failed load leaves the old total and the next
                // differing watcher call tries again.
                shownUnread = ConversationManagerKit.getInstance().getUnreadTotal();
                conversations.clear();
                // The kit's success data is taken to be the conversation list; any other type
                // fails this cast.
                conversations.addAll((List<V2TIMConversation>) data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        super.onDestroy();
    }
}
