/*
 * Inflates or wraps a ConstraintLayout-rooted view and keeps typed references to its ImageView
 * icon and TextView tvContent. Both inflate overloads funnel into bind, the only caller of the
 * private constructor, so both children are always set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PopupStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvContent;

  private PopupStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not the inflater, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.popup_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // icon is searched before tv_content and id is updated before each search, so when both are
    // missing only icon is reported, and tv_content is not looked up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The ID resource is tv_content while the field is tvContent; a layout change must keep the
      // tv_content ID for this lookup to succeed.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupStateBinding((ConstraintLayout) rootView, icon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
