/*
 * Binds the dialog_price_tip layout to a holder with a LinearLayout root. The holder has title and
 * message TextViews, a MaxHeightRecyclerView, and a bottom LinearLayout with left and right
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves six children by id
 * in order and reports the first missing one by resource name. getRoot returns the LinearLayout
 * bind received.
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

public final class DialogPriceTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftView;

  /**
   * Field name is the camelCase form of the resource id linear_bottom.
   */
  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView msgView;

  /**
   * Declared as the project's MaxHeightRecyclerView, so a plain RecyclerView under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  private DialogPriceTipBinding(@NonNull LinearLayout rootView, @NonNull TextView leftView,
      @NonNull LinearLayout linearBottom, @NonNull TextView msgView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView rightView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.linearBottom = linearBottom;
    this.msgView = msgView;
    this.recyclerView = recyclerView;
    this.rightView = rightView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the return value as the inflated root in
    // both cases.
    View root = inflater.inflate(R.layout.dialog_price_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // The id uses an underscore while the field does not. A missing view here is reported under
      // the resource name linear_bottom, not linearBottom.
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If the view found under R.id.recyclerView is not a MaxHeightRecyclerView,
      // ClassCastException is thrown at this assignment instead of the missing-view error.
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

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // were found.
      return new DialogPriceTipBinding((LinearLayout) rootView, leftView, linearBottom, msgView,
          recyclerView, rightView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
