/*
 * Binds the item_lease_resale_confirm layout to final typed fields, so callers reach its views
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id, wraps five included sub-layouts in their own
 * LayoutLeaseResaleInfoBinding, and hands everything to the private constructor. All fields are
 * set once there, so a returned binding holds a full set of non-null references. A missing id ends
 * bind with a NullPointerException naming that id, and no partial binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.GraphicalLabelTextView;
import cn.fenreria.view.SimpleRoundLayout;

/**
 * Holds references into one inflated item view and never looks anything up again after bind
 * returns. If a view is later replaced in the hierarchy, these final fields keep pointing at the
 * old one.
 */
public final class ItemLeaseResaleConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailLl;

  @NonNull
  public final GraphicalLabelTextView graphTv;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  /**
   * Each itemLayout field is a nested binding over an included sub-layout, not a View. The views
   * inside an include are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutLeaseResaleInfoBinding itemLayout0;

  @NonNull
  public final LayoutLeaseResaleInfoBinding itemLayout1;

  @NonNull
  public final LayoutLeaseResaleInfoBinding itemLayout2;

  @NonNull
  public final LayoutLeaseResaleInfoBinding itemLayout3;

  @NonNull
  public final LayoutLeaseResaleInfoBinding itemLayout4;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearTag;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView paintView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout wearLayout;

  @NonNull
  public final TextView wearTitleView;

  @NonNull
  public final TextView wearView;

  private ItemLeaseResaleConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailLl, @NonNull GraphicalLabelTextView graphTv,
      @NonNull SimpleRoundLayout imageLayout, @NonNull LayoutLeaseResaleInfoBinding itemLayout0,
      @NonNull LayoutLeaseResaleInfoBinding itemLayout1,
      @NonNull LayoutLeaseResaleInfoBinding itemLayout2,
      @NonNull LayoutLeaseResaleInfoBinding itemLayout3,
      @NonNull LayoutLeaseResaleInfoBinding itemLayout4, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearTag, @NonNull TextView nameTv, @NonNull TextView paintView,
      @NonNull LinearLayout stickerLayout, @NonNull TextView tvCount,
      @NonNull LinearLayout wearLayout, @NonNull TextView wearTitleView,
      @NonNull TextView wearView) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.graphTv = graphTv;
    this.imageLayout = imageLayout;
    this.itemLayout0 = itemLayout0;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.ivIcon = ivIcon;
    this.linearTag = linearTag;
    this.nameTv = nameTv;
    this.paintView = paintView;
    this.stickerLayout = stickerLayout;
    this.tvCount = tvCount;
    this.wearLayout = wearLayout;
    this.wearTitleView = wearTitleView;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseResaleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height have no parent LayoutParams to
    // resolve against. Use the three-argument form when the view goes into a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseResaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, so the inflater returns the layout's own root
    // in both cases rather than the parent. A given parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_lease_resale_confirm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and throws on the first id that is absent. A layout without
   * wearView fails with "Missing required view with ID: cn.fenreria:id/wearView". The root must be a
   * LinearLayout, or the cast below throws a ClassCastException.
   */
  @NonNull
  public static ItemLeaseResaleConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break, id still holds the id that
      // failed. For example, if detail_ll is found but graph_tv is not, the second check breaks
      // with id equal to R.id.graph_tv, and the message names graph_tv.
      id = R.id.detail_ll;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself, so none
      // of these ids may sit on the layout's root element.
      RelativeLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.graph_tv;
      GraphicalLabelTextView graphTv = ViewBindings.findChildViewById(rootView, id);
      if (graphTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout0;
      View itemLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout0 == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found. Any exception from
      // LayoutLeaseResaleInfoBinding.bind leaves this method at once, before itemLayout1 and the
      // later ids are checked.
      LayoutLeaseResaleInfoBinding binding_itemLayout0 = LayoutLeaseResaleInfoBinding.bind(itemLayout0);

      id = R.id.itemLayout1;
      View itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }
      LayoutLeaseResaleInfoBinding binding_itemLayout1 = LayoutLeaseResaleInfoBinding.bind(itemLayout1);

      id = R.id.itemLayout2;
      View itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }
      LayoutLeaseResaleInfoBinding binding_itemLayout2 = LayoutLeaseResaleInfoBinding.bind(itemLayout2);

      id = R.id.itemLayout3;
      View itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }
      LayoutLeaseResaleInfoBinding binding_itemLayout3 = LayoutLeaseResaleInfoBinding.bind(itemLayout3);

      id = R.id.itemLayout4;
      View itemLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout4 == null) {
        break missingId;
      }
      LayoutLeaseResaleInfoBinding binding_itemLayout4 = LayoutLeaseResaleInfoBinding.bind(itemLayout4);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linear_tag;
      LinearLayout linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paintView;
      TextView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.wearLayout;
      LinearLayout wearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearLayout == null) {
        break missingId;
      }

      id = R.id.wearTitleView;
      TextView wearTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wearTitleView == null) {
        break missingId;
      }

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The arguments must follow the
      // constructor's parameter order. Several parameters share a type, five
      // LayoutLeaseResaleInfoBinding and five TextView, so a swapped pair would still compile and
      // silently bind the wrong view.
      return new ItemLeaseResaleConfirmBinding((LinearLayout) rootView, detailLl, graphTv,
          imageLayout, binding_itemLayout0, binding_itemLayout1, binding_itemLayout2,
          binding_itemLayout3, binding_itemLayout4, ivIcon, linearTag, nameTv, paintView,
          stickerLayout, tvCount, wearLayout, wearTitleView, wearView);
    }
    // Converts the numeric id of the first failed lookup into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
