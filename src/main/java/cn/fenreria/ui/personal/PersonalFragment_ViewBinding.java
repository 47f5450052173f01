/*
 * Connects PersonalFragment to its layout and later releases it. The constructor looks up each
 * view the fragment uses by resource id inside source and writes it straight into the fragment's
 * fields. unbind then sets all of those fields back to null. The constructor needs an inflated
 * layout, and unbind works once and throws on a second call. Each field assigned in the
 * constructor is cleared in unbind, so adding or removing a view means editing both lists.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.view.SimpleRoundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object as an Unbinder can release the
 * fragment's views through it.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Not null between construction and unbind. A null value is what marks the bindings as cleared.
   */
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type. A layout change therefore fails here at bind time, not
    // later as a null field.
    target.backView = Utils.findRequiredViewAsType(source, R.id.backView, "field 'backView'", ImageView.class);
    // Field names do not always match ids: setView comes from settingView, and setMsgView below
    // comes from settingMsgView.
    target.setView = Utils.findRequiredViewAsType(source, R.id.settingView, "field 'setView'", ImageView.class);
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shopView, "field 'shopView'", ImageView.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shopLayout, "field 'shopLayout'", RelativeLayout.class);
    target.fishIconView = Utils.findRequiredViewAsType(source, R.id.fishIconView, "field 'fishIconView'", ImageView.class);
    target.setMsgView = Utils.findRequiredViewAsType(source, R.id.settingMsgView, "field 'setMsgView'", TextView.class);
    target.shopStateView = Utils.findRequiredViewAsType(source, R.id.shopStateView, "field 'shopStateView'", ImageView.class);
    target.msgView = Utils.findRequiredViewAsType(source, R.id.msgView, "field 'msgView'", ImageView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", RelativeLayout.class);
    target.msgCountView = Utils.findRequiredViewAsType(source, R.id.msgCountView, "field 'msgCountView'", TextView.class);
    target.moreMsgView = Utils.findRequiredViewAsType(source, R.id.moreMsgView, "field 'moreMsgView'", ImageView.class);
    // There are two lists: recyclerView is bound to contentRecycler and recyclerView0 to
    // dealcontentRecycler.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecycler, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView0 = Utils.findRequiredViewAsType(source, R.id.dealcontentRecycler, "field 'recyclerView0'", RecyclerView.class);
    target.walletView = Utils.findRequiredViewAsType(source, R.id.walletView, "field 'walletView'", TextView.class);
    target.vipDescTv = Utils.findRequiredViewAsType(source, R.id.vip_desc_tv, "field 'vipDescTv'", TextView.class);
    target.svipSaleIv = Utils.findRequiredViewAsType(source, R.id.svip_sale_iv, "field 'svipSaleIv'", ImageView.class);
    // tradeStatusForceIv is bound to trade_status_iv, a different view from tradeStatusTv further
    // down.
    target.tradeStatusForceIv = Utils.findRequiredViewAsType(source, R.id.trade_status_iv, "field 'tradeStatusForceIv'", ImageView.class);
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.walletLayout, "field 'walletLayout'", LinearLayout.class);
    target.collectView = Utils.findRequiredViewAsType(source, R.id.collectionView, "field 'collectView'", TextView.class);
    target.shoppingCartNumView = Utils.findRequiredViewAsType(source, R.id.shoppingCartNumView, "field 'shoppingCartNumView'", TextView.class);
    target.ticketNumView = Utils.findRequiredViewAsType(source, R.id.ticketNumView, "field 'ticketNumView'", TextView.class);
    target.unloginTipTv = Utils.findRequiredViewAsType(source, R.id.unlogin_tip_tv, "field 'unloginTipTv'", TextView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collectionLayout, "field 'collectLayout'", LinearLayout.class);
    target.shoppingCartLayout = Utils.findRequiredViewAsType(source, R.id.shoppingCartLayout, "field 'shoppingCartLayout'", LinearLayout.class);
    target.ticketLayout = Utils.findRequiredViewAsType(source, R.id.ticketLayout, "field 'ticketLayout'", LinearLayout.class);
    // constraintLayout holds the constraintUser view, which must be a RelativeLayout for the type
    // check to pass.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintUser, "field 'constraintLayout'", RelativeLayout.class);
    target.userLevelLayout = Utils.findRequiredViewAsType(source, R.id.userLevelLayout, "field 'userLevelLayout'", FrameLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", FrameLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.userName, "field 'nameView'", TextView.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.levelLayout, "field 'levelLayout'", LinearLayout.class);
    target.starLayout = Utils.findRequiredViewAsType(source, R.id.starLayout, "field 'starLayout'", LinearLayout.class);
    target.vipCrownView = Utils.findRequiredViewAsType(source, R.id.vipCrownView, "field 'vipCrownView'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", CircleImageView.class);
    // banner and homeFragLoadLayout come from the home_frag_banner and home_frag_load ids, typed
    // as the app's Banner and SimpleRoundLayout.
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_frag_banner, "field 'banner'", Banner.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
    target.homeFragLoadLayout = Utils.findRequiredViewAsType(source, R.id.home_frag_load, "field 'homeFragLoadLayout'", SimpleRoundLayout.class);
    target.keepDaysTv = Utils.findRequiredViewAsType(source, R.id.keep_days_tv, "field 'keepDaysTv'", TextView.class);
    target.vipLayout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vipLayout'", LinearLayout.class);
    target.tradeStatusTv = Utils.findRequiredViewAsType(source, R.id.trade_status_tv, "field 'tradeStatusTv'", TextView.class);
    target.tradeStatusLayout = Utils.findRequiredViewAsType(source, R.id.trade_status_layout, "field 'tradeStatusLayout'", LinearLayout.class);
    target.mineRedEnvelopeIv = Utils.findRequiredViewAsType(source, R.id.mine_red_envelope_iv, "field 'mineRedEnvelopeIv'", ImageView.class);
    target.headBgLayout = Utils.findRequiredViewAsType(source, R.id.head_bg_layout, "field 'headBgLayout'", LinearLayout.class);
    // Uses findRequiredView with no type, so any View with this id is accepted. It still throws if
    // the id is absent.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that the field can be cleared before the fragment's fields are
    // nulled.
    PersonalFragment target = this.target;
    // A second call finds target already null and throws, which exposes double unbinding right
    // away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the views, so the fragment no longer holds the
    // view tree. Code that reads these fields afterwards gets null.
    target.backView = null;
    target.setView = null;
    target.shopView = null;
    target.shopLayout = null;
    target.fishIconView = null;
    target.setMsgView = null;
    target.shopStateView = null;
    target.msgView = null;
    target.msgLayout = null;
    target.msgCountView = null;
    target.moreMsgView = null;
    target.recyclerView = null;
    target.recyclerView0 = null;
    target.walletView = null;
    target.vipDescTv = null;
    target.svipSaleIv = null;
    target.tradeStatusForceIv = null;
    target.walletLayout = null;
    target.collectView = null;
    target.shoppingCartNumView = null;
    target.ticketNumView = null;
    target.unloginTipTv = null;
    target.collectLayout = null;
    target.shoppingCartLayout = null;
    target.ticketLayout = null;
    target.constraintLayout = null;
    target.userLevelLayout = null;
    target.headLayout = null;
    target.nameView = null;
    target.levelLayout = null;
    target.starLayout = null;
    target.vipCrownView = null;
    target.headView = null;
    target.banner = null;
    target.bannerLayout = null;
    target.homeFragLoadLayout = null;
    target.keepDaysTv = null;
    target.vipLayout = null;
    target.tradeStatusTv = null;
    target.tradeStatusLayout = null;
    target.mineRedEnvelopeIv = null;
    target.headBgLayout = null;
    // This is the last field assigned in the constructor. This list must stay in step with the
    // assignments there.
    target.statusBarView = null;
  }
}
