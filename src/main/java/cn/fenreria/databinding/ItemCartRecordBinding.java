/*
 * Holds direct references to the views of the item_cart_record layout so callers read them as
 * fields instead of looking each one up. A binding is built only by bind, which looks up each of
 * the thirteen required child ids, casts the root to LinearLayout and throws if any child is
 * absent. Both inflate overloads inflate the layout and then hand its root to bind. getRoot
 * returns that root, which is what a caller adds to a parent or returns as an item view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

/**
 * Every field is final and was checked non-null by bind, so a binding never changes which views it
 * points to; to bind another view tree, call bind again.
 */
public final class ItemCartRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final ImageView footMarkTimeView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  /**
   * rootLayout is a child found by R.id.rootLayout, distinct from the private rootView that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView scaleCountView;

  @NonNull
  public final TextView scaleTipView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView unitView;

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private ItemCartRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView dayView,
      @NonNull ImageView footMarkTimeView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull TextView monthView, @NonNull TextView nameView,
      @NonNull TextView priceView, @NonNull LinearLayout rootLayout,
      @NonNull TextView scaleCountView, @NonNull TextView scaleTipView, @NonNull View spaceView,
      @NonNull TagLayout tagLayout, @NonNull TextView unitView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.footMarkTimeView = footMarkTimeView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.monthView = monthView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.rootLayout = rootLayout;
    this.scaleCountView = scaleCountView;
    this.scaleTipView = scaleTipView;
    this.spaceView = spaceView;
    this.tagLayout = tagLayout;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the item root rather than the parent;
    // the parent only supplies layout params, and attaching happens below on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so the exception names the earliest missing one: a tree
      // lacking both priceView and unitView reports priceView, since nameView passes and the block
      // breaks at priceView before unitView is tried.
      id = R.id.dayView;
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.footMarkTimeView;
      ImageView footMarkTimeView = ViewBindings.findChildViewById(rootView, id);
      if (footMarkTimeView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.monthView;
      TextView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scaleCountView;
      TextView scaleCountView = ViewBindings.findChildViewById(rootView, id);
      if (scaleCountView == null) {
        break missingId;
      }

      id = R.id.scaleTipView;
      TextView scaleTipView = ViewBindings.findChildViewById(rootView, id);
      if (scaleTipView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ItemCartRecordBinding((LinearLayout) rootView, dayView, footMarkTimeView,
          imageLayout, imageView, monthView, nameView, priceView, rootLayout, scaleCountView,
          scaleTipView, spaceView, tagLayout, unitView);
    }
    // id still holds the lookup that failed; getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
