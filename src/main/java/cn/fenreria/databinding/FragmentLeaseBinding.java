/*
 * Wraps the fragment_lease layout, rooted in a LinearLayout, in typed references to eleven views
 * and one nested binding for an included banner message layout. inflate builds the tree and
 * delegates to bind, which searches each ID in turn. The banner view is found as a plain View and
 * wrapped with ItemBannerMsgBinding.bind before the remaining lookups continue. A missing ID stops
 * bind with an exception naming it, so a returned binding has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLeaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoSendView;

  /**
   * Holds a binding object rather than a view; the included view found under bannerMsgView is
   * reached through it.
   */
  @NonNull
  public final ItemBannerMsgBinding bannerMsgView;

  @NonNull
  public final TextView filterContentView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final RelativeLayout linearTempCsgo;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView styleView;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvWearList;

  private FragmentLeaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoSendView,
      @NonNull ItemBannerMsgBinding bannerMsgView, @NonNull TextView filterContentView,
      @NonNull LinearLayout filterLayout, @NonNull ImageView ivAuto,
      @NonNull RelativeLayout linearTempCsgo, @NonNull ImageView mallScreenIv,
      @NonNull RecyclerView saleRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView styleView, @NonNull TextView tvOrderPrice, @NonNull TextView tvWearList) {
    this.rootView = rootView;
    this.autoSendView = autoSendView;
    this.bannerMsgView = bannerMsgView;
    this.filterContentView = filterContentView;
    this.filterLayout = filterLayout;
    this.ivAuto = ivAuto;
    this.linearTempCsgo = linearTempCsgo;
    this.mallScreenIv = mallScreenIv;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleView = styleView;
    this.tvOrderPrice = tvOrderPrice;
    this.tvWearList = tvWearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned unattached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root for bind. Attaching then
    // uses addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being searched for; after a failed lookup it still holds that ID
    // when control leaves the labeled block below.
    int id;
    missingId: {
      id = R.id.autoSendView;
      ImageView autoSendView = ViewBindings.findChildViewById(rootView, id);
      if (autoSendView == null) {
        break missingId;
      }

      id = R.id.bannerMsgView;
      // Typed as View because the found view is only handed to ItemBannerMsgBinding.bind, not
      // stored directly.
      View bannerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMsgView == null) {
        break missingId;
      }
      // Runs only after the null check, so bind never receives null. It sits in the middle of the
      // lookups, so it runs before filterContentView and the later IDs are searched.
      ItemBannerMsgBinding binding_bannerMsgView = ItemBannerMsgBinding.bind(bannerMsgView);

      id = R.id.filterContentView;
      TextView filterContentView = ViewBindings.findChildViewById(rootView, id);
      if (filterContentView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ivAuto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.linear_temp_csgo;
      RelativeLayout linearTempCsgo = ViewBindings.findChildViewById(rootView, id);
      if (linearTempCsgo == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.sale_recyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleView;
      TextView styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_wear_list;
      TextView tvWearList = ViewBindings.findChildViewById(rootView, id);
      if (tvWearList == null) {
        break missingId;
      }

      // Reached only when all twelve IDs were found. The cast requires a LinearLayout root, and
      // the nested binding, not the raw banner view, goes into the constructor.
      return new FragmentLeaseBinding((LinearLayout) rootView, autoSendView, binding_bannerMsgView,
          filterContentView, filterLayout, ivAuto, linearTempCsgo, mallScreenIv, saleRecyclerView,
          smartRefreshLayout, styleView, tvOrderPrice, tvWearList);
    }
    // For example, a layout lacking tv_wear_list passes every earlier check and breaks at the last
    // one, so the message carries tv_wear_list's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
