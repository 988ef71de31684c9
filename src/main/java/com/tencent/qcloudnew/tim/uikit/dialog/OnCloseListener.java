/*
 * Callback handing back the closing dialog and whether it was confirmed.
 */
package com.tencent.qcloudnew.tim.uikit.dialog;

public interface OnCloseListener<T> {
    /**
     * Called when closing.
     */
    void onClose(T dialog, boolean confirm);
}
