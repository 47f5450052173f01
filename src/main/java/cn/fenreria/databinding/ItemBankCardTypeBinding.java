/*
 * Wraps one inflated checkable item row and gives typed access to its image view, its text label
 * and its RelativeLayout root, which also serves as itemLayout. Both inflate overloads inflate the
 * layout without attaching it and then pass the root to bind. bind finds each child by id in a
 * fixed order and returns a new instance only when every child is present; otherwise it throws an
 * exception naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemBankCardTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  /**
   * Always the same object as rootView, because bind casts the root once and passes it for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameView;

  private ItemBankCardTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout params, and false for attaching;
    // attaching is done below. So attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_bank_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed.
    // checkView is looked up before nameView, so when both are missing only checkView's id is
    // reported.
    missingId: {
      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemBankCardTypeBinding((RelativeLayout) rootView, checkView, itemLayout,
          nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
