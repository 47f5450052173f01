/*
 * Binds the remind_haggle_item layout. inflate loads it without attaching and hands the root to
 * bind, which finds 16 child views by ID and returns them as final fields beside the
 * RelativeLayout root. The constructor is private, so bind is the only way to build an instance.
 * bind throws on the first missing ID rather than returning a partial binding, so every child
 * field of an instance is non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RemindHaggleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abrasionView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final RelativeLayout headViewRL;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView pView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ImageView rulerView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final LinearLayout tagListLl;

  @NonNull
  public final ImageView tempView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView timeView;

  /**
   * Only reached from bind once all 16 lookups pass. Parameter order must match the call in bind,
   * since many neighbours share a type and a swap would still compile.
   */
  private RemindHaggleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView abrasionView, @NonNull CircleImageView headView,
      @NonNull RelativeLayout headViewRL, @NonNull SimpleRoundImageView imageView,
      @NonNull RelativeLayout infoLayout, @NonNull TextView msgView, @NonNull TextView nameView,
      @NonNull TextView pView, @NonNull TextView priceTv, @NonNull ImageView redDot,
      @NonNull ImageView rulerView, @NonNull LinearLayout stickerLayout,
      @NonNull LinearLayout tagListLl, @NonNull ImageView tempView, @NonNull ImageView thumbView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.abrasionView = abrasionView;
    this.headView = headView;
    this.headViewRL = headViewRL;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.msgView = msgView;
    this.nameView = nameView;
    this.pView = pView;
    this.priceTv = priceTv;
    this.redDot = redDot;
    this.rulerView = rulerView;
    this.stickerLayout = stickerLayout;
    this.tagListLl = tagListLl;
    this.tempView = tempView;
    this.thumbView = thumbView;
    this.timeView = timeView;
  }

  /**
   * Narrows ViewBinding's View return to RelativeLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindHaggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindHaggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, while still
    // giving it parent's LayoutParams. Attaching happens afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.remind_haggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindHaggleItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break it names the view that was not found.
    int id;
    // Lookups run in field order, and the first miss breaks to the throw, skipping the rest;
    // reaching the return means all 16 were found.
    missingId: {
      id = R.id.abrasionView;
      TextView abrasionView = ViewBindings.findChildViewById(rootView, id);
      if (abrasionView == null) {
        break missingId;
      }

      id = R.id.headView;
      // The local's type fixes the cast of the generic lookup result, so a view with this ID that
      // is not a CircleImageView throws ClassCastException, not the missing-view error.
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.headViewRL;
      RelativeLayout headViewRL = ViewBindings.findChildViewById(rootView, id);
      if (headViewRL == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.pView;
      TextView pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The resource ID is red_dot while the field is redDot; searching the layout needs the
      // underscore form, as with tag_list_ll below.
      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.rulerView;
      ImageView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tag_list_ll;
      LinearLayout tagListLl = ViewBindings.findChildViewById(rootView, id);
      if (tagListLl == null) {
        break missingId;
      }

      id = R.id.tempView;
      ImageView tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new RemindHaggleItemBinding((RelativeLayout) rootView, abrasionView, headView,
          headViewRL, imageView, infoLayout, msgView, nameView, pView, priceTv, redDot, rulerView,
          stickerLayout, tagListLl, tempView, thumbView, timeView);
    }
    // For example, if only priceTv is absent, the first eight lookups pass, id is left as
    // R.id.priceTv, and getResourceName turns it into a package:type/entry string appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
