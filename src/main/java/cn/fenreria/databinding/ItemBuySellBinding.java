/*
 * Wraps one inflated list item with a SimpleRoundLayout root and exposes 23 typed references to
 * it. These are several LinearLayouts, a RelativeLayout, many TextViews, two ImageViews, a plain
 * View, a RecyclerView, and a nested WidgetHorizontalWearStickerBinding for one included
 * sub-layout. Both inflate overloads inflate the layout detached and pass the root to bind. bind
 * resolves every child by id in declaration order and throws on the first missing one. The nested
 * binding is built from its located view before the outer instance is constructed.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemBuySellBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout fragmeContent;

  @NonNull
  public final TextView joinSteamTimeTv;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingTv;

  /**
   * Declared as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View moreProductBg;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView offerCountdownTv;

  @NonNull
  public final TextView originPriceTv;

  /**
   * Only the reference is held here; adapter and layout manager setup is up to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scaleTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final RelativeLayout steamInfoLayout;

  @NonNull
  public final TextView steamLevelTv;

  @NonNull
  public final TextView steamYearTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final ImageView timerWhatIv;

  @NonNull
  public final TextView unitPriceTv;

  /**
   * A binding, not a view; the sub-layout's own view is reached through its getRoot.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Parameters follow field declaration order, and bind passes them by position. Many neighbouring
   * parameters are all TextView, so swapping two in either place still compiles but wires the
   * wrong views.
   */
  private ItemBuySellBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout fragmeContent,
      @NonNull TextView joinSteamTimeTv, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout linearAll, @NonNull ImageView loadingIv,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingTv,
      @NonNull View moreProductBg, @NonNull TextView numTv, @NonNull TextView offerCountdownTv,
      @NonNull TextView originPriceTv, @NonNull RecyclerView recyclerView, @NonNull TextView scaleTv,
      @NonNull TextView statusTv, @NonNull RelativeLayout steamInfoLayout,
      @NonNull TextView steamLevelTv, @NonNull TextView steamYearTv, @NonNull TextView timeTv,
      @NonNull TextView timerTv, @NonNull ImageView timerWhatIv, @NonNull TextView unitPriceTv,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fragmeContent = fragmeContent;
    this.joinSteamTimeTv = joinSteamTimeTv;
    this.layoutStatus = layoutStatus;
    this.linearAll = linearAll;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.loadingTv = loadingTv;
    this.moreProductBg = moreProductBg;
    this.numTv = numTv;
    this.offerCountdownTv = offerCountdownTv;
    this.originPriceTv = originPriceTv;
    this.recyclerView = recyclerView;
    this.scaleTv = scaleTv;
    this.statusTv = statusTv;
    this.steamInfoLayout = steamInfoLayout;
    this.steamLevelTv = steamLevelTv;
    this.steamYearTv = steamYearTv;
    this.timeTv = timeTv;
    this.timerTv = timerTv;
    this.timerWhatIv = timerWhatIv;
    this.unitPriceTv = unitPriceTv;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuySellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Field names are the camel-case forms of the resource ids, for example bottom_layout to
    // bottomLayout and fragme_content to fragmeContent. id is reassigned before each of the
    // lookups, so a break reports the first child in this order that is absent.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fragme_content;
      LinearLayout fragmeContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmeContent == null) {
        break missingId;
      }

      id = R.id.joinSteamTimeTv;
      TextView joinSteamTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (joinSteamTimeTv == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.more_product_bg;
      // Found as a generic View, so any view type under this id satisfies the lookup.
      View moreProductBg = ViewBindings.findChildViewById(rootView, id);
      if (moreProductBg == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.offer_countdown_tv;
      TextView offerCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (offerCountdownTv == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scale_tv;
      TextView scaleTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.steamInfoLayout;
      RelativeLayout steamInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamInfoLayout == null) {
        break missingId;
      }

      id = R.id.steamLevelTv;
      TextView steamLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (steamLevelTv == null) {
        break missingId;
      }

      id = R.id.steamYearTv;
      TextView steamYearTv = ViewBindings.findChildViewById(rootView, id);
      if (steamYearTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.timer_what_iv;
      ImageView timerWhatIv = ViewBindings.findChildViewById(rootView, id);
      if (timerWhatIv == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Located as a plain View and then handed to the nested bind below, which does its own
      // resolution of the sub-layout.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // There is no catch here, so anything the nested bind throws propagates out of this method
      // unchanged and bypasses the missing-ID message below.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // Arguments must stay in the constructor's order; the nested binding, not the raw view,
      // fills the last slot.
      return new ItemBuySellBinding((SimpleRoundLayout) rootView, bottomLayout, fragmeContent,
          joinSteamTimeTv, layoutStatus, linearAll, loadingIv, loadingLayout, loadingTv,
          moreProductBg, numTv, offerCountdownTv, originPriceTv, recyclerView, scaleTv, statusTv,
          steamInfoLayout, steamLevelTv, steamYearTv, timeTv, timerTv, timerWhatIv, unitPriceTv,
          binding_wearStickerLayout);
    }
    // Reached only through a break, so id is the last lookup attempted, and that one returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
