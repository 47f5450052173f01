/*
 * Binds item_order_time_line: a LinearLayout root containing a second LinearLayout plus dot and
 * line text views. bind looks up r_layout_time_line, tv_dot and tv_line in that order, throwing
 * with the first missing id's name, and otherwise wraps them together with the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemOrderTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root rather than being the root itself, so it is a separate view from
   * the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rLayoutTimeLine;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLine;

  private ItemOrderTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rLayoutTimeLine, @NonNull TextView tvDot, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.rLayoutTimeLine = rLayoutTimeLine;
    this.tvDot = tvDot;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root; attaching is done by addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_order_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTimeLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Checked first, so if it and the text views were all absent, the message would name
      // r_layout_time_line.
      id = R.id.r_layout_time_line;
      LinearLayout rLayoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rLayoutTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root type differs.
      return new ItemOrderTimeLineBinding((LinearLayout) rootView, rLayoutTimeLine, tvDot, tvLine);
    }
    // Turns the id left by the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
