/*
 * Wraps the activity_wantbuy_supply layout, holding its RelativeLayout root and a long list of
 * typed child views. inflate creates the tree, optionally attaches it to a parent, and then calls
 * bind. bind looks up each child by id in a fixed order and stops at the first missing one,
 * reporting only that id. The root is also exposed as linearRoot. Because of that, a root that is
 * not a RelativeLayout fails with ClassCastException partway through bind, not at the end. Each
 * field is final and assigned once by the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ActivityWantbuySupplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as linearRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final SimpleRoundImageView ivGoodsBack;

  @NonNull
  public final ImageView laodingIv;

  /**
   * Not found by lookup: bind sets it by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout linearRoot;

  @NonNull
  public final RelativeLayout numLayout;

  @NonNull
  public final TextView paintStyleView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView rebateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllView;

  @NonNull
  public final RelativeLayout steamLayout;

  @NonNull
  public final TextView steamNameView;

  @NonNull
  public final TextView steamView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberChoose;

  @NonNull
  public final TextView tvNumberConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView wearIconView;

  @NonNull
  public final LinearLayout wearSortLayout;

  @NonNull
  public final TextView wearView;

  /**
   * Many parameters share the type TextView or RelativeLayout, so a reordering compiles without
   * error. The argument order at the end of bind must match this list exactly, or fields such as
   * tvFee and tvMoney would silently swap views.
   */
  private ActivityWantbuySupplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button confirmButton,
      @NonNull SimpleRoundImageView ivGoodsBack, @NonNull ImageView laodingIv,
      @NonNull RelativeLayout linearRoot, @NonNull RelativeLayout numLayout,
      @NonNull TextView paintStyleView, @NonNull LinearLayout priceLayout,
      @NonNull TextView rebateView, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectAllView, @NonNull RelativeLayout steamLayout,
      @NonNull TextView steamNameView, @NonNull TextView steamView,
      @NonNull LinearLayout topLayout, @NonNull TextView tvFee, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvNumberChoose,
      @NonNull TextView tvNumberConfirm, @NonNull TextView tvPrice, @NonNull ImageView wearIconView,
      @NonNull LinearLayout wearSortLayout, @NonNull TextView wearView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.ivGoodsBack = ivGoodsBack;
    this.laodingIv = laodingIv;
    this.linearRoot = linearRoot;
    this.numLayout = numLayout;
    this.paintStyleView = paintStyleView;
    this.priceLayout = priceLayout;
    this.rebateView = rebateView;
    this.recyclerView = recyclerView;
    this.selectAllView = selectAllView;
    this.steamLayout = steamLayout;
    this.steamNameView = steamNameView;
    this.steamView = steamView;
    this.topLayout = topLayout;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberChoose = tvNumberChoose;
    this.tvNumberConfirm = tvNumberConfirm;
    this.tvPrice = tvPrice;
    this.wearIconView = wearIconView;
    this.wearSortLayout = wearSortLayout;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWantbuySupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come from no container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWantbuySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true, parent must be
    // non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wantbuy_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWantbuySupplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The order here decides which id is reported. If bottomLayout and wearView are both absent,
      // the error names bottomLayout, and the views after it are never checked.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Ids mix snake_case (confirm_button, tv_fee) and camelCase (tvNumberChoose), while fields
      // are always camelCase. Each id is tied to its field only by these lines.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      SimpleRoundImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.laodingIv;
      ImageView laodingIv = ViewBindings.findChildViewById(rootView, id);
      if (laodingIv == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step has no null check. The
      // cast runs before the remaining lookups, so a root of the wrong type throws
      // ClassCastException here, before numLayout and later views are searched.
      RelativeLayout linearRoot = (RelativeLayout) rootView;

      id = R.id.numLayout;
      RelativeLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.paintStyleView;
      TextView paintStyleView = ViewBindings.findChildViewById(rootView, id);
      if (paintStyleView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rebateView;
      TextView rebateView = ViewBindings.findChildViewById(rootView, id);
      if (rebateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAllView;
      TextView selectAllView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }

      id = R.id.steamLayout;
      RelativeLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      id = R.id.steamNameView;
      TextView steamNameView = ViewBindings.findChildViewById(rootView, id);
      if (steamNameView == null) {
        break missingId;
      }

      id = R.id.steamView;
      TextView steamView = ViewBindings.findChildViewById(rootView, id);
      if (steamView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // From here to tv_price the ids are snake_case except tvNumberChoose. A wrong constant here
      // binds the wrong TextView without any error.
      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberChoose;
      TextView tvNumberChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberChoose == null) {
        break missingId;
      }

      id = R.id.tv_number_confirm;
      TextView tvNumberConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wearIconView;
      ImageView wearIconView = ViewBindings.findChildViewById(rootView, id);
      if (wearIconView == null) {
        break missingId;
      }

      id = R.id.wearSortLayout;
      LinearLayout wearSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearSortLayout == null) {
        break missingId;
      }

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast a second time to
      // fill rootView, next to linearRoot.
      return new ActivityWantbuySupplyBinding((RelativeLayout) rootView, bottomLayout,
          confirmButton, ivGoodsBack, laodingIv, linearRoot, numLayout, paintStyleView,
          priceLayout, rebateView, recyclerView, selectAllView, steamLayout, steamNameView,
          steamView, topLayout, tvFee, tvMoney, tvName, tvNumber, tvNumberChoose, tvNumberConfirm,
          tvPrice, wearIconView, wearSortLayout, wearView);
    }
    // The numeric id becomes a readable name for the error. For example, a missing tv_fee gives a
    // message ending in id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
