/*
 * Binds the ten required child views of the activity_detail_image layout, whose root is a
 * LinearLayout, into final public fields. Both inflate methods end in bind, which looks up each id
 * in a fixed order and calls the private constructor only once all ten are found. Otherwise the
 * first missing id is reported in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityDetailImageBinding implements ViewBinding {
  /**
   * The inflated root, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartCountView;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final ImageView cartMsgView;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final RelativeLayout msgLayout;

  /**
   * relativeCart is looked up under relative_cart, while relativeFast uses relativeFast. The field
   * names do not show how the ids are spelled, so check bind before renaming ids in the layout.
   */
  @NonNull
  public final RelativeLayout relativeCart;

  @NonNull
  public final RelativeLayout relativeFast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so only bind creates instances. msgLayout, relativeCart and relativeFast are three
   * RelativeLayout parameters in a row, so swapping their arguments would compile but bind the
   * wrong views.
   */
  private ActivityDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartCountView, @NonNull RelativeLayout cartLayout,
      @NonNull ImageView cartMsgView, @NonNull ImageView moreMsgView,
      @NonNull TextView msgCountView, @NonNull RelativeLayout msgLayout,
      @NonNull RelativeLayout relativeCart, @NonNull RelativeLayout relativeFast,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cartCountView = cartCountView;
    this.cartLayout = cartLayout;
    this.cartMsgView = cartMsgView;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.relativeCart = relativeCart;
    this.relativeFast = relativeFast;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when asked. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDetailImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it holds the id of the view that was not found
      // under rootView.
      id = R.id.cartCountView;
      TextView cartCountView = ViewBindings.findChildViewById(rootView, id);
      if (cartCountView == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      RelativeLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cartMsgView;
      ImageView cartMsgView = ViewBindings.findChildViewById(rootView, id);
      if (cartMsgView == null) {
        break missingId;
      }

      id = R.id.moreMsgView;
      ImageView moreMsgView = ViewBindings.findChildViewById(rootView, id);
      if (moreMsgView == null) {
        break missingId;
      }

      id = R.id.msgCountView;
      TextView msgCountView = ViewBindings.findChildViewById(rootView, id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.relative_cart;
      RelativeLayout relativeCart = ViewBindings.findChildViewById(rootView, id);
      if (relativeCart == null) {
        break missingId;
      }

      id = R.id.relativeFast;
      RelativeLayout relativeFast = ViewBindings.findChildViewById(rootView, id);
      if (relativeFast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last check. Passing it means all ten lookups succeeded and the constructor
      // receives no nulls.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityDetailImageBinding((LinearLayout) rootView, cartCountView, cartLayout,
          cartMsgView, moreMsgView, msgCountView, msgLayout, relativeCart, relativeFast, toolbar,
          toolbarTitle);
    }
    // For example, if toolbar_title is missing, the message ends in ":id/toolbar_title". bind
    // throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
