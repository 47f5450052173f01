/*
 * Binds the item_rent_select layout's LinearLayout root to typed fields for a help ImageView, two
 * RadioButtons and a label TextView. inflate creates the tree and forwards its root to bind. bind
 * looks up each child by id, then either constructs the binding or throws an exception naming the
 * first id it did not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemRentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  /**
   * rb1 and rb2 are stored as independent fields. This class does not group them or link their
   * checked states; any such behavior has to come from the layout or from callers.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvLabel;

  private ItemRentSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_rent_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are looked up in the order ivHelp, rb1, rb2, tvLabel. id is set before each lookup, so
    // on a break it names the earliest view that is missing.
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new ItemRentSelectBinding((LinearLayout) rootView, ivHelp, rb1, rb2, tvLabel);
    }
    // Reached only through a break. The id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
