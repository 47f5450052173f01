/*
 * Holds typed references to every view with an id in the fragment_decoration_sale layout, whose
 * root is a SmartRefreshLayout, so callers read fields instead of calling findViewById. The
 * inflate overloads build the view tree and hand it to bind. bind looks up each required child in
 * a fixed order and constructs the binding only when all are present. When a lookup fails, bind
 * stops at that id and throws a NullPointerException naming the resource, so no instance has a
 * null field. The included banner layout is wrapped in its own ItemBannerMsgBinding rather than
 * exposed as a raw View.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import cn.fenreria.view.StickyScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDecorationSaleBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed through getRoot, which returns it typed as
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView autoSendView;

  /**
   * Binding of the included banner layout, created by ItemBannerMsgBinding.bind on the child found
   * under R.id.bannerMsgView; its own fields give access to the banner's children.
   */
  @NonNull
  public final ItemBannerMsgBinding bannerMsgView;

  @NonNull
  public final LinearLayout chartContainerLayout;

  @NonNull
  public final FrameLayout chartFragmentContainer;

  @NonNull
  public final ImageView csgoQaqTipView;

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
  public final RecyclerView platformRecyclerView;

  @NonNull
  public final LinearLayout priceCompareLayout;

  @NonNull
  public final ImageView priceCompareStyle;

  @NonNull
  public final FrameLayout priceCompareTitle;

  @NonNull
  public final TextView priceCompareTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field and
   * getRoot return one instance.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout stickyLayout;

  @NonNull
  public final StickyScrollView stickyScrollView;

  @NonNull
  public final TextView styleView;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSend;

  @NonNull
  public final TextView tvWearList;

  @NonNull
  public final TextView updatedAtTv;

  private FragmentDecorationSaleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView autoSendView, @NonNull ItemBannerMsgBinding bannerMsgView,
      @NonNull LinearLayout chartContainerLayout, @NonNull FrameLayout chartFragmentContainer,
      @NonNull ImageView csgoQaqTipView, @NonNull TextView filterContentView,
      @NonNull LinearLayout filterLayout, @NonNull ImageView ivAuto,
      @NonNull RelativeLayout linearTempCsgo, @NonNull ImageView mallScreenIv,
      @NonNull RecyclerView platformRecyclerView, @NonNull LinearLayout priceCompareLayout,
      @NonNull ImageView priceCompareStyle, @NonNull FrameLayout priceCompareTitle,
      @NonNull TextView priceCompareTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout stickyLayout,
      @NonNull StickyScrollView stickyScrollView, @NonNull TextView styleView,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSend, @NonNull TextView tvWearList,
      @NonNull TextView updatedAtTv) {
    this.rootView = rootView;
    this.autoSendView = autoSendView;
    this.bannerMsgView = bannerMsgView;
    this.chartContainerLayout = chartContainerLayout;
    this.chartFragmentContainer = chartFragmentContainer;
    this.csgoQaqTipView = csgoQaqTipView;
    this.filterContentView = filterContentView;
    this.filterLayout = filterLayout;
    this.ivAuto = ivAuto;
    this.linearTempCsgo = linearTempCsgo;
    this.mallScreenIv = mallScreenIv;
    this.platformRecyclerView = platformRecyclerView;
    this.priceCompareLayout = priceCompareLayout;
    this.priceCompareStyle = priceCompareStyle;
    this.priceCompareTitle = priceCompareTitle;
    this.priceCompareTv = priceCompareTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stickyLayout = stickyLayout;
    this.stickyScrollView = stickyScrollView;
    this.styleView = styleView;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSend = tvOrderSend;
    this.tvWearList = tvWearList;
    this.updatedAtTv = updatedAtTv;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers can use the refresh layout API
   * on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater has no container from which to build LayoutParams
   * for the root's layout attributes.
   */
  @NonNull
  public static FragmentDecorationSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: parent is used only to build the root's LayoutParams.
    // Attaching is done by the explicit addView below, so inflate returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_decoration_sale, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; rootView must be a SmartRefreshLayout or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentDecorationSaleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it; reaching the
    // return inside means all 23 child lookups succeeded.
    missingId: {
      id = R.id.autoSendView;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when no view has the id; the generic result is cast to the declared local type.
      ImageView autoSendView = ViewBindings.findChildViewById(rootView, id);
      if (autoSendView == null) {
        break missingId;
      }

      id = R.id.bannerMsgView;
      View bannerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerMsgView == null) {
        break missingId;
      }
      // Resolves the banner's own children as soon as its root is found, before
      // chartContainerLayout is searched.
      ItemBannerMsgBinding bindingBannerMsgView = ItemBannerMsgBinding.bind(bannerMsgView);

      id = R.id.chartContainerLayout;
      LinearLayout chartContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartContainerLayout == null) {
        break missingId;
      }

      id = R.id.chartFragmentContainer;
      FrameLayout chartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFragmentContainer == null) {
        break missingId;
      }

      id = R.id.csgoQaqTipView;
      ImageView csgoQaqTipView = ViewBindings.findChildViewById(rootView, id);
      if (csgoQaqTipView == null) {
        break missingId;
      }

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

      id = R.id.platformRecyclerView;
      RecyclerView platformRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (platformRecyclerView == null) {
        break missingId;
      }

      id = R.id.priceCompareLayout;
      LinearLayout priceCompareLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceCompareLayout == null) {
        break missingId;
      }

      id = R.id.priceCompareStyle;
      ImageView priceCompareStyle = ViewBindings.findChildViewById(rootView, id);
      if (priceCompareStyle == null) {
        break missingId;
      }

      id = R.id.priceCompareTitle;
      FrameLayout priceCompareTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceCompareTitle == null) {
        break missingId;
      }

      id = R.id.priceCompareTv;
      TextView priceCompareTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCompareTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than searched for;
      // findChildViewById only checks descendants and would not match the root's own id. No null
      // check is needed here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stickyLayout;
      LinearLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.stickyScrollView;
      StickyScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickyScrollView == null) {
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

      id = R.id.updatedAtTv;
      TextView updatedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts yield the same
      // object, which is also passed as smartRefreshLayout.
      return new FragmentDecorationSaleBinding((SmartRefreshLayout) rootView, autoSendView,
          bindingBannerMsgView, chartContainerLayout, chartFragmentContainer, csgoQaqTipView,
          filterContentView, filterLayout, ivAuto, linearTempCsgo, mallScreenIv, platformRecyclerView,
          priceCompareLayout, priceCompareStyle, priceCompareTitle, priceCompareTv, recyclerView,
          smartRefreshLayout, stickyLayout, stickyScrollView, styleView, tvOrderPrice, tvOrderSend,
          tvWearList, updatedAtTv);
    }
    // Example: if autoSendView is found but bannerMsgView is not, id still holds
    // R.id.bannerMsgView, and getResourceName turns it into its package:type/entry name ending in
    // id/bannerMsgView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that no longer matches this binding, so the mismatch shows at
    // bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
