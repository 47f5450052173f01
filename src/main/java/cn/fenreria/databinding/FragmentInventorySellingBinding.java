/*
 * Wraps the fragment_inventory_selling layout, rooted in a LinearLayout, in typed references to a
 * refresh layout with its ClassicsFooter, a list, a bottom bar and five text views. inflate builds
 * the tree and delegates to bind, which searches each of the nine IDs. bind stops at the first ID
 * missing and throws with its name, or else builds the binding with all nine views non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInventorySellingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fetched by its own ID rather than through smartRefreshLayout, so bind fails if the layout
   * lacks it even when the refresh layout exists.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvNumber;

  private FragmentInventorySellingBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllCheck, @NonNull TextView tvCancle, @NonNull TextView tvChangePrice,
      @NonNull TextView tvDown, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.footer = footer;
    this.linearBottom = linearBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvChangePrice = tvChangePrice;
    this.tvDown = tvDown;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventorySellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventorySellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. Attaching happens via
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inventory_selling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventorySellingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, footer through tvNumber, each assigning id first. A null
      // result breaks out with id still holding that view's ID, so if both tv_down and tv_number
      // are missing, the message names only tv_down.
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_check;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The root cast requires a LinearLayout
      // and otherwise throws ClassCastException.
      return new FragmentInventorySellingBinding((LinearLayout) rootView, footer, linearBottom,
          recyclerView, smartRefreshLayout, tvAllCheck, tvCancle, tvChangePrice, tvDown, tvNumber);
    }
    // getResourceName maps the int ID back to its full resource name for the message. The
    // exception thrown is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
