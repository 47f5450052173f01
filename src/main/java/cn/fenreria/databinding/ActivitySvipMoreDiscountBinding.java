/*
 * Holds typed references to the views of the activity_svip_more_discount layout, rooted at a
 * LinearLayout. inflate creates that layout, optionally attaches it, and hands its root to bind.
 * bind finds five child views in a fixed order and wraps the one at R.id.toolbar with
 * ToolbarIntegralTaskBinding.bind. It then either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySvipMoreDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityUrlIV;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds the ToolbarIntegralTaskBinding built from the view at R.id.toolbar, not the raw view.
   */
  @NonNull
  public final ToolbarIntegralTaskBinding toolbar;

  private ActivitySvipMoreDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityUrlIV, @NonNull LinearLayout headLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ToolbarIntegralTaskBinding toolbar) {
    this.rootView = rootView;
    this.activityUrlIV = activityUrlIV;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvipMoreDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipMoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root and not parent, which it
    // would return if attaching; addView then attaches it, and bind gets the same root either way.
    View root = inflater.inflate(R.layout.activity_svip_more_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvipMoreDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup: with activityUrlIV and headLayout present but
    // recyclerView absent, the exception names recyclerView and smartRefresh is never looked up.
    missingId: {
      id = R.id.activityUrlIV;
      ImageView activityUrlIV = ViewBindings.findChildViewById(rootView, id);
      if (activityUrlIV == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once toolbar is non-null; an exception from this call is not caught here.
      ToolbarIntegralTaskBinding binding_toolbar = ToolbarIntegralTaskBinding.bind(toolbar);

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySvipMoreDiscountBinding((LinearLayout) rootView, activityUrlIV, headLayout,
          recyclerView, smartRefresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
