/*
 * Binds a lease banner item for one decoration under a LinearLayout root. It covers the goods
 * image, inspect and send icons, lease mode, unit price, lease days, security deposit, remark, tag
 * list and a wear area. inflate parses the layout and passes the root to bind, which looks up
 * seventeen children by id in a fixed order and reuses the root itself as containerLL. bind also
 * hands the wear-sticker child to WidgetHorizontalWearStickerBinding.bind, so callers get a nested
 * binding rather than a bare view. A null from any lookup stops the sequence, and the
 * NullPointerException names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemDecorationLeaseBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoSendLayout;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * The same object as the root; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  /**
   * Typed as RelativeLayout, not ImageView, matching how bind retrieves it.
   */
  @NonNull
  public final RelativeLayout ivInspect;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView leaseModeView;

  @NonNull
  public final FrameLayout leaseMoreLayout;

  @NonNull
  public final TextView leaseUnitPriceTv;

  @NonNull
  public final TextView leaseView;

  @NonNull
  public final TextView longLeaseDaysTv;

  @NonNull
  public final LinearLayout longLeaseLL1;

  @NonNull
  public final ImageView longLeaseOnTimeTextIv;

  @NonNull
  public final TextView securityDepositView;

  @NonNull
  public final LinearLayout tagListLl;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LinearLayout wearLayout;

  /**
   * Holds the nested binding built from the child found under id wearStickerLayout, not that view
   * itself.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Private, so every instance comes from bind with all nineteen references already checked or
   * derived.
   */
  private ItemDecorationLeaseBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoSendLayout, @NonNull View bottomLineView,
      @NonNull LinearLayout containerLL, @NonNull SimpleRoundImageView ivGoodsBack,
      @NonNull RelativeLayout ivInspect, @NonNull ImageView ivSend,
      @NonNull TextView leaseModeView, @NonNull FrameLayout leaseMoreLayout,
      @NonNull TextView leaseUnitPriceTv, @NonNull TextView leaseView,
      @NonNull TextView longLeaseDaysTv, @NonNull LinearLayout longLeaseLL1,
      @NonNull ImageView longLeaseOnTimeTextIv, @NonNull TextView securityDepositView,
      @NonNull LinearLayout tagListLl, @NonNull TextView tvRemark, @NonNull LinearLayout wearLayout,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.autoSendLayout = autoSendLayout;
    this.bottomLineView = bottomLineView;
    this.containerLL = containerLL;
    this.ivGoodsBack = ivGoodsBack;
    this.ivInspect = ivInspect;
    this.ivSend = ivSend;
    this.leaseModeView = leaseModeView;
    this.leaseMoreLayout = leaseMoreLayout;
    this.leaseUnitPriceTv = leaseUnitPriceTv;
    this.leaseView = leaseView;
    this.longLeaseDaysTv = longLeaseDaysTv;
    this.longLeaseLL1 = longLeaseLL1;
    this.longLeaseOnTimeTextIv = longLeaseOnTimeTextIv;
    this.securityDepositView = securityDepositView;
    this.tagListLl = tagListLl;
    this.tvRemark = tvRemark;
    this.wearLayout = wearLayout;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationLeaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationLeaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards
    // through addView, and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_lease_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationLeaseBannerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported.
    int id;
    // id always tracks the lookup in progress, so a break leaves it naming the view that was
    // absent.
    missingId: {
      id = R.id.autoSendLayout;
      LinearLayout autoSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoSendLayout == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      // Fetched as a plain View, so no cast can fail here; only absence triggers the break.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // containerLL is the root itself, so it needs no search and cannot be missing. A root that
      // is not a LinearLayout throws ClassCastException here, after two lookups have already run.
      LinearLayout containerLL = (LinearLayout) rootView;

      id = R.id.iv_goods_back;
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_inspect;
      RelativeLayout ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.leaseModeView;
      TextView leaseModeView = ViewBindings.findChildViewById(rootView, id);
      if (leaseModeView == null) {
        break missingId;
      }

      id = R.id.leaseMoreLayout;
      FrameLayout leaseMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaseMoreLayout == null) {
        break missingId;
      }

      id = R.id.leaseUnitPriceTv;
      TextView leaseUnitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseUnitPriceTv == null) {
        break missingId;
      }

      id = R.id.leaseView;
      TextView leaseView = ViewBindings.findChildViewById(rootView, id);
      if (leaseView == null) {
        break missingId;
      }

      id = R.id.longLeaseDaysTv;
      TextView longLeaseDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (longLeaseDaysTv == null) {
        break missingId;
      }

      id = R.id.longLeaseLL1;
      LinearLayout longLeaseLL1 = ViewBindings.findChildViewById(rootView, id);
      if (longLeaseLL1 == null) {
        break missingId;
      }

      id = R.id.longLeaseOnTimeTextIv;
      ImageView longLeaseOnTimeTextIv = ViewBindings.findChildViewById(rootView, id);
      if (longLeaseOnTimeTextIv == null) {
        break missingId;
      }

      id = R.id.securityDepositView;
      TextView securityDepositView = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositView == null) {
        break missingId;
      }

      // Order decides what is reported. If both tag_list_ll and tv_remark are absent, the message
      // names tag_list_ll.
      id = R.id.tag_list_ll;
      LinearLayout tagListLl = ViewBindings.findChildViewById(rootView, id);
      if (tagListLl == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.wearLayout;
      LinearLayout wearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearLayout == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Retrieved as plain View because it is only passed on to the nested binding.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // Only this child's presence is checked above. Anything the nested bind throws passes
      // straight out of this method, since nothing here catches it, and it never reaches the
      // missing-id branch below.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // Reached only after all seventeen lookups and the nested bind succeed.
      return new ItemDecorationLeaseBannerBinding((LinearLayout) rootView, autoSendLayout,
          bottomLineView, containerLL, ivGoodsBack, ivInspect, ivSend, leaseModeView,
          leaseMoreLayout, leaseUnitPriceTv, leaseView, longLeaseDaysTv, longLeaseLL1,
          longLeaseOnTimeTextIv, securityDepositView, tagListLl, tvRemark, wearLayout,
          binding_wearStickerLayout);
    }
    // If iv_send is absent, the message ends with its resource name, such as id/iv_send, and none
    // of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
