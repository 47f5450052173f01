/*
 * Binds the activity_purchase_batch_price layout to typed references for its LinearLayout root and
 * eleven child views. Both inflate overloads end in bind. bind looks up each required id under the
 * root in a fixed order, and calls the private constructor only after all eleven are found, so
 * every field of an instance is non-null. If any view is absent, bind throws a
 * NullPointerException naming the first missing id and never returns a partial binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPurchaseBatchPriceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands callers the top-level view to
   * display or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomWarnLayout;

  /**
   * Declared as a plain WebView here, while the payment binding declares its hintTv as
   * FixedWebView.
   */
  @NonNull
  public final WebView hintTv;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView paymentAmountView;

  @NonNull
  public final TextView paymentConfirmTv;

  @NonNull
  public final TextView purchaseBalanceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout steamLayout;

  @NonNull
  public final TextView steamNameTv;

  /**
   * Private, so the only instances are the ones bind builds after every lookup has succeeded; it
   * just stores the arguments, in the same order as the fields.
   */
  private ActivityPurchaseBatchPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomWarnLayout, @NonNull WebView hintTv, @NonNull TextView limitView,
      @NonNull LinearLayout linearBottom, @NonNull TextView paymentAmountView,
      @NonNull TextView paymentConfirmTv, @NonNull TextView purchaseBalanceTv,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout steamLayout, @NonNull TextView steamNameTv) {
    this.rootView = rootView;
    this.bottomWarnLayout = bottomWarnLayout;
    this.hintTv = hintTv;
    this.limitView = limitView;
    this.linearBottom = linearBottom;
    this.paymentAmountView = paymentAmountView;
    this.paymentConfirmTv = paymentConfirmTv;
    this.purchaseBalanceTv = purchaseBalanceTv;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.steamLayout = steamLayout;
    this.steamNameTv = steamNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBatchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no parent-derived layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBatchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the explicit addView does the attaching. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_purchase_batch_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBatchPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomWarnLayout;
      // findChildViewById searches the children of rootView, so an id that matches only the root
      // itself is not found. The generic return is cast to LinearLayout on assignment, so a view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      LinearLayout bottomWarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomWarnLayout == null) {
        break missingId;
      }

      id = R.id.hintTv;
      WebView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.limitView;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.paymentAmountView;
      TextView paymentAmountView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountView == null) {
        break missingId;
      }

      id = R.id.paymentConfirmTv;
      TextView paymentConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmTv == null) {
        break missingId;
      }

      id = R.id.purchaseBalanceTv;
      TextView purchaseBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBalanceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.steamLayout;
      RelativeLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      id = R.id.steamNameTv;
      TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (steamNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityPurchaseBatchPriceBinding((LinearLayout) rootView, bottomWarnLayout, hintTv,
          limitView, linearBottom, paymentAmountView, paymentConfirmTv, purchaseBalanceTv,
          recyclerView, scrollView, steamLayout, steamNameTv);
    }
    // Reached only through a break, with id holding the lookup that failed first. For example, if
    // both hintTv and limitView are absent, the message names hintTv, because its check runs
    // first. getResourceName gives the full name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
