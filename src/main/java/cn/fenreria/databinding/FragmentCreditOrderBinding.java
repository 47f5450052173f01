/*
 * Gives typed access to the fragment_credit_order layout, whose twelve required children form four
 * parallel sets of one LinearLayout and two TextViews, named buy, lease, lessor and sell. Both
 * inflate overloads funnel into bind, and bind can also take a tree inflated elsewhere; it looks
 * up all twelve ids in turn and only then constructs the object. The instance holds nothing beyond
 * these final references.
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

public final class FragmentCreditOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot, and bind sets it by casting its argument, so the root is never looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyCountTv;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final TextView buyTextTv;

  @NonNull
  public final TextView leaseCountTv;

  @NonNull
  public final LinearLayout leaseLayout;

  @NonNull
  public final TextView leaseTextTv;

  @NonNull
  public final TextView lessorCountTv;

  @NonNull
  public final LinearLayout lessorLayout;

  @NonNull
  public final TextView lessorTextTv;

  @NonNull
  public final TextView sellCountTv;

  @NonNull
  public final LinearLayout sellLayout;

  @NonNull
  public final TextView sellTextTv;

  /**
   * Private so that bind is the only way in, and it runs only once all twelve children have been
   * found.
   */
  private FragmentCreditOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView buyCountTv,
      @NonNull LinearLayout buyLayout, @NonNull TextView buyTextTv, @NonNull TextView leaseCountTv,
      @NonNull LinearLayout leaseLayout, @NonNull TextView leaseTextTv,
      @NonNull TextView lessorCountTv, @NonNull LinearLayout lessorLayout,
      @NonNull TextView lessorTextTv, @NonNull TextView sellCountTv,
      @NonNull LinearLayout sellLayout, @NonNull TextView sellTextTv) {
    this.rootView = rootView;
    this.buyCountTv = buyCountTv;
    this.buyLayout = buyLayout;
    this.buyTextTv = buyTextTv;
    this.leaseCountTv = leaseCountTv;
    this.leaseLayout = leaseLayout;
    this.leaseTextTv = leaseTextTv;
    this.lessorCountTv = lessorCountTv;
    this.lessorLayout = lessorLayout;
    this.lessorTextTv = lessorTextTv;
    this.sellCountTv = sellCountTv;
    this.sellLayout = sellLayout;
    this.sellTextTv = sellTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which skips addView and leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, and attaching happens on the next line
    // instead, so attachToParent true requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_credit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding refers to the same root whether attached or not, so
    // getRoot().getParent() is parent only in the attached case.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.buyCountTv;
      // Lookups run in the order written, and each must return a view of the declared class or the
      // assignment throws ClassCastException.
      TextView buyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (buyCountTv == null) {
        break missingId;
      }

      id = R.id.buyLayout;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.buyTextTv;
      TextView buyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTextTv == null) {
        break missingId;
      }

      id = R.id.leaseCountTv;
      TextView leaseCountTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseCountTv == null) {
        break missingId;
      }

      id = R.id.leaseLayout;
      LinearLayout leaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseLayout == null) {
        break missingId;
      }

      id = R.id.leaseTextTv;
      TextView leaseTextTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseTextTv == null) {
        break missingId;
      }

      id = R.id.lessorCountTv;
      TextView lessorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (lessorCountTv == null) {
        break missingId;
      }

      id = R.id.lessorLayout;
      LinearLayout lessorLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessorLayout == null) {
        break missingId;
      }

      id = R.id.lessorTextTv;
      TextView lessorTextTv = ViewBindings.findChildViewById(rootView, id);
      if (lessorTextTv == null) {
        break missingId;
      }

      id = R.id.sellCountTv;
      TextView sellCountTv = ViewBindings.findChildViewById(rootView, id);
      if (sellCountTv == null) {
        break missingId;
      }

      id = R.id.sellLayout;
      LinearLayout sellLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellLayout == null) {
        break missingId;
      }

      id = R.id.sellTextTv;
      TextView sellTextTv = ViewBindings.findChildViewById(rootView, id);
      if (sellTextTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FragmentCreditOrderBinding((LinearLayout) rootView, buyCountTv, buyLayout,
          buyTextTv, leaseCountTv, leaseLayout, leaseTextTv, lessorCountTv, lessorLayout,
          lessorTextTv, sellCountTv, sellLayout, sellTextTv);
    }
    // Suppose the first ten views are found but sellLayout is not: id then holds R.id.sellLayout,
    // sellTextTv is never searched, and the message names the sellLayout resource in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
