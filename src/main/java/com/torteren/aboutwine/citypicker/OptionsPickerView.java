/*
 * Shows its options as one list in a bottom dialog and reports the tapped index; CityPickerView
 * also uses bottomDialog to host its list. setPicker copies the options, and show() builds a new
 * list and dialog on each call. A tap dismisses the dialog and then calls the listener.
 */
package com.torteren.aboutwine.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-column picker: a bottom dialog listing the options; a tap picks one and closes it.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        /**
         * Takes three indices, but show() fills only the first and passes 0 for the other two.
         */
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private final List<T> options = new ArrayList<>();
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> options) {
        // Copies the elements, so later changes to the caller's list don't reach the dialog; null
        // leaves the list empty.
        this.options.clear();
        if (options != null) {
            this.options.addAll(options);
        }
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        ListView list = new ListView(context);
        // ArrayAdapter shows each option through its toString().
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        final Dialog dialog = bottomDialog(context, list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(position, 0, 0);
            }
        });
        dialog.show();
    }

    /**
     * A white, full-width dialog at the bottom of the screen.
     */
    static Dialog bottomDialog(Context context, View content) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content.setBackgroundColor(Color.WHITE);
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
