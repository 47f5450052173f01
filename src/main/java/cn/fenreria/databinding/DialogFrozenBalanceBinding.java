/*
 * Binds the views of the dialog_frozen_balance layout to typed fields, so callers can reach them
 * without looking up ids themselves. Each inflate overload builds the view tree and hands its root
 * to bind. bind finds every required child, throws on the first one that is absent, and only then
 * builds an instance through the private constructor. The root is a RelativeLayout, exposed both
 * through getRoot and through the public rootLayout field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogFrozenBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canAdvancedAmountView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView okView;

  /**
   * This is the same object as rootView, not a separate child, because bind gets it by casting the
   * root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView settlingAmountView;

  @NonNull
  public final TextView unitView00;

  @NonNull
  public final TextView unitView01;

  private DialogFrozenBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canAdvancedAmountView, @NonNull TextView descView,
      @NonNull LinearLayout frameLayout, @NonNull TextView okView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView settlingAmountView,
      @NonNull TextView unitView00, @NonNull TextView unitView01) {
    this.rootView = rootView;
    this.canAdvancedAmountView = canAdvancedAmountView;
    this.descView = descView;
    this.frameLayout = frameLayout;
    this.okView = okView;
    this.rootLayout = rootLayout;
    this.settlingAmountView = settlingAmountView;
    this.unitView00 = unitView00;
    this.unitView01 = unitView01;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrozenBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to build layout
    // parameters from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrozenBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters can be applied to the root.
    // Attaching is always left to the explicit addView below, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_frozen_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrozenBalanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.canAdvancedAmountView;
      TextView canAdvancedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (canAdvancedAmountView == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      // rootLayout is the root view itself. findChildViewById searches only the root's children,
      // so this view is taken by a cast rather than a lookup. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.settlingAmountView;
      TextView settlingAmountView = ViewBindings.findChildViewById(rootView, id);
      if (settlingAmountView == null) {
        break missingId;
      }

      id = R.id.unitView00;
      TextView unitView00 = ViewBindings.findChildViewById(rootView, id);
      if (unitView00 == null) {
        break missingId;
      }

      id = R.id.unitView01;
      TextView unitView01 = ViewBindings.findChildViewById(rootView, id);
      if (unitView01 == null) {
        break missingId;
      }

      return new DialogFrozenBalanceBinding((RelativeLayout) rootView, canAdvancedAmountView,
          descView, frameLayout, okView, rootLayout, settlingAmountView, unitView00, unitView01);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, if both descView and okView are absent, the lookups stop at descView and only its
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
