/*
 * Wraps the item_supply_sub_item layout, holding eleven required children under a LinearLayout
 * root, among them a SimpleRoundImageView, a RelativeLayout and a plain View. Both inflate
 * overloads end in bind, which resolves the ids one by one in field order. It stops at the first
 * id not found and reports it by resource name in a NullPointerException. Otherwise it passes all
 * the views to the private constructor.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemSupplySubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundImageView ivIcon;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearIcon;

  /**
   * Typed RelativeLayout, unlike the other linear fields. Changing the element in the layout means
   * changing both this field and the matching local in bind.
   */
  @NonNull
  public final RelativeLayout linearSelect;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvWear;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewSticker;

  private ItemSupplySubItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundImageView ivIcon, @NonNull ImageView ivWear,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearIcon,
      @NonNull RelativeLayout linearSelect, @NonNull LinearLayout linearWear,
      @NonNull TextView tvCheck, @NonNull TextView tvName, @NonNull TextView tvPaint,
      @NonNull TextView tvWear, @NonNull View viewSticker) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivWear = ivWear;
    this.linearContent = linearContent;
    this.linearIcon = linearIcon;
    this.linearSelect = linearSelect;
    this.linearWear = linearWear;
    this.tvCheck = tvCheck;
    this.tvName = tvName;
    this.tvPaint = tvPaint;
    this.tvWear = tvWear;
    this.viewSticker = viewSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent; a
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_supply_sub_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplySubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      SimpleRoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_wear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.linear_select;
      // The generic lookup takes its type from this declaration. A layout element that is not a
      // RelativeLayout throws ClassCastException at this assignment rather than the missing-view
      // exception.
      RelativeLayout linearSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearSelect == null) {
        break missingId;
      }

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      id = R.id.view_sticker;
      View viewSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewSticker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemSupplySubItemBinding((LinearLayout) rootView, ivIcon, ivWear, linearContent,
          linearIcon, linearSelect, linearWear, tvCheck, tvName, tvPaint, tvWear, viewSticker);
    }
    // id names the first failed lookup; for example, with tv_name and view_sticker both absent,
    // the message reports tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
