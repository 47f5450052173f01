/*
 * Wraps the item_decoration_lease_history layout, holding its seven required child views as final
 * fields under a LinearLayout root. inflate builds the view tree and hands it to bind. bind finds
 * each child by id, fails on the first absent one, and only then calls the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemDecorationLeaseHistoryBinding implements ViewBinding {

  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  @NonNull
  public final LinearLayout longLeaseLayout;

  @NonNull
  public final TextView longLeasePriceView;

  @NonNull
  public final TextView maxLeaseView;

  @NonNull
  public final TextView securityDepositView;

  @NonNull
  public final TextView shortLeasePriceView;

  @NonNull
  public final TextView stateView;

  /**
   * Private, with bind as the only caller, so every argument has already been checked for null.
   */
  private ItemDecorationLeaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundImageView ivGoodsBack, @NonNull LinearLayout longLeaseLayout,
      @NonNull TextView longLeasePriceView, @NonNull TextView maxLeaseView,
      @NonNull TextView securityDepositView, @NonNull TextView shortLeasePriceView,
      @NonNull TextView stateView) {
    this.rootView = rootView;
    this.ivGoodsBack = ivGoodsBack;
    this.longLeaseLayout = longLeaseLayout;
    this.longLeasePriceView = longLeasePriceView;
    this.maxLeaseView = maxLeaseView;
    this.securityDepositView = securityDepositView;
    this.shortLeasePriceView = shortLeasePriceView;
    this.stateView = stateView;
  }

  /**
   * Returns the root that bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ItemDecorationLeaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. attachToParent true with a null
   * parent throws at addView, and attaching happens before bind checks any child.
   */
  @NonNull
  public static ItemDecorationLeaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decoration_lease_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from iv_goods_back to stateView in that order. If the first five are found but
   * shortLeasePriceView is not, the message names shortLeasePriceView and stateView is never
   * searched. The root is cast to LinearLayout only after all lookups pass.
   */
  @NonNull
  public static ItemDecorationLeaseHistoryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_goods_back;
      // The generic lookup is typed by this variable. A child with this id that is not a
      // SimpleRoundImageView raises ClassCastException at the assignment instead of taking the
      // missing-view path.
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.longLeaseLayout;
      LinearLayout longLeaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (longLeaseLayout == null) {
        break missingId;
      }

      id = R.id.longLeasePriceView;
      TextView longLeasePriceView = ViewBindings.findChildViewById(rootView, id);
      if (longLeasePriceView == null) {
        break missingId;
      }

      id = R.id.maxLeaseView;
      TextView maxLeaseView = ViewBindings.findChildViewById(rootView, id);
      if (maxLeaseView == null) {
        break missingId;
      }

      id = R.id.securityDepositView;
      TextView securityDepositView = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositView == null) {
        break missingId;
      }

      id = R.id.shortLeasePriceView;
      TextView shortLeasePriceView = ViewBindings.findChildViewById(rootView, id);
      if (shortLeasePriceView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new ItemDecorationLeaseHistoryBinding((LinearLayout) rootView, ivGoodsBack,
          longLeaseLayout, longLeasePriceView, maxLeaseView, securityDepositView,
          shortLeasePriceView, stateView);
    }
    // Resolves the id that failed to its resource name, so the exception identifies the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
