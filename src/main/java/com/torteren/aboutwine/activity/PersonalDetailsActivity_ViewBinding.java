/*
 * Connects PersonalDetailsActivity's profile page to its fields and click handlers. The
 * constructor walks the views under a root view. Plain fields get a typed lookup. Views that are
 * both field and click target are found once, cast for the field and given a debounced listener
 * that calls the activity method of the same name. Click-only views are just found and wired. The
 * ten clickable views are kept so that unbind, which may run once, can detach them after nulling
 * the fields.
 */
package com.torteren.aboutwine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.stx.xhb.xbanner.XBanner;
import com.torteren.aboutwine.view.ViewPagerForScrollView;

/**
 * Binds the profile page's views onto PersonalDetailsActivity; five views are both a field and a
 * click target, so each is looked up once and then cast.
 */
public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to detect a repeat call.
   */
  private PersonalDetailsActivity target;

  /**
   * Each view* field holds a clickable view only so unbind can clear its listener; five of them
   * are the same objects as activity fields.
   */
  private View viewTvGuanzhuBtn;

  private View viewRlMyself;

  private View viewRlOther;

  private View viewRlMoreOnclick;

  private View viewRlHeadLook;

  private View viewRlBackWhite;

  private View viewTvSendLW;

  private View viewTvChat;

  private View viewLlZiliao;

  private View viewLlDongtai;

  @UiThread
  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    // Reused for each click target; it holds the latest lookup until its listener is attached.
    View view;
    // A typed lookup throws IllegalStateException naming the field if the id is missing or the
    // view is of another class, so every bound id must exist in the layout.
    target.view_line_one = Utils.findRequiredViewAsType(source, R.id.view_line_one, "field 'view_line_one'", View.class);
    target.heard_imageview = Utils.findRequiredViewAsType(source, R.id.heard_imageview, "field 'heard_imageview'", SimpleDraweeView.class);
    target.heard_text = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heard_text'", TextView.class);
    target.sex_image = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sex_image'", ImageView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_beanvermicelli = Utils.findRequiredViewAsType(source, R.id.tv_beanvermicelli, "field 'tv_beanvermicelli'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.data_bank = Utils.findRequiredViewAsType(source, R.id.data_bank, "field 'data_bank'", TextView.class);
    target.view_line_two = Utils.findRequiredViewAsType(source, R.id.view_line_two, "field 'view_line_two'", View.class);
    // The pager and banner are checked against their own view classes, so the layout must use
    // those types or a subclass.
    target.personal_mViewPager = Utils.findRequiredViewAsType(source, R.id.personal_mViewPager, "field 'personal_mViewPager'", ViewPagerForScrollView.class);
    target.person_xbnaer = Utils.findRequiredViewAsType(source, R.id.person_xbnaer, "field 'person_xbnaer'", XBanner.class);
    target.iv_shimingRZ = Utils.findRequiredViewAsType(source, R.id.iv_shimingRZ, "field 'iv_shimingRZ'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.iv_fensiicon = Utils.findRequiredViewAsType(source, R.id.iv_fensiicon, "field 'iv_fensiicon'", ImageView.class);
    // One lookup serves both roles: findRequiredView finds the view, castView checks its type for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_guanzhuBtn, "field 'tv_guanzhuBtn' and method 'tv_guanzhuBtn'");
    target.tv_guanzhuBtn = Utils.castView(view, R.id.tv_guanzhuBtn, "field 'tv_guanzhuBtn'", TextView.class);
    viewTvGuanzhuBtn = view;
    // Debounced: further clicks are ignored until the listener re-enables itself on the main
    // thread, so a fast double tap calls tv_guanzhuBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_guanzhuBtn();
      }
    });
    // iv_headFram and tv_image_sum are plain fields between the click bindings; lookup order only
    // decides which missing id is reported first.
    target.iv_headFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'iv_headFram'", ImageView.class);
    target.tv_image_sum = Utils.findRequiredViewAsType(source, R.id.tv_image_sum, "field 'tv_image_sum'", TextView.class);
    // rl_myself, rl_other, rl_moreOnclick and rl_headLook follow the same field-plus-click
    // pattern; only the lookup and listener are set here, no visibility or state.
    view = Utils.findRequiredView(source, R.id.rl_myself, "field 'rl_myself' and method 'rl_myself'");
    target.rl_myself = Utils.castView(view, R.id.rl_myself, "field 'rl_myself'", RelativeLayout.class);
    viewRlMyself = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_myself();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other, "field 'rl_other' and method 'rl_other'");
    target.rl_other = Utils.castView(view, R.id.rl_other, "field 'rl_other'", RelativeLayout.class);
    viewRlOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_other();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_moreOnclick, "field 'rl_moreOnclick' and method 'rl_moreOnclick'");
    target.rl_moreOnclick = Utils.castView(view, R.id.rl_moreOnclick, "field 'rl_moreOnclick'", RelativeLayout.class);
    viewRlMoreOnclick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_moreOnclick();
      }
    });
    // personal_medal, botton_linyout and rl_white_title are display-only fields with no listener.
    target.personal_medal = Utils.findRequiredViewAsType(source, R.id.personal_medal, "field 'personal_medal'", ImageView.class);
    target.botton_linyout = Utils.findRequiredViewAsType(source, R.id.botton_linyout, "field 'botton_linyout'", LinearLayout.class);
    target.rl_white_title = Utils.findRequiredViewAsType(source, R.id.rl_white_title, "field 'rl_white_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_headLook, "field 'rl_headLook' and method 'rl_headLook'");
    target.rl_headLook = Utils.castView(view, R.id.rl_headLook, "field 'rl_headLook'", RelativeLayout.class);
    viewRlHeadLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_headLook();
      }
    });
    // rl_back_white, tv_sendLW, tv_chat, ll_ziliao and ll_dongtai are click targets only: the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_back_white, "method 'rl_back_white'");
    viewRlBackWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_back_white();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendLW, "method 'tv_sendLW'");
    viewTvSendLW = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sendLW();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'tv_chat'");
    viewTvChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ziliao, "method 'll_ziliao'");
    viewLlZiliao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_ziliao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dongtai, "method 'll_dongtai'");
    viewLlDongtai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_dongtai();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailsActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the page's views once unbound; each of the
    // 27 fields set in the constructor is cleared here.
    target.view_line_one = null;
    target.heard_imageview = null;
    target.heard_text = null;
    target.sex_image = null;
    target.tv_identity = null;
    target.tv_attention = null;
    target.tv_beanvermicelli = null;
    target.tv_signature = null;
    target.tv_dynamic = null;
    target.data_bank = null;
    target.view_line_two = null;
    target.personal_mViewPager = null;
    target.person_xbnaer = null;
    target.iv_shimingRZ = null;
    target.scrollview = null;
    target.ll_title = null;
    target.iv_fensiicon = null;
    target.tv_guanzhuBtn = null;
    target.iv_headFram = null;
    target.tv_image_sum = null;
    target.rl_myself = null;
    target.rl_other = null;
    target.rl_moreOnclick = null;
    target.personal_medal = null;
    target.botton_linyout = null;
    target.rl_white_title = null;
    target.rl_headLook = null;

    // Listeners are removed from all ten kept views so none keeps a reference to the activity,
    // then the references themselves are dropped.
    viewTvGuanzhuBtn.setOnClickListener(null);
    viewTvGuanzhuBtn = null;
    viewRlMyself.setOnClickListener(null);
    viewRlMyself = null;
    viewRlOther.setOnClickListener(null);
    viewRlOther = null;
    viewRlMoreOnclick.setOnClickListener(null);
    viewRlMoreOnclick = null;
    viewRlHeadLook.setOnClickListener(null);
    viewRlHeadLook = null;
    viewRlBackWhite.setOnClickListener(null);
    viewRlBackWhite = null;
    viewTvSendLW.setOnClickListener(null);
    viewTvSendLW = null;
    viewTvChat.setOnClickListener(null);
    viewTvChat = null;
    viewLlZiliao.setOnClickListener(null);
    viewLlZiliao = null;
    viewLlDongtai.setOnClickListener(null);
    viewLlDongtai = null;
  }
}
