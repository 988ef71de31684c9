/*
 * Shows, centred, the category id the page was created with; it is placed in the arguments Bundle
 * by getFragment and read back when the view is built.
 */
package com.torteren.aboutwine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * One room category page of the home tab; shows the category it was made for.
 */
public class RoomLiveTypeFragment extends Fragment {
    /**
     * Key under which the category id is stored in the arguments Bundle.
     */
    private static final String TYPE_ID = "typeId";

    /**
     * Pages should be created here, because the arguments survive the fragment being re-created.
     */
    public static Fragment getFragment(String typeId) {
        Bundle args = new Bundle();
        args.putString(TYPE_ID, typeId);
        Fragment fragment = new RoomLiveTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        // requireArguments() throws if the fragment has no arguments, which happens when it is
        // created without getFragment.
        text.setText(requireArguments().getString(TYPE_ID));
        return text;
    }
}
