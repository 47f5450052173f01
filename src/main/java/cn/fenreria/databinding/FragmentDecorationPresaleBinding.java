/*
 * Gives typed access to the fragment_decoration_presale layout: a LinearLayout root with thirteen
 * required children, one of which is an included layout wrapped in its own ItemBannerMsgBinding.
 * The inflate overloads end in bind, which looks up each id in order, binds the included layout as
 * soon as its view is found, and only then calls the private constructor. After construction the
 * object is a fixed set of references, and getRoot returns the root LinearLayout.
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

public final class FragmentDecorationPresaleBinding implements ViewBinding {
  /**
   * Set by the cast in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoSendView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, built by
   * ItemBannerMsgBinding.bind from the view found under R.id.bannerMsgView.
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
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView styleView;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvWearList;

  /**
   * Reached only from bind once all thirteen children are in hand, so every field is non-null.
   */
  private FragmentDecorationPresaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoSendView, @NonNull ItemBannerMsgBinding bannerMsgView,
      @NonNull TextView filterContentView, @NonNull LinearLayout filterLayout,
      @NonNull ImageView ivAuto, @NonNull RelativeLayout linearTempCsgo,
      @NonNull ImageView mallScreenIv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView styleView,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSend, @NonNull TextView tvWearList) {
    this.rootView = rootView;
    this.autoSendView = autoSendView;
    this.bannerMsgView = bannerMsgView;
    this.filterContentView = filterContentView;
    this.filterLayout = filterLayout;
    this.ivAuto = ivAuto;
    this.linearTempCsgo = linearTempCsgo;
    this.mallScreenIv = mallScreenIv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleView = styleView;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSend = tvOrderSend;
    this.tvWearList = tvWearList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching follows through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_decoration_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so lookups are limited to this layout's tree even after it
    // joins parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationPresaleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.autoSendView;
      ImageView autoSendView = ViewBindings.findChildViewById(rootView, id);
      if (autoSendView == null) {
        break missingId;
      }

      id = R.id.bannerMsgView;
      // Typed as plain View because it is only passed on to ItemBannerMsgBinding.bind, not stored
      // as a view.
      View bannerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMsgView == null) {
        break missingId;
      }
      // This call comes straight after the lookup, so anything it throws surfaces before
      // filterContentView and the remaining ids are searched.
      ItemBannerMsgBinding bannerMsgViewBinding = ItemBannerMsgBinding.bind(bannerMsgView);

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
      // The resource id uses underscores while the field is camel case, and the lookup must use
      // the R.id name as written.
      RelativeLayout linearTempCsgo = ViewBindings.findChildViewById(rootView, id);
      if (linearTempCsgo == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from a third-party library, and the view under this id must be
      // that class or a subclass or the assignment throws ClassCastException.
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

      id = R.id.tv_order_send;
      TextView tvOrderSend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSend == null) {
        break missingId;
      }

      id = R.id.tv_wear_list;
      TextView tvWearList = ViewBindings.findChildViewById(rootView, id);
      if (tvWearList == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw bannerMsgView, and casts the root, which must be a
      // LinearLayout.
      return new FragmentDecorationPresaleBinding((LinearLayout) rootView, autoSendView,
          bannerMsgViewBinding, filterContentView, filterLayout, ivAuto, linearTempCsgo,
          mallScreenIv, recyclerView, smartRefreshLayout, styleView, tvOrderPrice, tvOrderSend,
          tvWearList);
    }
    // For example, if tv_order_send is missing, id holds R.id.tv_order_send and the message ends
    // with tv_order_send in package:id/entry form, not the field name tvOrderSend, and tvWearList
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
