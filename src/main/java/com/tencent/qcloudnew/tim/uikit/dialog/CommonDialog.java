/*
 * Builds a styled confirmation dialog from a chosen layout through a fluent Builder. The Builder
 * only records title, message, custom content, button texts, colours and listeners; create()
 * inflates the layout and constructs the dialog, whose constructor looks up the fixed child views
 * and bolds the title and both buttons. create() then shows, fills or hides each part according to
 * what was recorded. The getters hand out those same views so callers can adjust them further
 * after create().
 */
package com.tencent.qcloudnew.tim.uikit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloudnew.tim.uikit.R;

public class CommonDialog extends Dialog {

    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mBtnPositive;
    private TextView mBtnNegative;
    private View mButtonDivider;
    private LinearLayout mContentLayout;

    /**
     * Private, so Builder.create is the only way to get an instance; contentView must already be
     * inflated from a layout holding every id that setupViews looks up.
     */
    private CommonDialog(Context context, int themeResId, View contentView) {
        super(context, themeResId);
        this.setupViews(contentView);
    }

    private void setupViews(View contentView) {
        this.setContentView(contentView);

        this.mTvTitle = contentView.findViewById(R.id.common_dialog_tv_title);
        this.mTvMessage = contentView.findViewById(R.id.common_dialog_tv_message);
        this.mContentLayout = contentView.findViewById(R.id.common_dialog_content);
        this.mBtnPositive = contentView.findViewById(R.id.common_dialog_btn_positive);
        this.mBtnNegative = contentView.findViewById(R.id.common_dialog_btn_negative);
        this.mButtonDivider = contentView.findViewById(R.id.common_dialog_button_divider);
        // A layout lacking the title or either button id leaves that field null, and these
        // getPaint calls then throw; bolding through the paint applies whatever typeface the view
        // has.
        this.mTvTitle.getPaint().setFakeBoldText(true);
        this.mBtnPositive.getPaint().setFakeBoldText(true);
        this.mBtnNegative.getPaint().setFakeBoldText(true);
    }

    /**
     * The getters return the views create() already configured, so changes made through them after
     * create() override the builder's settings.
     */
    public TextView getTitle() {
        return mTvTitle;
    }

    public TextView getMessage() {
        return mTvMessage;
    }

    public LinearLayout getContentLayout() {
        return mContentLayout;
    }

    public TextView getPositiveButton() {
        return mBtnPositive;
    }

    public TextView getNegativeButton() {
        return mBtnNegative;
    }

    public View getButtonDivider() {
        return mButtonDivider;
    }

    public static class Builder {

        private final Activity mActivity;
        private final int mThemeId;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mContentView;
        /**
         * Colours are kept as strings and parsed only in create(), so a string Color.parseColor
         * rejects surfaces there as an IllegalArgumentException, not here.
         */
        private String mPositiveText;
        private String mPositiveColor;
        private String mNegativeText;
        private String mNegativeColor;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;
        /**
         * Any replacement layout must define the same ids as this default, including
         * common_dialog_bottom_divider and common_dialog_content.
         */
        private int mLayoutID = R.layout.layout_dialog_common;

        public Builder(Activity activity, int themeId) {
            mActivity = activity;
            mThemeId = themeId;
        }

        public Builder(Activity activity) {
            // Uses R.style.MyDialog as the dialog theme.
            this(activity, R.style.MyDialog);
        }

        public Builder setLayoutID(int id) {
            mLayoutID = id;
            return this;
        }

        /**
         * Resource ids are turned into text right away through the activity, not when the dialog
         * is created.
         */
        public Builder setTitle(int titleId) {
            mTitle = mActivity.getString(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            mMessage = mActivity.getString(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveButtonColor(String positiveColor) {
            mPositiveColor = positiveColor;
            return this;
        }

        public Builder setNegativeButtonColor(String negativeColor) {
            mNegativeColor = negativeColor;
            return this;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        /**
         * Keeps whatever text the layout already gives the button; a null listener means the
         * button is hidden in create() even if text was set.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mPositiveText = mActivity.getString(textId);
            mPositiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            mNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mNegativeText = mActivity.getString(textId);
            mNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public CommonDialog create() {
            // The decor view serves only as the parent for working out the root's layout params;
            // attachToRoot is false, so the view stays detached until the dialog sets it as
            // content.
            ViewGroup decorView = null;
            if (mActivity.getWindow() != null) {
                decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            }
            View dialogView = LayoutInflater.from(mActivity)
                    .inflate(mLayoutID, decorView, false);
            CommonDialog dialog = new CommonDialog(mActivity, mThemeId, dialogView);

            // Without a title the title view keeps whatever visibility the layout declares.
            if (mTitle != null) {
                dialog.mTvTitle.setVisibility(View.VISIBLE);
                dialog.mTvTitle.setText(mTitle);
            }
            // The message wins over a custom content view: with both set, the content view is
            // never added and the message view stays visible.
            if (mMessage != null) {
                dialog.mTvMessage.setText(mMessage);
            } else if (mContentView != null) {
                dialog.mTvMessage.setVisibility(View.GONE);
                dialog.mContentLayout.setVisibility(View.VISIBLE);
                // Clears anything the layout put in the container, so the custom view ends up as
                // its only child, filling the width.
                dialog.mContentLayout.removeAllViews();
                dialog.mContentLayout.addView(mContentView,
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)
                );
            }

            // Dialog.findViewById searches the content view set in setupViews; this divider is
            // hidden only when neither button has a listener.
            if (mPositiveListener == null && mNegativeListener == null) {
                dialog.findViewById(R.id.common_dialog_bottom_divider).setVisibility(View.GONE);
            }

            if (mPositiveListener != null) {
                if (mPositiveText != null) {
                    dialog.mBtnPositive.setText(mPositiveText);
                }
                if (mPositiveColor != null) {
                    dialog.mBtnPositive.setTextColor(Color.parseColor(mPositiveColor));
                }
                // The listener runs before dismiss, so it still sees the dialog showing. The
                // lambda reads the builder's field when clicked, so a later setPositiveButton on
                // this builder changes which listener this dialog calls.
                dialog.mBtnPositive.setOnClickListener(v -> {
                    mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    dialog.dismiss();
                });
            } else {
                // Losing either button also hides the shared divider; with only a negative
                // listener, the positive button and divider are gone and one button remains.
                dialog.mBtnPositive.setVisibility(View.GONE);
                dialog.mButtonDivider.setVisibility(View.GONE);
            }

            if (mNegativeListener != null) {
                if (mNegativeText != null) {
                    dialog.mBtnNegative.setText(mNegativeText);
                }
                if (mNegativeColor != null) {
                    dialog.mBtnNegative.setTextColor(Color.parseColor(mNegativeColor));
                }
                dialog.mBtnNegative.setOnClickListener(v -> {
                    // Reports BUTTON_NEGATIVE, then always dismisses, just as the positive button
                    // does.
                    mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    dialog.dismiss();
                });
            } else {
                dialog.mBtnNegative.setVisibility(View.GONE);
                dialog.mButtonDivider.setVisibility(View.GONE);
            }
            return dialog;
        }
    }
}
