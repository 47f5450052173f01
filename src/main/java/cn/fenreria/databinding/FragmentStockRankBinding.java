/*
 * Gives typed access to the views of the fragment_stock_rank layout, so callers reach each child
 * through a field instead of repeated id lookups. The inflate methods inflate that layout and pass
 * its root to bind. bind finds every required child by id within the tree and only then builds the
 * binding around the root, cast to FrameLayout. If a child is absent, bind stops at the first one
 * in its lookup order and throws a NullPointerException naming that resource id. All fields are
 * final and set once in the private constructor, so each instance describes exactly one inflated
 * tree.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, directly or through inflate, so a caller holding one knows every
 * field was found in the tree.
 */
public final class FragmentStockRankBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts it to FrameLayout, and getRoot hands back this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView displayModelTextView;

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
   * Typed as the app's own StockRankTypeLayout, so the view carrying the rankTypeLayout id must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final StockRankTypeLayout rankTypeLayout;

  @NonNull
  public final TextView sortTextView;

  @NonNull
  public final ImageView sortView;

  /**
   * Held as a plain View, so a view of any type carrying the spaceView id satisfies the lookup.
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
   * Only stores the references; every presence check happens in bind before this runs, which is
   * why each parameter can be marked NonNull.
   */
  private FragmentStockRankBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout contentLayout,
      @NonNull TextView displayModelTextView, @NonNull ImageView displayModelView,
      @NonNull ImageView editView, @NonNull TextView goodsQuantityView,
      @NonNull ConstraintLayout infoLayout, @NonNull LinearLayout itemLayout0,
      @NonNull LinearLayout itemLayout1, @NonNull LinearLayout itemLayout2,
      @NonNull LinearLayout linearHeader, @NonNull ImageView mallScreenIv,
      @NonNull TextView mallScreenIvTextView, @NonNull TextView marketPriceView,
      @NonNull TextView profitPriceView, @NonNull FrameLayout rankGuideLayout,
      @NonNull StockRankTypeLayout rankTypeLayout, @NonNull TextView sortTextView,
      @NonNull ImageView sortView, @NonNull View spaceView, @NonNull LinearLayout steamLayout,
      @NonNull TextView totalPriceView, @NonNull TextView totalView,
      @NonNull LinearLayout visibleLayout, @NonNull ImageView visibleView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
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

  /**
   * Returns the same FrameLayout that was passed to bind, so the whole layout is shown by adding
   * this one view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentStockRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and no parent,
   * the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentStockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's layout
    // params from the parent's type, while the explicit addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_stock_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but a root lacking a required child ends in a NullPointerException, and a
   * root that is not a FrameLayout ends in a ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentStockRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, when a break leaves the block, id still names
      // the view that was not found.
      id = R.id.appbar;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The result is cast to the declared type at this assignment, so a view of another
      // class throws ClassCastException here rather than failing the null check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.contentLayout;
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

      // The layout id is linear_header while the field is linearHeader, so searching the layout
      // for the field name will not find this view.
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

      // Reached only after every lookup succeeded. The root is cast to FrameLayout here, so a
      // layout whose top view is another class fails at this point even though all children were
      // found.
      return new FragmentStockRankBinding((FrameLayout) rootView, appbar, collapsing, contentLayout,
          displayModelTextView, displayModelView, editView, goodsQuantityView, infoLayout,
          itemLayout0, itemLayout1, itemLayout2, linearHeader, mallScreenIv, mallScreenIvTextView,
          marketPriceView, profitPriceView, rankGuideLayout, rankTypeLayout, sortTextView, sortView,
          spaceView, steamLayout, totalPriceView, totalView, visibleLayout, visibleView);
    }
    // Only reached through a break, with id holding the first missing view's id. getResourceName
    // turns it into a package:type/entry string; for example, a missing sortView gives "Missing
    // required view with ID: " followed by the app package and ":id/sortView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
