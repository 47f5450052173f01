/*
 * Gives typed access to the layout_desc layout: a RelativeLayout root with an end FrameLayout, an
 * icon, a number row, an editable price description field and two text views. The inflate
 * overloads build the tree and call bind. bind looks up each child by id in field order and
 * throws, naming the id of the first one it cannot find. getRoot returns the root RelativeLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout endLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout linearNumberLayout;

  /**
   * An EditText, so the binding gives direct access to user-editable text, not just a label.
   */
  @NonNull
  public final EditText priceDescView;

  /**
   * Filled from the resource id tv_number, which differs in form from the field name.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTemplate;

  private LayoutDescBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout endLayout,
      @NonNull ImageView iconView, @NonNull LinearLayout linearNumberLayout,
      @NonNull EditText priceDescView, @NonNull TextView tvNumber, @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.iconView = iconView;
    this.linearNumberLayout = linearNumberLayout;
    this.priceDescView = priceDescView;
    this.tvNumber = tvNumber;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root for bind. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDescBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the last id looked up is reported.
    int id;
    // Example: if endLayout, iconView and linearNumberLayout are found but priceDescView is not,
    // id is R.id.priceDescView on exit and the two text views are never searched.
    missingId: {
      id = R.id.endLayout;
      FrameLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.linearNumberLayout;
      LinearLayout linearNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearNumberLayout == null) {
        break missingId;
      }

      id = R.id.priceDescView;
      EditText priceDescView = ViewBindings.findChildViewById(rootView, id);
      if (priceDescView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a root of any other class.
      return new LayoutDescBinding((RelativeLayout) rootView, endLayout, iconView,
          linearNumberLayout, priceDescView, tvNumber, tvTemplate);
    }
    // getResourceName gives the readable package:type/name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
