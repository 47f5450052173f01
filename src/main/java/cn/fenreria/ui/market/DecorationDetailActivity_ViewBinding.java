/*
 * Binds the views of a DecorationDetailActivity to its fields by resource id, looking them up
 * under a source view that defaults to the activity window's decor view. A missing view or one of
 * the wrong type makes the lookup throw, and the description string passed with each id names the
 * field in that error. Fourteen of the views also get a click listener that forwards the clicked
 * view to target.onViewClicked. Those fourteen views are kept in fields of their own so that
 * unbind can remove their listeners after it has cleared every bound field on the target. unbind
 * may be called once only.
 */
package cn.fenreria.ui.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;
import cn.fenreria.view.RoundTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DecorationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private DecorationDetailActivity target;

  /**
   * The views that carry click listeners, kept so unbind can detach each listener even after the
   * matching target field has been set to null.
   */
  private View batchBuyView;
  private View cutView;
  private View wantBuyView;
  private View upView;
  private View roundDotaView;
  private View relativeCartView;
  private View relativeFastView;
  private View relativeCollectView;
  private View playingView;
  private View playView;
  private View addFishpondView;
  private View caseView;
  private View videoView;
  private View relativeShopcartView;

  /**
   * Uses the activity window's decor view as the root for all lookups, so every id must be found
   * somewhere in the activity's window.
   */
  public DecorationDetailActivity_ViewBinding(DecorationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs against source, and the target's fields are assigned directly, so they cannot
   * be private on the activity.
   */
  public DecorationDetailActivity_ViewBinding(final DecorationDetailActivity target, View source) {
    this.target = target;

    // Finds the view by id and casts it to the given class; a missing view or a different class
    // throws with the quoted field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // Temporary holder that keeps the found view for a clickable binding, so the same instance
    // gets the listener and is saved for unbind.
    View view;
    // The clickable bindings use findRequiredView and castView as two steps, so the view object
    // can be captured in view before the cast is stored on the target.
    target.mTvBatchBuy = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_batch_buy, "field 'mTvBatchBuy' and method 'onViewClicked'"), R.id.tv_batch_buy, "field 'mTvBatchBuy'", TextView.class);
    batchBuyView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends itself to the same handler, which has to tell the clicks
        // apart by the view or its id.
        target.onViewClicked(p0);
      }
    });
    // Field names on the target follow no single style, as with linear_header and linearDib, and
    // must match the activity's declarations exactly.
    target.linear_header = Utils.findRequiredViewAsType(source, R.id.linear_header, "field 'linear_header'", LinearLayout.class);
    target.ivDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'ivDecoration'", ImageView.class);
    target.ivDecorationCsgo = Utils.findRequiredViewAsType(source, R.id.iv_decoration_csgo, "field 'ivDecorationCsgo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    // The same pattern as tv_batch_buy: cast and store on the target, keep the view in cutView,
    // then attach the forwarding listener.
    target.tv_cut = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cut, "field 'tv_cut' and method 'onViewClicked'"), R.id.tv_cut, "field 'tv_cut'", TextView.class);
    cutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The want-buy text view is clickable and is kept in wantBuyView so unbind can detach its
    // listener.
    target.tvWantBuy = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_want_buy, "field 'tvWantBuy' and method 'onViewClicked'"), R.id.tv_want_buy, "field 'tvWantBuy'", TextView.class);
    wantBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearDib = Utils.findRequiredViewAsType(source, R.id.linear_dib, "field 'linearDib'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // ivUp is an ImageView that also sends its clicks to onViewClicked.
    target.ivUp = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onViewClicked'"), R.id.iv_up, "field 'ivUp'", ImageView.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as RoundTextView, so the view at R.id.roundDota must be that class or a subclass of
    // it.
    target.roundDota = Utils.castView(view = Utils.findRequiredView(source, R.id.roundDota, "field 'roundDota' and method 'onViewClicked'"), R.id.roundDota, "field 'roundDota'", RoundTextView.class);
    roundDotaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView with no class, so any kind of view satisfies viewDib and it is stored as a
    // plain View.
    target.viewDib = Utils.findRequiredView(source, R.id.view_dib, "field 'viewDib'");
    target.tvCurrentSale = Utils.findRequiredViewAsType(source, R.id.tv_current_sale, "field 'tvCurrentSale'", TextView.class);
    target.tvCurrentPurchase = Utils.findRequiredViewAsType(source, R.id.tv_current_purchase, "field 'tvCurrentPurchase'", TextView.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.popLayout, "field 'popLayout'", LinearLayout.class);
    target.popDotaLayout = Utils.findRequiredViewAsType(source, R.id.popDotaLayout, "field 'popDotaLayout'", FrameLayout.class);
    target.frameLogo = Utils.findRequiredViewAsType(source, R.id.frameLogo, "field 'frameLogo'", FrameLayout.class);
    target.linearDota = Utils.findRequiredViewAsType(source, R.id.linear_dota, "field 'linearDota'", LinearLayout.class);
    target.graphTv = Utils.findRequiredViewAsType(source, R.id.graph_tv, "field 'graphTv'", GraphicalLabelTextView.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", RelativeLayout.class);
    target.msgCountView = Utils.findRequiredViewAsType(source, R.id.msgCountView, "field 'msgCountView'", TextView.class);
    target.moreMsgView = Utils.findRequiredViewAsType(source, R.id.moreMsgView, "field 'moreMsgView'", ImageView.class);
    target.cartCountView = Utils.findRequiredViewAsType(source, R.id.cartCountView, "field 'cartCountView'", TextView.class);
    // relativeCart is clickable as a whole RelativeLayout, separate from cartLayout and
    // cartCountView, which are bound below with no listener.
    target.relativeCart = Utils.castView(view = Utils.findRequiredView(source, R.id.relative_cart, "field 'relativeCart' and method 'onViewClicked'"), R.id.relative_cart, "field 'relativeCart'", RelativeLayout.class);
    relativeCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cartLayout, "field 'cartLayout'", RelativeLayout.class);
    target.cartMsgView = Utils.findRequiredViewAsType(source, R.id.cartMsgView, "field 'cartMsgView'", ImageView.class);
    // relativeFast is a clickable layout kept in relativeFastView for unbind.
    target.relativeFast = Utils.castView(view = Utils.findRequiredView(source, R.id.relative_fast, "field 'relativeFast' and method 'onViewClicked'"), R.id.relative_fast, "field 'relativeFast'", RelativeLayout.class);
    relativeFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvDollarPrice = Utils.findRequiredViewAsType(source, R.id.tv_dollar_price, "field 'tvDollarPrice'", TextView.class);
    // relativeCollect is clickable, while ivCollect, bound earlier, has no listener of its own.
    target.relativeCollect = Utils.castView(view = Utils.findRequiredView(source, R.id.relative_collect, "field 'relativeCollect' and method 'onViewClicked'"), R.id.relative_collect, "field 'relativeCollect'", RelativeLayout.class);
    relativeCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The binding's own playingView field holds the same view as target.playingView; the two
    // fields share a name but live on different objects.
    target.playingView = Utils.castView(view = Utils.findRequiredView(source, R.id.playingView, "field 'playingView' and method 'onViewClicked'"), R.id.playingView, "field 'playingView'", LottieAnimationView.class);
    playingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPlay and playingView both forward to onViewClicked with different view ids.
    target.ivPlay = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'"), R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with playingView, the binding's addFishpondView field and the target field of the same
    // name refer to one view.
    target.addFishpondView = Utils.castView(view = Utils.findRequiredView(source, R.id.addFishpondView, "field 'addFishpondView' and method 'onViewClicked'"), R.id.addFishpondView, "field 'addFishpondView'", ImageView.class);
    addFishpondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvRateName = Utils.findRequiredViewAsType(source, R.id.tv_rate_name, "field 'tvRateName'", TextView.class);
    target.viewHeader = Utils.findRequiredView(source, R.id.view_header, "field 'viewHeader'");
    // ivCase is bound as a LinearLayout despite its name, so the layout at R.id.iv_case must be
    // one.
    target.ivCase = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_case, "field 'ivCase' and method 'onViewClicked'"), R.id.iv_case, "field 'ivCase'", LinearLayout.class);
    caseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivVideo is a LinearLayout as well and is clickable.
    target.ivVideo = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'"), R.id.iv_video, "field 'ivVideo'", LinearLayout.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view; relativeShopcart is kept in relativeShopcartView for unbind.
    target.relativeShopcart = Utils.castView(view = Utils.findRequiredView(source, R.id.relative_shopcart, "field 'relativeShopcart' and method 'onViewClicked'"), R.id.relative_shopcart, "field 'relativeShopcart'", RelativeLayout.class);
    relativeShopcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMctag = Utils.findRequiredViewAsType(source, R.id.tv_mctag, "field 'tvMctag'", TextView.class);
    // The final lookup; if any earlier required view is missing, the constructor throws before
    // getting here.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  /**
   * Clears every field set by the constructor and then detaches the click listeners, which drops
   * the references to the activity held by the listeners and by the target field.
   */
  @Override
  public void unbind() {
    // Copied to a local so target can be set to null at once while the fields are still cleared
    // through the copy.
    DecorationDetailActivity target = this.target;
    // A second call finds target already null and throws, so this method must run once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call fails the check above instead of clearing the fields again.
    this.target = null;

    // Every field assigned in the constructor is set to null here, in the same order, so a field
    // added there must also be added here.
    target.toolbar = null;
    target.mViewPager = null;
    target.mTvBatchBuy = null;
    target.linear_header = null;
    target.ivDecoration = null;
    target.ivDecorationCsgo = null;
    target.tvName = null;
    target.tvMarketPrice = null;
    target.ivCollect = null;
    target.tv_cut = null;
    target.tvWantBuy = null;
    target.linearDib = null;
    target.appbar = null;
    target.collapsing = null;
    target.ivBack = null;
    target.ivUp = null;
    target.roundDota = null;
    target.viewDib = null;
    target.tvCurrentSale = null;
    target.tvCurrentPurchase = null;
    target.popLayout = null;
    target.popDotaLayout = null;
    target.frameLogo = null;
    target.linearDota = null;
    target.graphTv = null;
    target.msgLayout = null;
    target.msgCountView = null;
    target.moreMsgView = null;
    target.cartCountView = null;
    target.relativeCart = null;
    target.cartLayout = null;
    target.cartMsgView = null;
    target.relativeFast = null;
    target.tvGold = null;
    target.tvDollarPrice = null;
    target.relativeCollect = null;
    target.playingView = null;
    target.ivPlay = null;
    target.addFishpondView = null;
    target.tvRate = null;
    target.tvRateName = null;
    target.viewHeader = null;
    target.ivCase = null;
    target.ivVideo = null;
    target.relativeShopcart = null;
    target.tvMctag = null;
    target.magicIndicator = null;

    // The saved views are used because the target fields were cleared above; removing the listener
    // drops the anonymous listener's reference to target.
    batchBuyView.setOnClickListener(null);
    batchBuyView = null;
    cutView.setOnClickListener(null);
    cutView = null;
    wantBuyView.setOnClickListener(null);
    wantBuyView = null;
    upView.setOnClickListener(null);
    upView = null;
    roundDotaView.setOnClickListener(null);
    roundDotaView = null;
    relativeCartView.setOnClickListener(null);
    relativeCartView = null;
    relativeFastView.setOnClickListener(null);
    relativeFastView = null;
    relativeCollectView.setOnClickListener(null);
    relativeCollectView = null;
    // This is the binding's own playingView field; target.playingView was already cleared above.
    playingView.setOnClickListener(null);
    playingView = null;
    playView.setOnClickListener(null);
    playView = null;
    addFishpondView.setOnClickListener(null);
    addFishpondView = null;
    caseView.setOnClickListener(null);
    caseView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    relativeShopcartView.setOnClickListener(null);
    // The last saved view is released, leaving the binding with no view or target references.
    relativeShopcartView = null;
  }
}
