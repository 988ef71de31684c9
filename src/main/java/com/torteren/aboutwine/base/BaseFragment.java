/*
 * Gives each tab fragment a fixed setup order when its view is created: inflate the layout from
 * getLayoutId, bind the views, load the stored user, then call initView and initData. It also owns
 * one loading dialog, built on first use, that showLoading and hideLoading toggle. onDestroyView
 * dismisses the dialog and unbinds the views so neither outlives the fragment's view.
 */
package com.torteren.aboutwine.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;

/**
 * Base of the tab fragments: inflates the layout, binds views, loads the stored user, then runs
 * initView and initData.
 */
public abstract class BaseFragment extends Fragment {
    /** The stored user; an empty bean (token "") when nobody is stored. */
    protected UserDataBean userDataBean;
    /**
     * Set in onCreateView and released in onDestroyView, so it is null before the first view and
     * after each view is destroyed.
     */
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Loaded before initView and initData so both can read userDataBean, and loaded again each
        // time the view is recreated.
        userDataBean = BaseActivity.loadStoredUser(requireContext());
        initView();
        initData();
        return view;
    }

    public void showLoading() {
        // The dialog is built on the hosting activity, so nothing is shown when there is no
        // activity or it is already closing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Built once and then reused, so calling this again while the dialog shows does nothing.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setMessage("加载中...");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
