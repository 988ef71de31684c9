package com.tencent.qcloudnew.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloudnew.tim.uikit.modules.chat.base.ChatInfo;

/**
 * A contact's profile built in code: name, id and remark, and a "发送消息" button.
 */
public class FriendProfileLayout extends LinearLayout {

    /** Actions of the profile. */
    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean info);

        void onDeleteFriendClick(String identify);
    }

    private final TextView mName;
    private final TextView mId;
    private final TextView mRemark;
    private final Button mChatButton;
    private ContactItemBean mContact;
    private OnButtonClickListener mListener;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mName = line(20, Color.BLACK);
        mId = line(14, Color.GRAY);
        mRemark = line(14, Color.GRAY);
        mChatButton = new Button(context);
        mChatButton.setText("发送消息");
        mChatButton.setEnabled(false);
        mChatButton.setOnClickListener(v -> {
            if (mListener != null && mContact != null) {
                mListener.onStartConversationClick(mContact);
            }
        });
        addView(mChatButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView line(int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setPadding(0, 0, 0, (int) (12 * getResources().getDisplayMetrics().density));
        addView(view);
        return view;
    }

    /** Shows a ContactItemBean, or the peer of a ChatInfo; anything else leaves the profile empty. */
    public void initData(Object data) {
        if (data instanceof ContactItemBean) {
            mContact = (ContactItemBean) data;
        } else if (data instanceof ChatInfo) {
            mContact = new ContactItemBean();
            mContact.setId(((ChatInfo) data).getId());
            mContact.setNickname(((ChatInfo) data).getChatName());
        } else {
            mContact = null;
        }
        if (mContact == null) {
            return;
        }
        String nickname = mContact.getNickname();
        mName.setText(TextUtils.isEmpty(nickname) ? mContact.getId() : nickname);
        mId.setText("ID: " + mContact.getId());
        mRemark.setText(TextUtils.isEmpty(mContact.getRemark()) ? "" : "备注: " + mContact.getRemark());
        mChatButton.setEnabled(!TextUtils.isEmpty(mContact.getId()));
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }
}
