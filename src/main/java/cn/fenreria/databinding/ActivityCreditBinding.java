/*
 * Binds the credit screen layout, rooted in a RelativeLayout, to seventeen typed references
 * covering title bar, banner, totals, info texts, two RecyclerViews and an empty-state area.
 * inflate always ends in bind. bind looks each id up in a fixed order and stops at the first one
 * that is absent, throwing NullPointerException with its resource name. One entry, emptyLayout, is
 * not a plain view. Its view is found like the others and then handed to
 * ItemSearchEmptyBinding.bind, and the resulting binding object is stored. statusBarView is kept
 * as a plain View because no narrower type is requested for it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ActivityCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final SimpleRoundImageView bannerView;

  @NonNull
  public final TextView checkTimeView;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView creditTipView;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final FrameLayout emptyContentLayout;

  /**
   * Holds a nested binding built from the view with id emptyLayout, not that view itself. Its
   * children are reached through this object.
   */
  @NonNull
  public final ItemSearchEmptyBinding emptyLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView leaseCardDescView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remainView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalView;

  /**
   * Called only from bind once all seventeen lookups, and the nested bind for emptyLayout, have
   * produced values. No argument is null.
   */
  private ActivityCreditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
      @NonNull ImageView backView, @NonNull SimpleRoundImageView bannerView,
      @NonNull TextView checkTimeView, @NonNull TextView checkTv, @NonNull TextView creditTipView,
      @NonNull RecyclerView detailRecyclerView, @NonNull FrameLayout emptyContentLayout,
      @NonNull ItemSearchEmptyBinding emptyLayout, @NonNull LinearLayout infoLayout,
      @NonNull TextView leaseCardDescView, @NonNull RecyclerView recyclerView,
      @NonNull TextView remainView, @NonNull View statusBarView,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout totalLayout,
      @NonNull TextView totalView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.backView = backView;
    this.bannerView = bannerView;
    this.checkTimeView = checkTimeView;
    this.checkTv = checkTv;
    this.creditTipView = creditTipView;
    this.detailRecyclerView = detailRecyclerView;
    this.emptyContentLayout = emptyContentLayout;
    this.emptyLayout = emptyLayout;
    this.infoLayout = infoLayout;
    this.leaseCardDescView = leaseCardDescView;
    this.recyclerView = recyclerView;
    this.remainView = remainView;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
    this.totalLayout = totalLayout;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and attached afterwards with addView only when attachToParent
   * is true. Passing true with a null parent fails there.
   */
  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout, because the final step casts it to that type.
   */
  @NonNull
  public static ActivityCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookups follow a fixed order. If arrowView, backView and bannerView exist but
      // checkTimeView does not, id equals R.id.checkTimeView on exit and the exception names it.
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      SimpleRoundImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.checkTimeView;
      TextView checkTimeView = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeView == null) {
        break missingId;
      }

      id = R.id.checkTv;
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.creditTipView;
      TextView creditTipView = ViewBindings.findChildViewById(rootView, id);
      if (creditTipView == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyContentLayout;
      FrameLayout emptyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Found as a plain View first, so a missing emptyLayout id is reported the same way as any
      // other view.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemSearchEmptyBinding.bind always receives a
      // real view. Any failure inside it comes from that class's own checks, not from this block.
      ItemSearchEmptyBinding binding_emptyLayout = ItemSearchEmptyBinding.bind(emptyLayout);

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.leaseCardDescView;
      TextView leaseCardDescView = ViewBindings.findChildViewById(rootView, id);
      if (leaseCardDescView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remainView;
      TextView remainView = ViewBindings.findChildViewById(rootView, id);
      if (remainView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // Any View type is accepted here, since the lookup asks for View rather than a specific
      // widget.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Passes the nested binding for emptyLayout, not the raw view found above. The root is cast
      // to RelativeLayout.
      return new ActivityCreditBinding((RelativeLayout) rootView, arrowView, backView, bannerView,
          checkTimeView, checkTv, creditTipView, detailRecyclerView, emptyContentLayout,
          binding_emptyLayout, infoLayout, leaseCardDescView, recyclerView, remainView,
          statusBarView, titleLayout, totalLayout, totalView);
    }
    // Reached only after a break, with id holding the first absent view's id. Its
    // package:type/name form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
