/*
 * Binds the remind_item_left layout, whose root is a LinearLayout, unlike the RelativeLayout roots
 * of the other bindings here. inflate loads the layout, and bind finds five child views by ID,
 * among them a RelativeLayout stored as layout. bind throws on the first missing ID, so each field
 * of a returned instance is non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RemindItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView operatorNickView;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView timeView;

  private RemindItemLeftBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headView, @NonNull RelativeLayout layout,
      @NonNull TextView operatorNickView, @NonNull TextView reasonView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.headView = headView;
    this.layout = layout;
    this.operatorNickView = operatorNickView;
    this.reasonView = reasonView;
    this.timeView = timeView;
  }

  /**
   * Returns LinearLayout, matching the cast in bind, so code that expects a RelativeLayout root
   * would not compile against it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root itself comes back; a true attachToParent then adds it
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.remind_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindItemLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first ID not found. For example,
    // if layout is absent, headView resolves and the error names layout.
    missingId: {
      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.operatorNickView;
      TextView operatorNickView = ViewBindings.findChildViewById(rootView, id);
      if (operatorNickView == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Casts to LinearLayout; a layout with another root type throws ClassCastException here.
      return new RemindItemLeftBinding((LinearLayout) rootView, headView, layout, operatorNickView,
          reasonView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
