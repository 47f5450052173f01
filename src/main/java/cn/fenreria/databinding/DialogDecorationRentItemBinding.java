/*
 * Binds the dialog_decoration_rent_item layout, whose root is a ConstraintLayout, to twelve typed
 * child references. inflate creates the tree, and bind resolves each child by id in declaration
 * order, from day1 through tvTitle. The first lookup that returns null stops the chain and becomes
 * a NullPointerException naming that id, so a binding exists only when all twelve views were
 * found. The fields are final and public, so callers read views straight off the binding once bind
 * returns.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogDecorationRentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  /**
   * etCash is typed as EditText, so a view of another class under this id fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final EditText etCash;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so changing it affects those views rather than a container.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCashHint;

  @NonNull
  public final TextView tvCashSuffix;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeaseHint;

  @NonNull
  public final TextView tvTitle;

  private DialogDecorationRentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day1,
      @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4,
      @NonNull EditText etCash, @NonNull Group group, @NonNull ImageView imageView,
      @NonNull TextView tvCashHint, @NonNull TextView tvCashSuffix, @NonNull TextView tvHint,
      @NonNull TextView tvLeaseHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.etCash = etCash;
    this.group = group;
    this.imageView = imageView;
    this.tvCashHint = tvCashHint;
    this.tvCashSuffix = tvCashSuffix;
    this.tvHint = tvHint;
    this.tvLeaseHint = tvLeaseHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecorationRentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecorationRentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // and addView below attaches when asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_decoration_rent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecorationRentItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before each lookup, so after a break it
    // identifies exactly which view was missing.
    int id;
    missingId: {
      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.etCash;
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCashHint;
      TextView tvCashHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashHint == null) {
        break missingId;
      }

      id = R.id.tvCashSuffix;
      TextView tvCashSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvCashSuffix == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLeaseHint;
      TextView tvLeaseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new DialogDecorationRentItemBinding((ConstraintLayout) rootView, day1, day2, day3, day4,
          etCash, group, imageView, tvCashHint, tvCashSuffix, tvHint, tvLeaseHint, tvTitle);
    }
    // Example: if day1 to day4 are found but etCash is absent, id is R.id.etCash and the message
    // ends with its full resource name, such as cn.fenreria:id/etCash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
