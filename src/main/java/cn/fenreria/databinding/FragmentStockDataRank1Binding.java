/*
 * Binds the fragment_stock_data_rank1 layout, whose root must be a LinearLayout, to thirteen typed
 * fields. The two inflate overloads only inflate the layout and forward its root to bind. bind
 * does the work: it resolves each id below that root in a fixed order, fails fast on the first one
 * it cannot find, and otherwise builds the binding through the private constructor. Callers then
 * reach views through the public final fields and the tree through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FieldHorizontalScrollView;

public final class FragmentStockDataRank1Binding implements ViewBinding {
  /**
   * The layout root exactly as given to bind, kept for getRoot; it is not one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addGroupView;

  /**
   * Typed as the app's own FieldHorizontalScrollView, so the layout must declare that class under
   * this id or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final FieldHorizontalScrollView fieldHorizontalScrollView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final FrameLayout recyclerLayout;

  @NonNull
  public final TextView resaleView;

  @NonNull
  public final RecyclerView schemeRecyclerView;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPreLeaseUp;

  @NonNull
  public final TextView tvPreSaleUp;

  @NonNull
  public final TextView tvUp;

  /**
   * Only bind calls this, after confirming each view exists; it simply stores the references.
   */
  private FragmentStockDataRank1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView addGroupView,
      @NonNull FieldHorizontalScrollView fieldHorizontalScrollView,
      @NonNull LinearLayout linearBottom, @NonNull FrameLayout recyclerLayout,
      @NonNull TextView resaleView, @NonNull RecyclerView schemeRecyclerView,
      @NonNull TextView tvAllCheck, @NonNull TextView tvCancle, @NonNull TextView tvLease,
      @NonNull TextView tvNumber, @NonNull TextView tvPreLeaseUp, @NonNull TextView tvPreSaleUp,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.addGroupView = addGroupView;
    this.fieldHorizontalScrollView = fieldHorizontalScrollView;
    this.linearBottom = linearBottom;
    this.recyclerLayout = recyclerLayout;
    this.resaleView = resaleView;
    this.schemeRecyclerView = schemeRecyclerView;
    this.tvAllCheck = tvAllCheck;
    this.tvCancle = tvCancle;
    this.tvLease = tvLease;
    this.tvNumber = tvNumber;
    this.tvPreLeaseUp = tvPreLeaseUp;
    this.tvPreSaleUp = tvPreSaleUp;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockDataRank1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached binding. The caller must add getRoot to a container
    // itself if the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockDataRank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is always the layout root that bind
    // expects. A given parent still provides layout params, and attaching happens explicitly on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_stock_data_rank1, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockDataRank1Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If addGroupView and tvLease were both absent,
      // the message names addGroupView, and tvLease is never searched.
      id = R.id.addGroupView;
      // A null here means no view below rootView carries this id. A view that exists under the id
      // with a different class throws ClassCastException on assignment instead.
      ImageView addGroupView = ViewBindings.findChildViewById(rootView, id);
      if (addGroupView == null) {
        break missingId;
      }

      id = R.id.fieldHorizontalScrollView;
      FieldHorizontalScrollView fieldHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fieldHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      FrameLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.resaleView;
      TextView resaleView = ViewBindings.findChildViewById(rootView, id);
      if (resaleView == null) {
        break missingId;
      }

      id = R.id.schemeRecyclerView;
      RecyclerView schemeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schemeRecyclerView == null) {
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

      id = R.id.tvLease;
      TextView tvLease = ViewBindings.findChildViewById(rootView, id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pre_lease_up;
      TextView tvPreLeaseUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPreLeaseUp == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_up;
      TextView tvPreSaleUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleUp == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Only reached after all thirteen checks pass. The root cast fails with ClassCastException
      // when bind is given a view whose class is not a LinearLayout.
      return new FragmentStockDataRank1Binding((LinearLayout) rootView, addGroupView,
          fieldHorizontalScrollView, linearBottom, recyclerLayout, resaleView, schemeRecyclerView,
          tvAllCheck, tvCancle, tvLease, tvNumber, tvPreLeaseUp, tvPreSaleUp, tvUp);
    }
    // Converts the id left by the last assignment into its resource name.
    // Resources.getResourceName throws NotFoundException if the id has no name in the given
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unlike a plain null dereference, this gives a message naming the exact view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
