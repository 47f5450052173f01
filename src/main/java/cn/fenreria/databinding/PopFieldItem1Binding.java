/*
 * Wraps the pop_field_item1 layout, a LinearLayout root holding three TextViews (delView,
 * modifyView, upView) and two arrow ImageViews. inflate creates the tree and passes it to bind.
 * bind resolves the five children by ID and keeps them in final fields. It throws, naming the
 * first absent ID, when any of them is missing.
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

public final class PopFieldItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delView;

  @NonNull
  public final ImageView downArrowView;

  @NonNull
  public final TextView modifyView;

  @NonNull
  public final ImageView upArrowView;

  /**
   * A TextView, distinct from upArrowView; the two are looked up under separate IDs.
   */
  @NonNull
  public final TextView upView;

  /**
   * Private; called only by bind with the five views it has found.
   */
  private PopFieldItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView delView,
      @NonNull ImageView downArrowView, @NonNull TextView modifyView, @NonNull ImageView upArrowView,
      @NonNull TextView upView) {
    this.rootView = rootView;
    this.delView = delView;
    this.downArrowView = downArrowView;
    this.modifyView = modifyView;
    this.upArrowView = upArrowView;
    this.upView = upView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFieldItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root starts out detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFieldItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_field_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFieldItem1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup through delView, downArrowView, modifyView, upArrowView,
    // upView. A break therefore reports the first absent one; for example, a missing modifyView is
    // named even if upView is also absent.
    missingId: {
      id = R.id.delView;
      TextView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.downArrowView;
      ImageView downArrowView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowView == null) {
        break missingId;
      }

      id = R.id.modifyView;
      TextView modifyView = ViewBindings.findChildViewById(rootView, id);
      if (modifyView == null) {
        break missingId;
      }

      id = R.id.upArrowView;
      // The arrow lookups resolve to ImageView, so a view with either arrow ID that is not an
      // ImageView fails the cast rather than counting as missing.
      ImageView upArrowView = ViewBindings.findChildViewById(rootView, id);
      if (upArrowView == null) {
        break missingId;
      }

      id = R.id.upView;
      TextView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // Three TextViews and two ImageViews are passed positionally, so the order must match the
      // constructor's parameters exactly.
      return new PopFieldItem1Binding((LinearLayout) rootView, delView, downArrowView, modifyView,
          upArrowView, upView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with the resource name of the missing ID in package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
