/*
 * Binds the fragment_lease_resale layout: a LinearLayout root with an included banner message
 * section and a filter row of LinearLayout, TextView and ImageView. It also holds three further
 * TextViews, a RelativeLayout, a RecyclerView and a SmartRefreshLayout. inflate creates the tree
 * and passes it to bind. bind checks the ten entries in a fixed order and builds the object only
 * when every one exists. The first missing id is reported in a thrown NullPointerException.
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

public final class FragmentLeaseResaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds an ItemBannerMsgBinding built from the included banner view, not the view itself.
   */
  @NonNull
  public final ItemBannerMsgBinding bannerMsgView;

  @NonNull
  public final TextView filterContentView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RelativeLayout linearTempCsgo;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final RecyclerView saleRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView styleListTv;

  @NonNull
  public final TextView wearListTv;

  private FragmentLeaseResaleBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBannerMsgBinding bannerMsgView, @NonNull TextView filterContentView,
      @NonNull LinearLayout filterLayout, @NonNull RelativeLayout linearTempCsgo,
      @NonNull ImageView mallScreenIv, @NonNull TextView orderPriceTv,
      @NonNull RecyclerView saleRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView styleListTv, @NonNull TextView wearListTv) {
    this.rootView = rootView;
    this.bannerMsgView = bannerMsgView;
    this.filterContentView = filterContentView;
    this.filterLayout = filterLayout;
    this.linearTempCsgo = linearTempCsgo;
    this.mallScreenIv = mallScreenIv;
    this.orderPriceTv = orderPriceTv;
    this.saleRecyclerView = saleRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleListTv = styleListTv;
    this.wearListTv = wearListTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseResaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseResaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false during inflation, and the addView below attaches the tree instead.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lease_resale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseResaleBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups stores its id before searching, so a break leaves id on the first
    // view not found and skips the rest.
    missingId: {
      id = R.id.bannerMsgView;
      View bannerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMsgView == null) {
        break missingId;
      }
      // The nested binding is created right after the banner view is found, before any of the nine
      // later lookups.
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

      // The id entry linear_temp_csgo differs in spelling from the field linearTempCsgo. A failure
      // is reported under the entry name.
      id = R.id.linear_temp_csgo;
      RelativeLayout linearTempCsgo = ViewBindings.findChildViewById(rootView, id);
      if (linearTempCsgo == null) {
        break missingId;
      }

      id = R.id.mallScreenIv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.orderPriceTv;
      TextView orderPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.saleRecyclerView;
      RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRecyclerView == null) {
        break missingId;
      }

      // This layout's refresh view is looked up under the entry smart_refresh_layout, whereas the
      // other lease bindings look up smartRefreshLayout. The field is named smartRefreshLayout in
      // every case.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleListTv;
      TextView styleListTv = ViewBindings.findChildViewById(rootView, id);
      if (styleListTv == null) {
        break missingId;
      }

      id = R.id.wearListTv;
      TextView wearListTv = ViewBindings.findChildViewById(rootView, id);
      if (wearListTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded. A root of another
      // type would throw ClassCastException here.
      return new FragmentLeaseResaleBinding((LinearLayout) rootView, binding_bannerMsgView,
          filterContentView, filterLayout, linearTempCsgo, mallScreenIv, orderPriceTv,
          saleRecyclerView, smartRefreshLayout, styleListTv, wearListTv);
    }
    // Example: if orderPriceTv is absent, the five earlier lookups pass, id stays
    // R.id.orderPriceTv, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
