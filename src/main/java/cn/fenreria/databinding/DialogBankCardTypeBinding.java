/*
 * Gives typed access to the views of the dialog_bank_card_type layout: a LinearLayout root holding
 * three TextViews, an ImageView and a RecyclerView. Inflation and binding follow one path.
 * inflate(inflater) delegates with no parent, the three-argument inflate builds the view tree and
 * optionally attaches it, and bind looks up each child in declaration order. A child missing from
 * the tree aborts bind with a NullPointerException naming that child's resource id, so a partially
 * filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogBankCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCardAgreementView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipView;

  /**
   * Reached only from bind after all five lookups succeeded, so every field is non-null.
   */
  private DialogBankCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankCardAgreementView, @NonNull ImageView iconView,
      @NonNull TextView nameView, @NonNull RecyclerView recyclerView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.bankCardAgreementView = bankCardAgreementView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.recyclerView = recyclerView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_bank_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCardTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a null lookup the break skips the constructor call, and id still holds that view's id,
    // e.g. R.id.recyclerView if only the list is missing.
    missingId: {
      id = R.id.bankCardAgreementView;
      TextView bankCardAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAgreementView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new DialogBankCardTypeBinding((LinearLayout) rootView, bankCardAgreementView, iconView,
          nameView, recyclerView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
