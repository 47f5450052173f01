/*
 * Binds the item_refuse_haggle_reason layout, whose RelativeLayout root is itself the view with id
 * reasonLayout, together with one TextView child. inflate creates the tree and passes its root to
 * bind. bind does a single lookup, then either builds the object or throws.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemRefuseHaggleReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reasonLayout;

  @NonNull
  public final TextView reasonView;

  private ItemRefuseHaggleReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reasonLayout, @NonNull TextView reasonView) {
    this.rootView = rootView;
    this.reasonLayout = reasonLayout;
    this.reasonView = reasonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefuseHaggleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefuseHaggleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand, so root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_refuse_haggle_reason, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefuseHaggleReasonBinding bind(@NonNull View rootView) {
    // No lookup is needed because the root carries this id. reasonLayout and getRoot() therefore
    // return the same object, and this cast throws ClassCastException if the root is not a
    // RelativeLayout.
    RelativeLayout reasonLayout = (RelativeLayout) rootView;

    int id = R.id.reasonView;
    // With only one required child, the failure is handled inline instead of through a labeled
    // block.
    TextView reasonView = ViewBindings.findChildViewById(rootView, id);
    if (reasonView == null) {
      // Converts the numeric id to its resource name, in package:type/entry form, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRefuseHaggleReasonBinding((RelativeLayout) rootView, reasonLayout, reasonView);
  }
}
