/*
 * Binds the discount item layout to sixteen typed child views: price and name texts, an icon,
 * arrows, a list, the voucher container and a status view, all under a RelativeLayout root. Both
 * inflate overloads inflate the layout and pass the root to bind. bind walks the children in the
 * order of the constructor's parameters and assigns each ID to id before looking it up. When all
 * lookups succeed, bind passes the views to the private constructor; on the first missing view it
 * throws with that view's resource name.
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

/**
 * Instances are created only through bind, so every public field is set once and is non-null for
 * the holder's life.
 */
public final class ItemSvipMoreDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowTagIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final ImageView iconUrlIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final ImageView voucherArrowIv;

  @NonNull
  public final RelativeLayout voucherLayout;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View voucherStatusView;

  /**
   * The parameter order matches the order in which bind resolves the views, and each argument is
   * stored in the field with the same name.
   */
  private ItemSvipMoreDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowTagIv, @NonNull TextView descTv, @NonNull TextView discountTv,
      @NonNull TextView expireDateTv, @NonNull ImageView iconUrlIv, @NonNull TextView nameTv,
      @NonNull TextView nameTv1, @NonNull TextView originPriceTv, @NonNull TextView payTv,
      @NonNull LinearLayout priceLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleLayout, @NonNull TextView unitPriceTv,
      @NonNull ImageView voucherArrowIv, @NonNull RelativeLayout voucherLayout,
      @NonNull View voucherStatusView) {
    this.rootView = rootView;
    this.arrowTagIv = arrowTagIv;
    this.descTv = descTv;
    this.discountTv = discountTv;
    this.expireDateTv = expireDateTv;
    this.iconUrlIv = iconUrlIv;
    this.nameTv = nameTv;
    this.nameTv1 = nameTv1;
    this.originPriceTv = originPriceTv;
    this.payTv = payTv;
    this.priceLayout = priceLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.unitPriceTv = unitPriceTv;
    this.voucherArrowIv = voucherArrowIv;
    this.voucherLayout = voucherLayout;
    this.voucherStatusView = voucherStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipMoreDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipMoreDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation; attachment happens only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_svip_more_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipMoreDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The first failure stops the walk. For example, if arrowTagIv, descTv and discountTv
      // resolve but expireDateTv does not, id holds R.id.expireDateTv at the break, and the twelve
      // later lookups are skipped.
      id = R.id.arrowTagIv;
      ImageView arrowTagIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTagIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.expireDateTv;
      TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.iconUrlIv;
      ImageView iconUrlIv = ViewBindings.findChildViewById(rootView, id);
      if (iconUrlIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.originPriceTv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.payTv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      // findChildViewById is generic and its result is cast to the variable's type, so a view of
      // another class under priceLayout throws ClassCastException instead of the missing-ID
      // exception.
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The search covers only descendants of the root, so this RecyclerView must sit inside the
      // RelativeLayout and cannot be the root itself.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.unitPriceTv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.voucherArrowIv;
      ImageView voucherArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherArrowIv == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      // The voucher container is typed as RelativeLayout, so the view under this ID must be of
      // that class for the assignment to succeed.
      RelativeLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.voucherStatusView;
      View voucherStatusView = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; it runs only after every child lookup has
      // succeeded.
      return new ItemSvipMoreDiscountBinding((RelativeLayout) rootView, arrowTagIv, descTv,
          discountTv, expireDateTv, iconUrlIv, nameTv, nameTv1, originPriceTv, payTv, priceLayout,
          recyclerView, titleLayout, unitPriceTv, voucherArrowIv, voucherLayout, voucherStatusView);
    }
    // getResourceName turns the ID that failed into its full resource name, which the exception
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
