/*
 * Binds the views and click handlers of the mine tab's layout onto a MineFourFragment, looking
 * each one up by id inside the given source view. The constructor copies sixteen display views
 * into the fragment's fields and puts a click listener on twenty-six clickable views, storing each
 * of those views in its own field. Every listener calls a method on the fragment: most call a
 * method without arguments, while the eight rows that share Onclicke pass the clicked view so it
 * can tell them apart. unbind() must run once, after which the fragment's view fields are null and
 * none of the bound views keeps a listener that reaches the fragment.
 */
package com.torteren.aboutwine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.aboutwine.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the mine tab's views onto MineFourFragment (within the fragment's own view). The eight
 * shop and order rows share Onclicke(View), which receives the clicked view.
 */
public class MineFourFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose handlers are called; unbind() sets it to null and
   * uses that as its "already cleared" check.
   */
  private MineFourFragment target;

  /**
   * This field and the ones below hold each clickable view only so that unbind() can remove its
   * listener; the fragment itself gets no field for these views.
   */
  private View viewLlEditData;

  private View viewRlGuanzhu;

  private View viewRlFensi;

  private View viewRlDongtaiMine;

  private View viewRlRoomShoucang;

  private View viewLinCommission;

  private View viewTvDingdanBTn1;

  private View viewTvDingdanBTn2;

  private View viewTvDingdanBTn3;

  private View viewTvDingdanBTn4;

  private View viewTvDingdanBTn5;

  private View viewLlWodedingdanBTn;

  private View viewLinAddressBtn;

  private View viewLlMybeibao;

  private View viewLlGuizu;

  private View viewLlMyWallet;

  private View viewLlZhuangbanShop;

  private View viewLlAutonyShiming;

  private View viewLlTaskCenter;

  private View viewLlVideoShiming;

  private View viewLlYaoqing;

  private View viewLlMyTeam;

  private View viewLlBlackList;

  private View viewLlSetting;

  private View viewLlXieyi;

  private View viewLlSignIn;

  /**
   * Must run on the UI thread, after source has been inflated. Any missing id, or a display view
   * of the wrong class, makes the lookup throw an IllegalStateException, so the layout must
   * contain every id used here.
   */
  @UiThread
  public MineFourFragment_ViewBinding(final MineFourFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: it is looked up, kept in its field,
    // and then given its listener.
    View view;
    // The quoted text is used only in the error message if the id is missing or the view is not a
    // SimpleDraweeView.
    target.head_image_mine = Utils.findRequiredViewAsType(source, R.id.head_image_mine, "field 'head_image_mine'", SimpleDraweeView.class);
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
    target.tv_usercodeid = Utils.findRequiredViewAsType(source, R.id.tv_usercodeid, "field 'tv_usercodeid'", TextView.class);
    target.tv_guanzhuNum = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuNum, "field 'tv_guanzhuNum'", TextView.class);
    target.tv_fensiNum = Utils.findRequiredViewAsType(source, R.id.tv_fensiNum, "field 'tv_fensiNum'", TextView.class);
    target.tv_dongtai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tv_dongtai'", TextView.class);
    target.tv_RoomSCNum = Utils.findRequiredViewAsType(source, R.id.tv_RoomSCNum, "field 'tv_RoomSCNum'", TextView.class);
    target.tv_shimingrenrz = Utils.findRequiredViewAsType(source, R.id.tv_shimingrenrz, "field 'tv_shimingrenrz'", TextView.class);
    target.tv_guizudengji = Utils.findRequiredViewAsType(source, R.id.tv_guizudengji, "field 'tv_guizudengji'", TextView.class);
    target.tv_videoRz = Utils.findRequiredViewAsType(source, R.id.tv_videoRz, "field 'tv_videoRz'", TextView.class);
    target.iv_headFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'iv_headFram'", ImageView.class);
    target.iv_GuiZU_image = Utils.findRequiredViewAsType(source, R.id.iv_GuiZU_image, "field 'iv_GuiZU_image'", ImageView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.sex_image = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sex_image'", ImageView.class);
    target.tv_dongtaiadd = Utils.findRequiredViewAsType(source, R.id.tv_dongtaiadd, "field 'tv_dongtaiadd'", TextView.class);
    target.tv_fensiadd = Utils.findRequiredViewAsType(source, R.id.tv_fensiadd, "field 'tv_fensiadd'", TextView.class);
    // Clickable views are looked up as plain View because only setOnClickListener is used on them.
    // The text names the handler so that a missing id produces a clear error message.
    view = Utils.findRequiredView(source, R.id.ll_editData, "method 'll_editData'");
    viewLlEditData = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread's next posted task runs, so a fast double tap calls ll_editData() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_editData();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guanzhu, "method 'rl_guanzhu'");
    viewRlGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_guanzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fensi, "method 'rl_fensi'");
    viewRlFensi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_fensi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dongtaiMine, "method 'rl_dongtaiMine'");
    viewRlDongtaiMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_dongtaiMine();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_RoomShoucang, "method 'rl_RoomShoucang'");
    viewRlRoomShoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_RoomShoucang();
      }
    });
    // Unlike the handlers above, this one passes the clicked view p0 to Onclicke, which must tell
    // the eight rows apart by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.lin_commission, "method 'Onclicke'");
    viewLinCommission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingdanBTn1, "method 'Onclicke'");
    viewTvDingdanBTn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingdanBTn2, "method 'Onclicke'");
    viewTvDingdanBTn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingdanBTn3, "method 'Onclicke'");
    viewTvDingdanBTn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingdanBTn4, "method 'Onclicke'");
    viewTvDingdanBTn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingdanBTn5, "method 'Onclicke'");
    viewTvDingdanBTn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wodedingdanBTn, "method 'Onclicke'");
    viewLlWodedingdanBTn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicke(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_addressBtn, "method 'Onclicke'");
    viewLinAddressBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicke(p0);
      }
    });
    // From here on, every remaining clickable view again has its own handler without arguments,
    // wired in the same way as the first five.
    view = Utils.findRequiredView(source, R.id.ll_mybeibao, "method 'll_mybeibao'");
    viewLlMybeibao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_mybeibao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guizu, "method 'll_guizu'");
    viewLlGuizu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_guizu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myWallet, "method 'll_myWallet'");
    viewLlMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_myWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuangbanShop, "method 'll_zhuangbanShop'");
    viewLlZhuangbanShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zhuangbanShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_autony_shiming, "method 'll_autony_shiming'");
    viewLlAutonyShiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_autony_shiming();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taskCenter, "method 'll_taskCenter'");
    viewLlTaskCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_taskCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_shiming, "method 'll_video_shiming'");
    viewLlVideoShiming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_video_shiming();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "method 'll_yaoqing'");
    viewLlYaoqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yaoqing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myTeam, "method 'll_myTeam'");
    viewLlMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_myTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blackList, "method 'll_blackList'");
    viewLlBlackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_blackList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'll_setting'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'll_xieyi'");
    viewLlXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_xieyi();
      }
    });
    // The last binding. Any new clickable view also needs a field, a lookup here and a matching
    // pair of lines in unbind().
    view = Utils.findRequiredView(source, R.id.ll_signIn, "method 'll_signIn'");
    viewLlSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_signIn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the clearing below still
    // reaches the fragment.
    MineFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to views from a layout that may be
    // destroyed, so stale views stay out of memory.
    target.head_image_mine = null;
    target.tv_nicheng = null;
    target.tv_usercodeid = null;
    target.tv_guanzhuNum = null;
    target.tv_fensiNum = null;
    target.tv_dongtai = null;
    target.tv_RoomSCNum = null;
    target.tv_shimingrenrz = null;
    target.tv_guizudengji = null;
    target.tv_videoRz = null;
    target.iv_headFram = null;
    target.iv_GuiZU_image = null;
    target.tv_guanzhu = null;
    target.sex_image = null;
    target.tv_dongtaiadd = null;
    target.tv_fensiadd = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the final target. After this, nothing from this binding can call into the fragment.
    viewLlEditData.setOnClickListener(null);
    viewLlEditData = null;
    viewRlGuanzhu.setOnClickListener(null);
    viewRlGuanzhu = null;
    viewRlFensi.setOnClickListener(null);
    viewRlFensi = null;
    viewRlDongtaiMine.setOnClickListener(null);
    viewRlDongtaiMine = null;
    viewRlRoomShoucang.setOnClickListener(null);
    viewRlRoomShoucang = null;
    viewLinCommission.setOnClickListener(null);
    viewLinCommission = null;
    viewTvDingdanBTn1.setOnClickListener(null);
    viewTvDingdanBTn1 = null;
    viewTvDingdanBTn2.setOnClickListener(null);
    viewTvDingdanBTn2 = null;
    viewTvDingdanBTn3.setOnClickListener(null);
    viewTvDingdanBTn3 = null;
    viewTvDingdanBTn4.setOnClickListener(null);
    viewTvDingdanBTn4 = null;
    viewTvDingdanBTn5.setOnClickListener(null);
    viewTvDingdanBTn5 = null;
    viewLlWodedingdanBTn.setOnClickListener(null);
    viewLlWodedingdanBTn = null;
    viewLinAddressBtn.setOnClickListener(null);
    viewLinAddressBtn = null;
    viewLlMybeibao.setOnClickListener(null);
    viewLlMybeibao = null;
    viewLlGuizu.setOnClickListener(null);
    viewLlGuizu = null;
    viewLlMyWallet.setOnClickListener(null);
    viewLlMyWallet = null;
    viewLlZhuangbanShop.setOnClickListener(null);
    viewLlZhuangbanShop = null;
    viewLlAutonyShiming.setOnClickListener(null);
    viewLlAutonyShiming = null;
    viewLlTaskCenter.setOnClickListener(null);
    viewLlTaskCenter = null;
    viewLlVideoShiming.setOnClickListener(null);
    viewLlVideoShiming = null;
    viewLlYaoqing.setOnClickListener(null);
    viewLlYaoqing = null;
    viewLlMyTeam.setOnClickListener(null);
    viewLlMyTeam = null;
    viewLlBlackList.setOnClickListener(null);
    viewLlBlackList = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlXieyi.setOnClickListener(null);
    viewLlXieyi = null;
    viewLlSignIn.setOnClickListener(null);
    viewLlSignIn = null;
  }
}
