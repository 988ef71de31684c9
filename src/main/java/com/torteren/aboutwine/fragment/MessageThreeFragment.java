package com.torteren.aboutwine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Third tab (messages) of the main screen: shows the tab's name.
 */
public class MessageThreeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tv = new TextView(getContext());
        tv.setText("消息");
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
