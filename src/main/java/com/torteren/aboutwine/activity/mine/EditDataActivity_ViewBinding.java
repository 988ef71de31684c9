/*
 * ButterKnife binding for EditDataActivity. The constructor assigns fourteen views into the
 * activity's fields: the avatar, the text labels, two RecyclerViews and an add-image icon. It then
 * gives each of eleven row layouts a debounced click listener calling the matching ll_ handler.
 * Row views are kept in fields only so unbind can detach their listeners. unbind nulls the target,
 * every assigned field and every listener, and throws if called twice.
 */
package com.torteren.aboutwine.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the profile form onto EditDataActivity and wires each row's debounced click to its
 * editor.
 */
public class EditDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to tell a first call from a repeated
   * one.
   */
  private EditDataActivity target;

  /**
   * Row views kept only so unbind can remove their listeners; ll_head through ll_biaoqian map one
   * to one onto the handlers below.
   */
  private View viewLlHead;

  private View viewLlNicheng;

  private View viewLlSignature;

  private View viewLlSex;

  private View viewLlBirthday;

  private View viewLlAddress;

  private View viewLlHeight;

  private View viewLlWeight;

  private View viewLlWork;

  private View viewLlNianshouru;

  private View viewLlBiaoqian;

  /**
   * Convenience form that binds against the decor view, so it must run after setContentView has
   * inflated the layout.
   */
  @UiThread
  public EditDataActivity_ViewBinding(EditDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call its handlers; each view's listener holds
   * the activity until unbind removes it.
   */
  @UiThread
  public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, so the
    // layout must contain all fourteen of these ids with matching types.
    target.image_heard = Utils.findRequiredViewAsType(source, R.id.image_heard, "field 'image_heard'", SimpleDraweeView.class);
    target.tv_imageNum = Utils.findRequiredViewAsType(source, R.id.tv_imageNum, "field 'tv_imageNum'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_qianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tv_qianming'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.tv_nianshouru = Utils.findRequiredViewAsType(source, R.id.tv_nianshouru, "field 'tv_nianshouru'", TextView.class);
    target.recy_biaoqingView = Utils.findRequiredViewAsType(source, R.id.recy_biaoqingView, "field 'recy_biaoqingView'", RecyclerView.class);
    target.recy_image = Utils.findRequiredViewAsType(source, R.id.recy_image, "field 'recy_image'", RecyclerView.class);
    target.iv_image_add = Utils.findRequiredViewAsType(source, R.id.iv_image_add, "field 'iv_image_add'", ImageView.class);
    // findRequiredView only checks presence; the row may be any View type, since only its click is
    // used.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'll_head'");
    viewLlHead = view;
    // Debounced: after one click, ButterKnife ignores clicks on every debounced view until a reset
    // posted to the main thread runs, so a double tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_head();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nicheng, "method 'll_nicheng'");
    viewLlNicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_nicheng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_signature, "method 'll_signature'");
    viewLlSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_signature();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'll_sex'");
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'll_birthday'");
    viewLlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_birthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'll_address'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_address();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_height, "method 'll_height'");
    viewLlHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_height();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'll_weight'");
    viewLlWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_weight();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work, "method 'll_work'");
    viewLlWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_work();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nianshouru, "method 'll_nianshouru'");
    viewLlNianshouru = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_nianshouru();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biaoqian, "method 'll_biaoqian'");
    viewLlBiaoqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_biaoqian();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDataActivity target = this.target;
    // Guards against a second call, which would otherwise dereference the already cleared row
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer points at views from this binding.
    target.image_heard = null;
    target.tv_imageNum = null;
    target.tv_name = null;
    target.tv_qianming = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.tv_address = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_work = null;
    target.tv_nianshouru = null;
    target.recy_biaoqingView = null;
    target.recy_image = null;
    target.iv_image_add = null;

    // Each listener is removed before its field is nulled, because once nulled the view can no
    // longer be reached to detach it.
    viewLlHead.setOnClickListener(null);
    viewLlHead = null;
    viewLlNicheng.setOnClickListener(null);
    viewLlNicheng = null;
    viewLlSignature.setOnClickListener(null);
    viewLlSignature = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlHeight.setOnClickListener(null);
    viewLlHeight = null;
    viewLlWeight.setOnClickListener(null);
    viewLlWeight = null;
    viewLlWork.setOnClickListener(null);
    viewLlWork = null;
    viewLlNianshouru.setOnClickListener(null);
    viewLlNianshouru = null;
    viewLlBiaoqian.setOnClickListener(null);
    viewLlBiaoqian = null;
  }
}
