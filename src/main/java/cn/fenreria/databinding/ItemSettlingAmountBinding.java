/*
 * Binds the item_settling_amount layout, whose root is a SimpleRoundLayout, to five typed child
 * views: a date title, a tip, an inner LinearLayout and two totals. inflate produces the root view
 * and hands it to bind. bind looks up every child by id in a fixed order and builds the binding
 * only when all are found. A missing child stops the lookup at that point and raises a
 * NullPointerException carrying the resource name of the missing id.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemSettlingAmountBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView numTipView;

  /**
   * Unlike the root, this LinearLayout is a separate child found by the root_layout id, so it is
   * not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalGtyTv;

  private ItemSettlingAmountBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull TextView dateTitleTv, @NonNull TextView numTipView, @NonNull LinearLayout rootLayout,
      @NonNull TextView totalAmountTv, @NonNull TextView totalGtyTv) {
    this.rootView = rootView;
    this.dateTitleTv = dateTitleTv;
    this.numTipView = numTipView;
    this.rootLayout = rootLayout;
    this.totalAmountTv = totalAmountTv;
    this.totalGtyTv = totalGtyTv;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching, so the inflated
    // root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settling_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlingAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.dateTitleTv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.numTipView;
      TextView numTipView = ViewBindings.findChildViewById(rootView, id);
      if (numTipView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalGtyTv;
      TextView totalGtyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalGtyTv == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // SimpleRoundLayout surfaces here as a ClassCastException rather than as the missing-id
      // exception.
      return new ItemSettlingAmountBinding((SimpleRoundLayout) rootView, dateTitleTv, numTipView,
          rootLayout, totalAmountTv, totalGtyTv);
    }
    // Traced example: if dateTitleTv and numTipView exist but root_layout does not, id equals
    // R.id.root_layout when the break lands here, and getResourceName turns it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
