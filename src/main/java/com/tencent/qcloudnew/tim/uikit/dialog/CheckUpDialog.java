package com.tencent.qcloudnew.tim.uikit.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain themed dialog; callers set its content view and wire its buttons.
 */
public class CheckUpDialog extends Dialog {

    public CheckUpDialog(Context context, int themeResId) {
        // themeResId is a style resource; 0 gives the context's default dialog theme.
        super(context, themeResId);
    }
}
