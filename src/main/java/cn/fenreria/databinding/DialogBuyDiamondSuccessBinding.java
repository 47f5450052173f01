/*
 * Binds the dialog_buy_diamond_success layout to typed fields: two LinearLayouts, three TextViews
 * and a MaxHeightRecyclerView under a LinearLayout root. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated tree to bind. Both paths end in bind,
 * which resolves all six children by ID before the private constructor runs. A binding is never
 * built with a missing child, because bind throws instead.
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
import cn.fenreria.view.MaxHeightRecyclerView;

public final class DialogBuyDiamondSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView diamondQtyView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  private DialogBuyDiamondSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickLayout, @NonNull TextView diamondQtyView,
      @NonNull LinearLayout frameLayout, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull TextView rightView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.diamondQtyView = diamondQtyView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.rightView = rightView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static DialogBuyDiamondSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params, so the root's own width and height
    // attributes take effect only once it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyDiamondSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that attaching stays under the attachToParent flag below;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_diamond_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyDiamondSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order. Each failed lookup leaves id pointing at that child and jumps
    // past the return to the error path.
    missingId: {
      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.diamondQtyView;
      TextView diamondQtyView = ViewBindings.findChildViewById(rootView, id);
      if (diamondQtyView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so the cast to MaxHeightRecyclerView happens at this
      // assignment. The XML element must be that class or a subclass, or a ClassCastException is
      // thrown.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogBuyDiamondSuccessBinding((LinearLayout) rootView, clickLayout, diamondQtyView,
          frameLayout, recyclerView, rightView, titleView);
    }
    // This line is reached only through a break. If recyclerView is absent, for example, the
    // resource name ends in id/recyclerView, which ties the message to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
