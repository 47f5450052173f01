/*
 * Binds the item_pwd_nonigoffer layout, whose LinearLayout root contains one required text view,
 * descTv. bind looks up descTv and, if found, stores the root twice, as rootView and as
 * itemLayout, so both fields refer to the same view.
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

public final class ItemPwdNonigofferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private ItemPwdNonigofferBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPwdNonigofferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPwdNonigofferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below on request, so bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.item_pwd_nonigoffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPwdNonigofferBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The only lookup: if descTv is absent, nothing else is checked.
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // No lookup is done: itemLayout is the root cast to LinearLayout, which throws
      // ClassCastException for other root types.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new ItemPwdNonigofferBinding((LinearLayout) rootView, descTv, itemLayout);
    }
    // Only descTv is looked up, so this always reports descTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
