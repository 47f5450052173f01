/*
 * Holds typed references to the twelve child views of the item_entrust_record layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every required child once and only then calls the private constructor, so every
 * instance has all fields set. Callers either inflate a new tree or bind one already inflated,
 * then read the public fields and getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.TagLayout;

public final class ItemEntrustRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRoundImageView itemGoodsImage;

  @NonNull
  public final ImageView ivCsgoWear;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWear;

  /**
   * Private, so bind is the only caller; it passes views it has already checked for null, so no
   * checks are repeated here.
   */
  private ItemEntrustRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRoundImageView itemGoodsImage, @NonNull ImageView ivCsgoWear,
      @NonNull ImageView ivWear, @NonNull LinearLayout linearIcon, @NonNull TagLayout tagLayout,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPaint,
      @NonNull TextView tvState, @NonNull TextView tvStateDesc, @NonNull TextView tvTime,
      @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.itemGoodsImage = itemGoodsImage;
    this.ivCsgoWear = ivCsgoWear;
    this.ivWear = ivWear;
    this.linearIcon = linearIcon;
    this.tagLayout = tagLayout;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPaint = tvPaint;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.tvTime = tvTime;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root's layout_ attributes from the XML have no
    // parent to be resolved against and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its layout params apply, while false keeps the attaching under
    // this method's control. The view is then added only when asked; attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_entrust_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and the first null leaves the block with id still holding
    // that view's id. If several views are absent, only the first in this order is reported:
    // itemGoodsImage is checked first and tvWear last.
    missingId: {
      id = R.id.itemGoodsImage;
      SimpleRoundImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.ivCsgoWear;
      ImageView ivCsgoWear = ViewBindings.findChildViewById(rootView, id);
      if (ivCsgoWear == null) {
        break missingId;
      }

      id = R.id.ivWear;
      ImageView ivWear = ViewBindings.findChildViewById(rootView, id);
      if (ivWear == null) {
        break missingId;
      }

      id = R.id.linearIcon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateDesc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemEntrustRecordBinding((ConstraintLayout) rootView, itemGoodsImage, ivCsgoWear,
          ivWear, linearIcon, tagLayout, tvMoney, tvName, tvPaint, tvState, tvStateDesc, tvTime,
          tvWear);
    }
    // Reached only through a break. For example, if ivWear is absent but the two views before it
    // exist, id equals R.id.ivWear, and the message ends with that id's name in package:id/ivWear
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
