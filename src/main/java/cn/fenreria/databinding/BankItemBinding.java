/*
 * Binds the two TextViews of the bank_item layout to fields. inflate creates the tree and hands
 * the root to bind, which requires both views and throws naming the first one absent. The root
 * LinearLayout is kept for getRoot.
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

/**
 * {@link ViewBinding} Class for {@code R.layout.bank_item}.
 */
public final class BankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView bankTitleTv;

  /**
   * Private; bind is the only path in, after both views are found.
   */
  private BankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bankNameTv,
      @NonNull TextView bankTitleTv) {
    this.rootView = rootView;
    this.bankNameTv = bankNameTv;
    this.bankTitleTv = bankTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked, happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // bank_name_tv is checked before bank_title_tv, so if both are missing the message names
    // bank_name_tv.
    missingId: {
      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bank_title_tv;
      TextView bankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new BankItemBinding((LinearLayout) rootView, bankNameTv, bankTitleTv);
    }
    // Converts the failed ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
