package com.tencent.qcloudnew.tim.uikit.base;

import android.app.Fragment;

/**
 * Base of the chat kit's screens: a framework Fragment, so hosts add it with getFragmentManager().
 */
public class BaseFragment extends Fragment {
}
