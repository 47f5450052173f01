/*
 * Gives typed access to the dialog_cash_account layout: two LinearLayouts, a TextView and a plain
 * View under a LinearLayout root. The inflate overloads produce the tree and pass it to bind. bind
 * finds the four children by ID and either returns a binding or throws an exception naming the
 * missing ID.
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

public final class DialogCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final LinearLayout linearUnbind;

  @NonNull
  public final TextView tvBindName;

  /**
   * Typed as plain View, so any widget type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private DialogCashAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDefault, @NonNull LinearLayout linearUnbind,
      @NonNull TextView tvBindName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.linearDefault = linearDefault;
    this.linearUnbind = linearUnbind;
    this.tvBindName = tvBindName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. Adding
    // the root to parent is left to the flag check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order decides which ID is reported when several children are missing: only the first
    // absent one in this sequence is named.
    missingId: {
      id = R.id.linear_default;
      LinearLayout linearDefault = ViewBindings.findChildViewById(rootView, id);
      if (linearDefault == null) {
        break missingId;
      }

      id = R.id.linear_unbind;
      LinearLayout linearUnbind = ViewBindings.findChildViewById(rootView, id);
      if (linearUnbind == null) {
        break missingId;
      }

      id = R.id.tv_bind_name;
      TextView tvBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element; a different root type throws
      // ClassCastException.
      return new DialogCashAccountBinding((LinearLayout) rootView, linearDefault, linearUnbind,
          tvBindName, viewDivider);
    }
    // Example: if linear_default is present but linear_unbind is absent, the block exits at the
    // second lookup and the message names id/linear_unbind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
