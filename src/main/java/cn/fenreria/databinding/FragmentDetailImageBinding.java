/*
 * Gives final, typed references to the views of the fragment_detail_image layout, so callers can
 * use them without looking each one up. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind resolves eighteen child ids in a fixed order and calls
 * the private constructor only after every lookup succeeds. Every field is assigned once, so a
 * binding stays tied to the one tree it was built from.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundButton;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null by the time a caller can see it.
 */
public final class FragmentDetailImageBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ViewBinding interface requires; it is the same object that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton addToCartView;

  @NonNull
  public final FrameLayout bottomLl;

  @NonNull
  public final RoundButton btnGoBuy;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final ImageView collectView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout leaseLayout;

  @NonNull
  public final Button leaseView;

  @NonNull
  public final Button presaleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final ImageView remindView;

  @NonNull
  public final LinearLayout saleLayout;

  @NonNull
  public final Button secResaleView;

  @NonNull
  public final Button sendHaggleView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final ImageView shopView;

  /**
   * Only stores its arguments; all checking has already happened in bind.
   */
  private FragmentDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton addToCartView, @NonNull FrameLayout bottomLl,
      @NonNull RoundButton btnGoBuy, @NonNull LinearLayout collectLayout,
      @NonNull ImageView collectView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout leaseLayout, @NonNull Button leaseView, @NonNull Button presaleView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout remindLayout,
      @NonNull ImageView remindView, @NonNull LinearLayout saleLayout,
      @NonNull Button secResaleView, @NonNull Button sendHaggleView,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout shopLayout,
      @NonNull ImageView shopView) {
    this.rootView = rootView;
    this.addToCartView = addToCartView;
    this.bottomLl = bottomLl;
    this.btnGoBuy = btnGoBuy;
    this.collectLayout = collectLayout;
    this.collectView = collectView;
    this.frameLayout = frameLayout;
    this.leaseLayout = leaseLayout;
    this.leaseView = leaseView;
    this.presaleView = presaleView;
    this.progressBar = progressBar;
    this.remindLayout = remindLayout;
    this.remindView = remindView;
    this.saleLayout = saleLayout;
    this.secResaleView = secResaleView;
    this.sendHaggleView = sendHaggleView;
    this.shareLayout = shareLayout;
    this.shopLayout = shopLayout;
    this.shopView = shopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container. Passing false
    // keeps inflate returning the layout's own root rather than the parent; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_detail_image, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentDetailImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaching the end
    // of the block means some view was missing.
    missingId: {
      id = R.id.addToCartView;
      // findChildViewById searches beneath rootView and returns null when no descendant carries
      // the id.
      RoundButton addToCartView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      FrameLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.btn_go_buy;
      RoundButton btnGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBuy == null) {
        break missingId;
      }

      id = R.id.collectLayout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collectView;
      ImageView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.leaseLayout;
      LinearLayout leaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseLayout == null) {
        break missingId;
      }

      id = R.id.leaseView;
      Button leaseView = ViewBindings.findChildViewById(rootView, id);
      if (leaseView == null) {
        break missingId;
      }

      id = R.id.presaleView;
      Button presaleView = ViewBindings.findChildViewById(rootView, id);
      if (presaleView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remindLayout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remindView;
      ImageView remindView = ViewBindings.findChildViewById(rootView, id);
      if (remindView == null) {
        break missingId;
      }

      id = R.id.saleLayout;
      LinearLayout saleLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleLayout == null) {
        break missingId;
      }

      id = R.id.secResaleView;
      Button secResaleView = ViewBindings.findChildViewById(rootView, id);
      if (secResaleView == null) {
        break missingId;
      }

      id = R.id.sendHaggleView;
      Button sendHaggleView = ViewBindings.findChildViewById(rootView, id);
      if (sendHaggleView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopView;
      ImageView shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views.
      return new FragmentDetailImageBinding((LinearLayout) rootView, addToCartView, bottomLl,
          btnGoBuy, collectLayout, collectView, frameLayout, leaseLayout, leaseView, presaleView,
          progressBar, remindLayout, remindView, saleLayout, secResaleView, sendHaggleView,
          shareLayout, shopLayout, shopView);
    }
    // Converts the numeric id to its full resource name in package:type/entry form. For example,
    // if collectLayout is the first view missing, the name ends in id/collectLayout and no later
    // lookup is tried, so only that one view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
