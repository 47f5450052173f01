/*
 * Turns the fragment_stock_data_rank layout, rooted at a FrameLayout, into a binding object with
 * twenty-four typed child references. inflate inflates the layout, optionally adds it to a parent,
 * and delegates to bind. bind performs one id lookup per field, in declaration order, and calls
 * the private constructor only when every lookup succeeded. Any absent view stops binding with an
 * exception naming that view's id. Once built, the binding is immutable: it stores only final
 * references into one inflated tree and never re-queries it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.StockRankTypeLayout;

public final class FragmentStockDataRankBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to FrameLayout. contentLayout below is a different
   * FrameLayout found by id inside it, not this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView displayModelTextView;

  /**
   * displayModelView and displayModelTextView are separate views under separate ids; each is
   * resolved on its own in bind.
   */
  @NonNull
  public final ImageView displayModelView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final TextView goodsQuantityView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout itemLayout0;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final TextView mallScreenIvTextView;

  @NonNull
  public final TextView marketPriceView;

  @NonNull
  public final TextView profitPriceView;

  @NonNull
  public final FrameLayout rankGuideLayout;

  /**
   * Typed as the app's StockRankTypeLayout, so the layout must use that class for this id or
   * binding fails with a cast error.
   */
  @NonNull
  public final StockRankTypeLayout rankTypeLayout;

  @NonNull
  public final TextView sortTextView;

  @NonNull
  public final ImageView sortView;

  /**
   * Declared as plain View, so any view class under this id is accepted; its presence is still
   * required.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final LinearLayout steamLayout;

  @NonNull
  public final TextView totalPriceView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final LinearLayout visibleLayout;

  @NonNull
  public final ImageView visibleView;

  /**
   * Private and unchecked: it trusts bind to pass twenty-four non-null views plus the root,
   * matched to these parameters by position.
   */
  private FragmentStockDataRankBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TextView displayModelTextView,
      @NonNull ImageView displayModelView, @NonNull ImageView editView,
      @NonNull TextView goodsQuantityView, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout itemLayout0, @NonNull LinearLayout itemLayout1,
      @NonNull LinearLayout itemLayout2, @NonNull LinearLayout linearHeader,
      @NonNull ImageView mallScreenIv, @NonNull TextView mallScreenIvTextView,
      @NonNull TextView marketPriceView, @NonNull TextView profitPriceView,
      @NonNull FrameLayout rankGuideLayout, @NonNull StockRankTypeLayout rankTypeLayout,
      @NonNull TextView sortTextView, @NonNull ImageView sortView, @NonNull View spaceView,
      @NonNull LinearLayout steamLayout, @NonNull TextView totalPriceView,
      @NonNull TextView totalView, @NonNull LinearLayout visibleLayout,
      @NonNull ImageView visibleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.displayModelTextView = displayModelTextView;
    this.displayModelView = displayModelView;
    this.editView = editView;
    this.goodsQuantityView = goodsQuantityView;
    this.infoLayout = infoLayout;
    this.itemLayout0 = itemLayout0;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.linearHeader = linearHeader;
    this.mallScreenIv = mallScreenIv;
    this.mallScreenIvTextView = mallScreenIvTextView;
    this.marketPriceView = marketPriceView;
    this.profitPriceView = profitPriceView;
    this.rankGuideLayout = rankGuideLayout;
    this.rankTypeLayout = rankTypeLayout;
    this.sortTextView = sortTextView;
    this.sortView = sortView;
    this.spaceView = spaceView;
    this.steamLayout = steamLayout;
    this.totalPriceView = totalPriceView;
    this.totalView = totalView;
    this.visibleLayout = visibleLayout;
    this.visibleView = visibleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockDataRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container. Layout params that a parent would supply are not
    // resolved, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockDataRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout root rather than the parent.
    // Passing the parent still lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.fragment_stock_data_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockDataRankBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // Each step sets id before searching, so a break always leaves the id of the view that was
      // not found. With contentLayout present but editView absent, the block exits at the fourth
      // lookup and the message names editView.
      id = R.id.contentLayout;
      // findChildViewById searches the views below rootView and returns null if none has the id. A
      // match of the wrong class is not treated as missing; it throws ClassCastException on
      // assignment.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.displayModelTextView;
      TextView displayModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayModelTextView == null) {
        break missingId;
      }

      id = R.id.displayModelView;
      ImageView displayModelView = ViewBindings.findChildViewById(rootView, id);
      if (displayModelView == null) {
        break missingId;
      }

      id = R.id.editView;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.goodsQuantityView;
      TextView goodsQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (goodsQuantityView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout0;
      // The three itemLayout views are looked up independently, so a layout that defines only some
      // of them fails at the first absent one in 0, 1, 2 order.
      LinearLayout itemLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout0 == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.mallScreenIv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.mallScreenIvTextView;
      TextView mallScreenIvTextView = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIvTextView == null) {
        break missingId;
      }

      id = R.id.marketPriceView;
      TextView marketPriceView = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceView == null) {
        break missingId;
      }

      id = R.id.profitPriceView;
      TextView profitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (profitPriceView == null) {
        break missingId;
      }

      id = R.id.rankGuideLayout;
      FrameLayout rankGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankGuideLayout == null) {
        break missingId;
      }

      id = R.id.rankTypeLayout;
      StockRankTypeLayout rankTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeLayout == null) {
        break missingId;
      }

      id = R.id.sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.sortView;
      ImageView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // Because the target type is View, this lookup can only fail for a missing id, never for a
      // wrong class.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.steamLayout;
      LinearLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceView;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.visibleLayout;
      LinearLayout visibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibleLayout == null) {
        break missingId;
      }

      id = R.id.visibleView;
      ImageView visibleView = ViewBindings.findChildViewById(rootView, id);
      if (visibleView == null) {
        break missingId;
      }

      // Reached only when none of the twenty-four lookups broke out of the block. The FrameLayout
      // cast throws ClassCastException if rootView is some other class.
      return new FragmentStockDataRankBinding((FrameLayout) rootView, contentLayout,
          displayModelTextView, displayModelView, editView, goodsQuantityView, infoLayout,
          itemLayout0, itemLayout1, itemLayout2, linearHeader, mallScreenIv, mallScreenIvTextView,
          marketPriceView, profitPriceView, rankGuideLayout, rankTypeLayout, sortTextView, sortView,
          spaceView, steamLayout, totalPriceView, totalView, visibleLayout, visibleView);
    }
    // Turns the numeric id left by the failed step into a readable resource name.
    // Resources.getResourceName throws NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent. After fixing one, bind may
    // fail again on a later id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
