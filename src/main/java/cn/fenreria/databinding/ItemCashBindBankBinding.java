/*
 * Wraps the view tree of R.layout.item_cash_bind_bank: a LinearLayout root with four required
 * children found by the ids iv_icon, linear_content, tv_name and tv_select. These are the same ids
 * and types that ItemCashBankBinding uses, but they are read from a different layout. The inflate
 * overloads inflate the layout and delegate to bind. bind either returns a binding with every
 * field set or throws an exception naming the first id it could not find.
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

public final class ItemCashBindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null in a built binding, because bind constructs only after all four lookups
   * succeed.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  private ItemCashBindBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearContent, @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearContent = linearContent;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the layout root while still taking parent's layout
    // params. The later addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cash_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashBindBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // both tv_name and tv_select are absent, the message names tv_name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCashBindBankBinding((LinearLayout) rootView, ivIcon, linearContent, tvName,
          tvSelect);
    }
    // The readable resource name, rather than the int, is what appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
