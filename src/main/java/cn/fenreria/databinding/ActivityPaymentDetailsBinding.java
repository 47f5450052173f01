/*
 * Ties the payment-details layout to typed fields. The layout has a LinearLayout root holding a
 * RecyclerView, a SmartRefreshLayout and an included toolbar. Both inflate overloads build the
 * view tree and then call bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailsRecyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand afterwards, so the parent only supplies
    // LayoutParams. The parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was
    // searched. The code after the block can then name exactly which view was missing.
    missingId: {
      id = R.id.details_recyclerView;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets its own ToolbarLayoutBinding, which runs its
      // own lookups and may throw for views inside it.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPaymentDetailsBinding((LinearLayout) rootView, detailsRecyclerView,
          smartRefresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/name form of the id, which makes the message
    // easy to match to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
