/*
 * Binds two text views of a VIP info dialog layout, whose root is a FrameLayout, to final public
 * fields. inflate passes the inflated root to bind. bind resolves both ids in order and either
 * builds the binding or throws naming the first absent one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogVipInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vipInfoView0;

  @NonNull
  public final TextView vipInfoView1;

  private DialogVipInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView vipInfoView0,
      @NonNull TextView vipInfoView1) {
    this.rootView = rootView;
    this.vipInfoView0 = vipInfoView0;
    this.vipInfoView1 = vipInfoView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and the
    // root is added below.
    View root = inflater.inflate(R.layout.dialog_vip_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // vipInfoView0 is checked first, so if both views are absent the exception names
      // vipInfoView0 only.
      id = R.id.vipInfoView0;
      TextView vipInfoView0 = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoView0 == null) {
        break missingId;
      }

      id = R.id.vipInfoView1;
      TextView vipInfoView1 = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoView1 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new DialogVipInfoBinding((FrameLayout) rootView, vipInfoView0, vipInfoView1);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
