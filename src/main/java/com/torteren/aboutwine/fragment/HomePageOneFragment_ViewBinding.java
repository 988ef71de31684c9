/*
 * Looks up the home tab's views in the fragment's root view, stores them in the fragment's fields
 * and routes six clickable views to the fragment's handler methods. The constructor does all the
 * binding and keeps each clicked view so that unbind() can later drop its listener. unbind() nulls
 * every bound field and works once per binding, throwing on a second call. Lookups fail fast: a
 * missing id raises an error that names the field or method given in the description string.
 */
package com.torteren.aboutwine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.torteren.aboutwine.magicindicator.MagicIndicator;
import com.torteren.aboutwine.utils.StateLayout;

/**
 * Binds the home tab's views onto HomePageOneFragment (within the fragment's own view) and wires
 * the entry links.
 */
public class HomePageOneFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null target is how a second unbind is detected.
   */
  private HomePageOneFragment target;

  /**
   * The clicked views are held only so unbind() can remove their listeners, since the fragment's
   * fields don't cover them.
   */
  private View viewRlJoinAudioRoom;

  private View viewIvCreationRoom;

  private View viewRlOnlineVideo;

  private View viewRlSignin;

  private View viewLlSearchUser;

  private View viewBtnSyatemGG;

  @UiThread
  public HomePageOneFragment_ViewBinding(final HomePageOneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.xBannerJiuZ = Utils.findRequiredViewAsType(source, R.id.xBannerJiuZ, "field 'xBannerJiuZ'", XBanner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_tab, "field 'magicIndicator'", MagicIndicator.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.viewpager_home_tab = Utils.findRequiredViewAsType(source, R.id.viewpager_home_tab, "field 'viewpager_home_tab'", ViewPager.class);
    target.recy_video_live = Utils.findRequiredViewAsType(source, R.id.recy_video_live, "field 'recy_video_live'", RecyclerView.class);
    target.recy_viewFans = Utils.findRequiredViewAsType(source, R.id.recy_viewFans, "field 'recy_viewFans'", RecyclerView.class);
    target.tv_isOnline = Utils.findRequiredViewAsType(source, R.id.tv_isOnline, "field 'tv_isOnline'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_joinAudioRoom, "method 'rl_joinAudioRoom'");
    viewRlJoinAudioRoom = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
    // clicks after one is handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_joinAudioRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creationRoom, "method 'iv_creationRoom'");
    viewIvCreationRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_creationRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_OnlineVideo, "method 'rl_OnlineVideo'");
    viewRlOnlineVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_OnlineVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_signin, "method 'rl_signin'");
    viewRlSignin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_signin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_searchUser, "method 'll_searchUser'");
    viewLlSearchUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_searchUser();
      }
    });
    // The last of the six clickable views, following the same find, keep and listen pattern as the
    // others.
    view = Utils.findRequiredView(source, R.id.btn_syatemGG, "method 'btn_syatemGG'");
    viewBtnSyatemGG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_syatemGG();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageOneFragment target = this.target;
    // A second call finds target null and fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops the views, so the fragment must not use them after
    // unbinding.
    target.xBanner = null;
    target.xBannerJiuZ = null;
    target.magicIndicator = null;
    target.tv_address = null;
    target.viewpager_home_tab = null;
    target.recy_video_live = null;
    target.recy_viewFans = null;
    target.tv_isOnline = null;
    target.marqueeView = null;
    target.stateLayout = null;
    target.smartrefreshlayout = null;

    // Listeners are removed before the views are dropped, so a view still held elsewhere no longer
    // calls back into the fragment.
    viewRlJoinAudioRoom.setOnClickListener(null);
    viewRlJoinAudioRoom = null;
    viewIvCreationRoom.setOnClickListener(null);
    viewIvCreationRoom = null;
    viewRlOnlineVideo.setOnClickListener(null);
    viewRlOnlineVideo = null;
    viewRlSignin.setOnClickListener(null);
    viewRlSignin = null;
    viewLlSearchUser.setOnClickListener(null);
    viewLlSearchUser = null;
    viewBtnSyatemGG.setOnClickListener(null);
    viewBtnSyatemGG = null;
  }
}
